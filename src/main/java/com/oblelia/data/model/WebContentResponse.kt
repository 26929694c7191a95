package com.oblelia.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContentResponse(
    @c_2("id")
    val id: String,
    @c_2("contentCategoryId")
    val contentCategoryId: String,
    @c_2("title")
    val title: String,
    @c_2("titleDetail")
    val titleDetail: String,
    @c_2("codeName")
    val codeName: String,
) : Parcelable
