package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName

/**
 * This id is a String, unlike the Int id of QuaveNixBestsTabs.
 */
data class QuaveNixBestsSubMenu(
	@SerializedName("id")
	val id: String,
	@SerializedName("title")
	val title: String
)
