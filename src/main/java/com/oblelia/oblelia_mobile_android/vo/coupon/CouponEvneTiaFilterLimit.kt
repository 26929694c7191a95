/*
 * Pairs a limit option's name with its query string.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponEvneTiaFilterLimit(val name: String, val queryString: String)
