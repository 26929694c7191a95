/*
 * Holds the bank name, IBAN and detail text.
 */
package app.actions

data class MoneyInvestDetailViewState(
    val bankName: String,
    val iban: String,
    val bankDetail: String
)
