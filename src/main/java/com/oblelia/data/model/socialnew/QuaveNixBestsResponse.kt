/*
 * Gson wrapper whose JSON "data" array becomes a list of tabs.
 */
package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName

data class QuaveNixBestsResponse(
	@SerializedName("data") 
	val data: List<QuaveNixBestsTabs>
)
