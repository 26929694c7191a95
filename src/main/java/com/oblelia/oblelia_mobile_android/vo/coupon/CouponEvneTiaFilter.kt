/*
 * Carries a named coupon filter: type id, path, optional query string, endpoints and limit
 * options.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponEvneTiaFilter(
    val name: String,
    val couponTypeId: Int,
    val queryString: String?,
    val path: String,
    val endpoint: String?,
    val detailEndpoint: String?,
    val limit: List<CouponEvneTiaFilterLimit>?
)
