/*
 * Pairs an Int type code with text, which Gson writes under the fixed JSON keys type and text.
 */
package com.oblelia.data.model.feed

import com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("type") val type: Int,
    @SerializedName("text") val text: String
)
