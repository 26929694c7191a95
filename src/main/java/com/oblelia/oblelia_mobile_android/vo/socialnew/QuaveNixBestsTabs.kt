/*
 * Gson-mapped tab entry: each SerializedName key matches its property name. Nested subMenu items
 * are QuaveNixBestsSubMenu objects, so one tab carries its own list of selectable submenu entries.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.google.gson.annotations.SerializedName

data class QuaveNixBestsTabs(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("subMenu")
    val subMenu: List<QuaveNixBestsSubMenu>,
    @SerializedName("contentCode")
    val contentCode: String
)
