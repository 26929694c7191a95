package app.remote

import kotlin.coroutines.Continuation

import com.oblelia.data.model.profile.profile_payment.IBAN

/**
 * Passes the IBAN object straight to api, with no checks here.
 */
suspend fun FinanceApiPair.saveIban(iban : IBAN) = api.proceedToSaveIBAN(iban)

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class IbanModalRequestLambda(private val holder: FinanceApiPair, private val iban: IBAN, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.saveIban(iban)
}
