/*
 * Gson-mapped web content record whose fields match the JSON keys; @Parcelize generates the
 * Parcelable code so it can travel in Android bundles and intents.
 */
package com.oblelia.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("contentCategoryId")
    val contentCategoryId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("titleDetail")
    val titleDetail: String,
    @SerializedName("codeName")
    val codeName: String,
) : Parcelable
