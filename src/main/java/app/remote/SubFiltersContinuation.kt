/*
 * Suspend wrapper returning the tab sub-filters from source.api.
 */
package app.remote

suspend fun fetchSubFilters(source: PlayerRepository) = source.api.getSubFiltersForTabs()
