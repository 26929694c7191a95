package gamegrid

/**
 * isFavorite is mutable, and flipping it changes equals and hashCode.
 */
data class GamesOfChanceGridItem(
    val redirectUrl: String?,
    val image: String?,
    val isPopular: Boolean,
    val isNew: Boolean,
    var isFavorite: Boolean,
    val slug: String?,
    val name: String?
)
