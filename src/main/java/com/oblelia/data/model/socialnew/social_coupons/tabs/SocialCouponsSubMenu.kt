/*
 * Holds one sub-menu tab's id, title and isSort flag, read from same-named JSON keys.
 */
package com.oblelia.data.model.socialnew.social_coupons.tabs

import com.google.gson.annotations.SerializedName

data class SocialCouponsSubMenu(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("isSort") val isSort: Boolean,
)
