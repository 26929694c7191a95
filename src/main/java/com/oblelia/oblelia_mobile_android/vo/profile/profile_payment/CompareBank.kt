package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import android.net.Uri

data class CompareBank(val url: String,
                       val commission: Float,
                       val mobilePaymentLink: String,
                       val paymentLink: String) {

    /** The bank comparison builds its rows by the bank's logo and its fee for the chosen channel. */
    constructor(logo: String, commissionFee: Float, mobilePaymentLink: String, paymentLink: String, vararg unused: Unit) :
        this(logo, commissionFee, mobilePaymentLink, paymentLink)

    /**
     * The mobile link wins over the web link; when both are empty this throws.
     */
    fun getLink(): Uri {
        val link = when {
            mobilePaymentLink.isNotEmpty() -> mobilePaymentLink
            paymentLink.isNotEmpty() -> paymentLink
            else -> throw Exception("n/a")
        }
        return Uri.parse(link)
    }
}
