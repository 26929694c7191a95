package com.oblelia.data.model.socialnew

import k3.c_2

/**
 * data is a non-null list, so no tabs arrives as an empty list.
 */
data class QuaveNixBestsResponse(
	@c_2("data") 
	val data: List<QuaveNixBestsTabs>
)
