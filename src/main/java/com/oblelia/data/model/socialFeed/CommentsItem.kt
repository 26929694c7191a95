/*
 * Gson model of one comment: its author, text, likes, delete right, replies and time, each read
 * from its JSON key.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key arrives as null; subComments holds strings, not nested
 * CommentsItem objects.
 */
data class CommentsItem(

    @field:SerializedName("avatar")
    val avatar: String?,

    @field:SerializedName("body")
    val body: String?,

    @field:SerializedName("canDelete")
    val canDelete: Boolean?,

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("likeCount")
    val likeCount: Int?,

    @field:SerializedName("liked")
    val liked: Boolean?,

    @field:SerializedName("playerId")
    val playerId: String?,

    @field:SerializedName("subCommentCount")
    val subCommentCount: Int?,

    @field:SerializedName("subComments")
    val subComments: List<String?>?,

    @field:SerializedName("time")
    val time: Int?,

    @field:SerializedName("username")
    val username: String?
)
