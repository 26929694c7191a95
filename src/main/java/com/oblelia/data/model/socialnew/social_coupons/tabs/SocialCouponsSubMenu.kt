package com.oblelia.data.model.socialnew.social_coupons.tabs

import com.google.gson.annotations.SerializedName as c_2

/**
 * None of these fields accepts null.
 */
data class SocialCouponsSubMenu(
    @field:c_2("id") val id: Int,
    @field:c_2("title") val title: String,
    @field:c_2("isSort") val isSort: Boolean,
)
