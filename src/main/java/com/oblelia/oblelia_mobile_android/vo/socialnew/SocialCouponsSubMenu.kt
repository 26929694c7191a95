/*
 * Gson-mapped coupon sub-menu entry holding an id, a title and an isSort flag.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.google.gson.annotations.SerializedName

data class SocialCouponsSubMenu(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("isSort")
    val isSort: Boolean


)
