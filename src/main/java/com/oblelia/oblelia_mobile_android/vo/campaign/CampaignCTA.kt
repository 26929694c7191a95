/*
 * Describes a campaign's call-to-action button, whose link Gson reads from the androidLink key.
 */
package com.oblelia.oblelia_mobile_android.vo.campaign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CampaignCTA(
    val isEnabled: Boolean,
    val name: String,
    val color: String,
    @SerializedName("androidLink") val link: String
): Serializable
