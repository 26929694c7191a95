/*
 * Wraps one page of search results: profile entries plus the pagination describing that page.
 */
package com.oblelia.data.model.socialnew.authors

import com.oblelia.data.model.socialnew.kings.ProfileData

import com.google.gson.annotations.SerializedName

data class SocialSearchResponse(
    @SerializedName("list")
    val list: List<ProfileData>,
    @SerializedName("pagination")
    val pagination: Pagination
)
