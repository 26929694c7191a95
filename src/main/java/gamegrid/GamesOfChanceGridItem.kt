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
) {
    /** The grid cell's names: the image address, and the badge card shown for a popular game. */
    val imageUrl: String? get() = image
    val isCardVisible: Boolean get() = isPopular
}
