package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so either may be absent.
 */
data class PopularEventBranch(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?
)
