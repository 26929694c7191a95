/*
 * Gson model of one tab: an Int id, a sort value, four strings and a nested list of sub-menu
 * entries.
 */
package com.oblelia.data.model.socialnew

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
	val subMenu: List<QuaveNixBestsSubMenu>
)
