/*
 * Gson-mapped search result: a mutable list of ProfileData plus the Pagination telling whether
 * more pages follow.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.ProfileData

import com.google.gson.annotations.SerializedName

data class SocialSearchResponse(
    @SerializedName("list") val list: MutableList<ProfileData>,
    @SerializedName("pagination") val pagination: Pagination
)
