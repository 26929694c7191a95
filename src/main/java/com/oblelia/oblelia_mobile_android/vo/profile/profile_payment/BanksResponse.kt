/*
 * Holds the bank list response and converts it into Banks. toBanks maps each BankListResponse
 * through toBankList, which maps each BankDetailResponse through toBankDetail, copying fields and
 * resolving int types to BankType.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class BanksResponse(
    val bankList: List<BankListResponse>,
    val lastBank : String?
)

fun BankDetailResponse.toBankDetail(): BankDetail {
    /**
     * isExpanded is left at its default of false.
     */
    return BankDetail(
        type = BankType.getTypeFromInt(this.type),
        commissionFee = this.commissionFee,
        description = this.description
    )
}

fun BankListResponse.toBankList(): BankList {
    return BankList(
        name = this.name,
        logoUrl = this.logoUrl,
        paymentLink = this.paymentLink,
        mobilePaymentLink = this.mobilePaymentLink,
        isFree = this.isFree,
        phone = this.phone,
        bankDetail = this.bankDetail.map {
            it.toBankDetail()
        }
    )
}

fun BanksResponse.toBanks(): Banks {
    return Banks(
        bankList = this.bankList.map {
            it.toBankList()
        },
        lastBank = this.lastBank
    )
}
