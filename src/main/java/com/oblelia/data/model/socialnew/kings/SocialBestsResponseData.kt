/*
 * Gson model of one page of social bests results for a single category, with pagination for
 * loading further pages.
 */
package com.oblelia.data.model.socialnew.kings

import com.oblelia.data.model.socialnew.Pagination

import com.google.gson.annotations.SerializedName

data class SocialBestsResponseData(
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("results") val results: List<SocialBestsResult>,
    @SerializedName("pagination") val pagination: Pagination,
)
