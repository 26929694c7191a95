/*
 * Holds the last favourite change, a slug and its new flag; both are null until a change is
 * emitted.
 */
package app.games

data class GameItemFavState(
    val slug:String?=null,
    val isFavorite:Boolean?=null
)
