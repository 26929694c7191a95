/*
 * Holds one earnings record with all-nullable fields; slug simply returns gameSlug.
 */
package app.earnings

data class LiveEarningsEntity(

    val userName: String?,

    val amount: String?,

    val gameName: String?,

    val gameSlug: String?,

    val time: Long?
) {
    val slug: String? get() = gameSlug
}
