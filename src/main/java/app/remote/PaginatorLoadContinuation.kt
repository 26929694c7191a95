/*
 * Suspends to fetch the source's outright list, returning it untyped.
 */
package app.remote

internal suspend fun PaginatorLoad(pair: ApiSourcePair): Any? {
    val t = pair.source.getOutrightList()
    return t
}
