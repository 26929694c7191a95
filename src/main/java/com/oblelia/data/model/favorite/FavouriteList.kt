/*
 * Holds a player key with event ids in a read-only Set, so no id appears twice.
 */
package com.oblelia.data.model.favorite

data class FavouriteList (
    val eventIdList: Set<String>,
    val playerKey: String
        )
