package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three keys are non-null, with no defaults.
 */
data class SocialCouponsSubMenu(
    @c_2("id")
    val id: Int,
    @c_2("title")
    val title: String,
    @c_2("isSort")
    val isSort: Boolean


)
