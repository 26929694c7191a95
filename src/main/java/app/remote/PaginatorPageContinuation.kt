package app.remote

/**
 * Fetches odd group filters for the given type, returned untyped.
 */
internal suspend fun PaginatorPage(pair: ApiSourcePair, value: Int): Any? {
    val t = pair.source.getOddGroupFiltersByType(value)
    return t
}
