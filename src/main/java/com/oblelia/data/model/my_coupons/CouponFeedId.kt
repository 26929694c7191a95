/*
 * Gson maps the JSON key feedId onto this single non-null string field.
 */
package com.oblelia.data.model.my_coupons

import com.google.gson.annotations.SerializedName

data class CouponFeedId(
    @field:SerializedName("feedId") val feedId: String
)
