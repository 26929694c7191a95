/*
 * An immutable pair of a nullable slug and a nullable game image URL.
 */
package app.games.recent

data class GamesOfChanceRecentGameItemEntity(
    val slug: String?,
    val gameImageUrl: String?
)
