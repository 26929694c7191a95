/*
 * Serializable pair of strings, an action type and a limit, both kept as text.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

class TransactionListFilterModel(
    val actionType: String,
    val limit: String
) : Serializable
