/*
 * Serializable response holding a nullable number and message, a MobileItem list, a status flag
 * and an integer code.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

class MobilePaymentDetailResponse(
    val number : String?,
    val operatorList : List<MobileItem>,
    val status : Boolean,
    val code : Int,
    val message : String?
) : Serializable
