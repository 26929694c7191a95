/*
 * Loads events for one tab, narrowed by league and date strings, through an ApiCaller built on
 * eventRepository's connection, and collects the resulting flow into a SocialBetsCollector built
 * with 0.
 */
package app.social

import app.fetch2.ApiCaller
import app.remote.BaseDataExtractorFour
import app.remote.PagedQueryContinuation

internal suspend fun SocialBetsViewModel.fetchEvents(tabId: Int, leagueFilter: String, dateFilter: String) {
    ApiCaller(BaseDataExtractorFour(2, null),
        PagedQueryContinuation(eventRepository, tabId, leagueFilter, dateFilter, null),
        eventRepository.connectionHolder.errorParser, eventRepository.connectionHolder.connectionManager).getService()
        .collect(SocialBetsCollector(this, 0))
}
