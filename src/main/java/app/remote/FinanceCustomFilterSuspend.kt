package app.remote

/**
 * The filter is passed through unchanged, and exceptions reach the caller.
 */
suspend fun financeCustomFilterSuspend(holder: PaymentRepository, filter: String) =
        holder.api.financeCustomFilter(filter)
