package com.oblelia.data.model.my_coupons

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotation argument is the same as the property name, feedId.
 */
data class CouponFeedId(
    @field:c_2("feedId") val feedId: String
)
