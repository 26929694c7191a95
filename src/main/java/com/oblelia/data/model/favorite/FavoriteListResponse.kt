/*
 * Holds a player key with event ids in an ArrayList, so order and duplicates are kept.
 */
package com.oblelia.data.model.favorite

import java.util.ArrayList

data class FavoriteListResponse(
    val eventIdList: ArrayList<String>,
    val playerKey: String,
)
