/*
 * Pairs a player key with one event id, both stored as strings.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

data class FavoriteModel(
    val playerKey:String,
    val eventId:String
)
