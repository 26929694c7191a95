/*
 * Serializable holder of three mutable strings: number, price and operator.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

class FinanceMobilePayment(
    var number: String,
    var price: String,
    var operator: String
) : Serializable
