package app.filterlist3

/** Told when a coupon filter row is clicked; the profile screen implements it (applyFilter). */
interface CouponListener
