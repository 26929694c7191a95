package app.remote

/**
 * Hesap Silmek Icin Isleyis.
 */
suspend fun FinanceApiPair.deleteAccount(password : String) = api.proceedToDeleteAccount(password)
