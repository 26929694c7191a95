package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * Two tabs are equal only when every field matches, subMenu lists included.
 */
data class QuaveNixBestsTabs(
	@c_2("id")
	val id: Int,
	@c_2("sort")
	val sort: Int,
	@c_2("title")
	val title: String,
	@c_2("url")
	val url: String,
	@c_2("text")
	val text: String,
	@c_2("image")
	val image: String,
	@c_2("subMenu")
	val subMenu: List<QuaveNixBestsSubMenu>
)
