package app.binding

/** The payment page's binding under the name PaymentPagerFragment uses. */
typealias PaymentPagerBinding = BannerBinding
