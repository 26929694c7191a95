/*
 * Gson model of a feed coupon, with its cost, owner, multiplier, count, player, state and type,
 * each read from its SerializedName key.
 */
package com.oblelia.data.model.socialFeed

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable, so callers must treat a missing key as null.
 */
data class Coupon(

    @field:SerializedName("cost")
    val cost: Int?,

    @field:SerializedName("couponOwnerAvatar")
    val couponOwnerAvatar: String?,

    @field:SerializedName("couponOwnerName")
    val couponOwnerName: String?,

    @field:SerializedName("multipleCouponCount")
    val multipleCouponCount: Int?,

    @field:SerializedName("multiplier")
    val multiplier: Int?,

    @field:SerializedName("newId")
    val newId: Int?,

    @field:SerializedName("playerId")
    val playerId: String?,

    @field:SerializedName("state")
    val state: String?,

    @field:SerializedName("type")
    val type: Int?
)
