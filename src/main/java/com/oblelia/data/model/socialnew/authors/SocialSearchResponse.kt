package com.oblelia.data.model.socialnew.authors

import com.oblelia.data.model.socialnew.kings.ProfileData

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-null types, and the results are ProfileData rather than Author.
 */
data class SocialSearchResponse(
    @c_2("list")
    val list: List<ProfileData>,
    @c_2("pagination")
    val pagination: Pagination
)
