package app.binding

/** The withdraw screen's binding under the name its actions (WithdrawFragmentActions) use. */
typealias FragmentSingleBetIbanBinding = CouponDetailBinding
