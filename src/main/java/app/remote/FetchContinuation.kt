/*
 * Suspend wrapper that returns the caller api's odd group filters.
 */
package app.remote

suspend fun fetchFilters(caller:SafeApiCaller) = caller.api.getOddGroupFilters()
