/*
 * Mirrors MoneyInvestDetail field for field and adds an extension function that converts this
 * response type into that one.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class MoneyInvestDetailResponse(val bankName: String,
                                     val iban: String,
                                     val bankDetail: String,
                                     val branchDetail: String,
                                     val accountNo: String)

/**
 * Copies each field by name into a new MoneyInvestDetail, with no value changed or checked on the
 * way.
 */
fun MoneyInvestDetailResponse.toMoneyInvestDetail(): MoneyInvestDetail {
    return MoneyInvestDetail(
        bankName = this.bankName,
        iban = this.iban,
        bankDetail = this.bankDetail,
        branchDetail = this.branchDetail,
        accountNo = this.accountNo
    )
}
