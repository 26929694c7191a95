package com.obsalio.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose @SerializedName("cid") val couponId: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("code") val code: String? = null,
    @Expose @SerializedName("ad") val assignDate: Long? = null,
    @Expose @SerializedName("ed") val expireDate: Long? = null
)
