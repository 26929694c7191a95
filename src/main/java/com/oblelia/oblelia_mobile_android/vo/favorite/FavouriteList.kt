/*
 * Pairs a player key with a read-only set of event id strings.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

data class FavouriteList(
    val eventIdList: Set<String>,
    val playerKey: String
)
