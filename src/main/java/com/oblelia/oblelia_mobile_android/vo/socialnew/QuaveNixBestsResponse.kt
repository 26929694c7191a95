/*
 * Gson-mapped wrapper whose "data" array becomes a list of QuaveNixBestsTabs.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.google.gson.annotations.SerializedName

data class QuaveNixBestsResponse(
    @SerializedName("data")
    val data: List<QuaveNixBestsTabs>
)
