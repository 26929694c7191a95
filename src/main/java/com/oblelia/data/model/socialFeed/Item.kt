/*
 * Maps one feed entry's author, body and like data from same-named JSON keys via Gson; every
 * property is nullable.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

/**
 * subCommentCount is read from its own key, not derived from subComments, so the two may disagree
 * or either may be null.
 */
data class Item(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("canDelete")
    val canDelete: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("likeCount")
    val likeCount: Int?,
    @SerializedName("liked")
    val liked: Boolean?,
    @SerializedName("playerId")
    val playerId: String?,
    @SerializedName("subCommentCount")
    val subCommentCount: Int?,
    @SerializedName("subComments")
    val subComments: List<String>?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("username")
    val username: String?
)
