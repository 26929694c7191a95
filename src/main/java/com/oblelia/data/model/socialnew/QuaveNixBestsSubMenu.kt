package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * This id is a String, unlike the Int id of QuaveNixBestsTabs.
 */
data class QuaveNixBestsSubMenu(
	@c_2("id")
	val id: String,
	@c_2("title")
	val title: String
)
