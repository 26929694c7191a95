package app.model

/**
 * Equality, hashing and copy cover all three strings.
 */
data class PlayerNationality(
    val shortName: String,
    val countryName: String,
    val nationality: String
) {
    /** The name the nationality dialog lists. */
    val name: String get() = nationality
}
