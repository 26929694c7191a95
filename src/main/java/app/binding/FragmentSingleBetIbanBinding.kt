package app.binding

/** The withdraw screen's binding under the name its actions (ObserverLambda) use. */
typealias FragmentSingleBetIbanBinding = CouponDetailBinding
