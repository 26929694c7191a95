package app.remote

/**
 * Fetches campaigns through the repository's api, returning the result untyped.
 */
internal suspend fun RefresherLoad(store: FinanceRepository): Any? {
    val t = store.api.getCampaigns()
    return t
}
