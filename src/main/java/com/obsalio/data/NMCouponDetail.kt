package com.obsalio.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents detail of a coupon assigned to the user.
 *
 * @property couponId Unique identifier of the coupon.
 * @property name Name of the coupon.
 * @property code Code of the coupon.
 * @property assignDate Timestamp of when the coupon was assigned.
 * @property expireDate Expiration date of the coupon.
 */
data class NMCouponDetail(
    @a @c_2("cid") val couponId: String? = null,
    @a @c_2("name") val name: String? = null,
    @a @c_2("code") val code: String? = null,
    @a @c_2("ad") val assignDate: Long? = null,
    @a @c_2("ed") val expireDate: Long? = null
)
