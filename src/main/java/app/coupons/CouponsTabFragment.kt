package app.coupons

/** The coupons tab page under the name these screens import. */
typealias CouponsTabFragment = app.filter.CouponsTabFragment
