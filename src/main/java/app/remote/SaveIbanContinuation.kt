package app.remote

import com.oblelia.data.model.profile.profile_payment.IBAN

/**
 * Passes the IBAN object straight to api, with no checks here.
 */
suspend fun FinanceApiPair.saveIban(iban : IBAN) = api.proceedToSaveIBAN(iban)
