/*
 * Gson-mapped rank string and status flag, both nullable with defaults.
 */
package com.oblelia.data.model.profile

import com.google.gson.annotations.SerializedName

data class King(
    @SerializedName("rank")
    val rank: String? = "",
    @SerializedName("status")
    val status: Boolean? = false
)
