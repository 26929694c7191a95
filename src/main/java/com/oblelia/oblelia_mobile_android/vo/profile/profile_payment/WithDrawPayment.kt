/*
 * Serializable data class of three strings: pbaId, amount and amountRp.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import java.io.Serializable

data class WithDrawPayment (val pbaId: String, val amount: String, val amountRp: String):Serializable
