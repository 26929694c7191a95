package app.remote

import kotlin.coroutines.Continuation

/**
 * The filter is passed through unchanged, and exceptions reach the caller.
 */
suspend fun financeCustomFilterSuspend(holder: FinanceApiPair, filter: String) =
        holder.api.financeCustomFilter(filter)

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class MobileBanksRequestLambda(private val holder: FinanceApiPair, private val filter: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = financeCustomFilterSuspend(holder, filter)
}

typealias BankLookupRequestLambda = MobileBanksRequestLambda
