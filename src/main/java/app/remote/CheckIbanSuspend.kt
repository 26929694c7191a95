package app.remote

/**
 * The IBAN is passed through unchanged, and exceptions reach the caller unhandled.
 */
suspend fun checkIbanSuspend(holder: FinanceApiPair, iban: String) =
        holder.api.proceedToCheckIBAN(iban)
