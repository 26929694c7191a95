/*
 * Raw bank detail whose int type toBankDetail maps to BankType.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class BankDetailResponse(
    val type : Int,
    val commissionFee : Float,
    val description : String?
)
