/*
 * Pairs a sorting option's name with its query string.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponFilterSorting(val name: String, val queryString: String)
