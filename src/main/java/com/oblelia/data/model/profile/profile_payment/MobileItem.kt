/*
 * Gson model for one operator-list entry; every parameter has a default, so keys missing from the
 * JSON keep empty strings.
 */
package com.oblelia.data.model.profile.profile_payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobileItem(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("komisyon") val commission: String = "",
        @SerializedName("url") val url: String = "") : Serializable
