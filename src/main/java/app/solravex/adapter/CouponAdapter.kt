package app.solravex.adapter

/** The my-bets pool (Spor Toto) coupon list: the same paged coupon list as the other bet types. */
typealias CouponAdapter = app.coupons2.CouponListAdapter
