package app.remote

/**
 * The filter is passed through unchanged, and exceptions reach the caller.
 */
suspend fun financeCustomFilterSuspend(holder: FinanceApiPair, filter: String) =
        holder.api.financeCustomFilter(filter)
