package app.remote

import kotlin.coroutines.Continuation

/**
 * The IBAN is passed through unchanged, and exceptions reach the caller unhandled.
 */
suspend fun checkIbanSuspend(holder: FinanceApiPair, iban: String) =
        holder.api.proceedToCheckIBAN(iban)

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class IbanLookupRequestLambda(private val holder: FinanceApiPair, private val iban: String, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = checkIbanSuspend(holder, iban)
}
