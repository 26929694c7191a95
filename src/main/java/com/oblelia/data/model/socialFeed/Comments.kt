/*
 * Gson fills these fields from a comment-list JSON body by their SerializedName keys.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and an absent JSON key leaves it null.
 */
data class Comments(

    @field:SerializedName("list")
    val list: List<CommentsItem?>?,

    @field:SerializedName("listItem")
    val listItem: List<Item?>?,

    @field:SerializedName("pagination")
    val pagination: Pagination?,

    @field:SerializedName("totalCount")
    val totalCount: Int?
)
