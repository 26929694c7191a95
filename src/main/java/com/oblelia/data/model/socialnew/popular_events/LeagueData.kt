package com.oblelia.data.model.socialnew.popular_events

import com.google.gson.annotations.SerializedName as c_2

/**
 * isPopular is an Int while isSubLeague is a Boolean, so checks on isPopular must compare numbers.
 */
data class LeagueData(
    @c_2("c")
    val code: String?,
    @c_2("ct")
    val count: Int?,
    @c_2("ccd")
    val countryCode: String?,
    @c_2("cn")
    val countryName: String?,
    @c_2("dd")
    val dateData: List<String>?,
    @c_2("gi")
    val groupId: Int?,
    @c_2("i")
    val id: Int?,
    @c_2("pl")
    val isPopular: Int?,
    @c_2("isl")
    val isSubLeague: Boolean?,
    @c_2("n")
    val name: String?,
    @c_2("pr")
    val priority: Int?,
    @c_2("sli")
    val subLeagueIds: List<Int>?
)
