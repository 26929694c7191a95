package app.filterlist3

/** Receives a tap on a profile filter row; the row's binding hands the tapped filter to the profile screen. */
interface CouponListener
