package binding

/** The my-coupons list's binding, under the name the coupon list adapter casts to. */
typealias MyCouponsFragmentBinding = databinding.FragmentCouponsBinding
