package com.oblelia.data.model.socialnew

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is a non-null list, so no tabs arrives as an empty list.
 */
data class QuaveNixBestsResponse(
	@c_2("data") 
	val data: List<QuaveNixBestsTabs>
)
