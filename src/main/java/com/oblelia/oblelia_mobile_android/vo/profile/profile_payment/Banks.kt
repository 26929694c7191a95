/*
 * Holds the converted bank list and the optional last bank string.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class Banks(
    val bankList: List<BankList>,
    val lastBank : String?
)
