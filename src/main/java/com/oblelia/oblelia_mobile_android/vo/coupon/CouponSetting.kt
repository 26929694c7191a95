/*
 * Describes a setting with an optional name, number, flag and text, so any of them may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class CouponSetting(
    val name: String?,
    val value: Int?,
    val status: Boolean?,
    val data: String?
)
