/*
 * Defers a bests-list request for the given page; the other arguments are fixed.
 */
package app.remote

fun RepositoryBundle.getBestsList(page: Int) = suspend { apiService.getBestsList(10, "last10days", page, 30) }
