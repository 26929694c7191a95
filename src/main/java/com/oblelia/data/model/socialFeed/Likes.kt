/*
 * Gson maps the likes JSON to this model: a hero like count, two ItemX lists, a PaginationX page
 * and avatar strings, with any absent key left null.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

data class Likes(
    @SerializedName("heroLikeCount")
    val heroLikeCount: Int?,
    @SerializedName("list")
    val list: List<ItemX>?,
    @SerializedName("listItem")
    val listItem: List<ItemX?>?,
    @SerializedName("pagination")
    val pagination: PaginationX?,
    @SerializedName("randomAvatars")
    val randomAvatars: List<String?>?
)
