package app.remote

import kotlin.coroutines.Continuation

import com.oblelia.data.model.profile.profile_payment.IBAN

/**
 * holder is passed as the first argument and iban as the second.
 */
suspend fun FinanceApiPair.updateIban(
        holder : String,
        iban: IBAN
) = api.proceedToUpdateAccount(holder,iban)

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class IbanIdRequestLambda(private val holder: FinanceApiPair, private val id: String, private val iban: IBAN, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.updateIban(id, iban)
}
