package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list is mutable. The pagination object says whether more results follow.
 */
data class SocialSearchResponse(
    @c_2("list") val list: MutableList<ProfileData>,
    @c_2("pagination") val pagination: Pagination
)
