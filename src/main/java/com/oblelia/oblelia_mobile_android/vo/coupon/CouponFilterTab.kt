/*
 * Describes a filter tab: its name, path, optional query string and optional limit list.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponFilterTab(
    val name: String,
    val queryString: String?,
    val path: String,
    val limit: List<CouponFilterLimit>?
)
