/*
 * Raw bank entry from the response, turned into BankList by toBankList with its details converted.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class BankListResponse(
    val name : String,
    val logoUrl : String,
    val paymentLink : String,
    val mobilePaymentLink : String,
    val isFree : Boolean,
    val phone : String,
    val bankDetail: List<BankDetailResponse>
)
