package app.remote

/**
 * Thin wrapper. Exceptions from fetchAccountList reach the caller unhandled.
 */
suspend fun fetchAccountListSuspend(holder: PaymentRepository) =
        holder.api.fetchAccountList()
