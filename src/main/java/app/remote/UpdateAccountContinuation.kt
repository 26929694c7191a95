package app.remote

import com.oblelia.data.model.profile.profile_payment.IBAN

/**
 * holder is passed as the first argument and iban as the second.
 */
suspend fun FinanceApiPair.updateIban(
        holder : String,
        iban: IBAN
) = api.proceedToUpdateAccount(holder,iban)
