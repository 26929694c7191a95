/*
 * Holds a filter setup's name, endpoint and path, plus sorting, filter, limit and tab lists, where
 * only limit is non-nullable.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponFilterResponse(
        val name: String,
        val endpoint: String,
        val path: String,
        val sorting: List<CouponFilterSorting>?,
        val filters:List<CouponEvneTiaFilter>?,
        val limit: List<CouponFilterLimit>,
        val tabs: List<CouponFilterTab>?
)
