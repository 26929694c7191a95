package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

/**
 * Counterpart of Banks with BankListResponse entries, and lastBank may be null.
 */
data class BanksResponse(
    val bankList: List<BankListResponse>,
    val lastBank : String?
)
