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

    /** The nationality lookup's names (util.AppUtils.getCountryName): the listed nationality it
     *  matches and the country name it resolves to. */
    @JvmField
    val clearedAge: String = nationality

    @JvmField
    val playerNationality: String = countryName
}
