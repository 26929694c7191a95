/*
 * Suspending call that returns whatever the holder's api fetchAccountList yields.
 */
package app.remote

suspend fun fetchAccountListSuspend(holder: FinanceApiPair) =
        holder.api.fetchAccountList()
