/*
 * Runs an argument-free event call on eventRepository through an ApiCaller and collects the flow
 * into a SocialBetsCollector built with 1, where fetchEvents passes 0.
 */
package app.social

import app.fetch2.ApiCaller
import app.remote.ApiNoArgCallLambda
import app.remote.BaseDataExtractorNine

internal suspend fun SocialBetsViewModel.streamEvents() {
    ApiCaller(BaseDataExtractorNine(2, null), ApiNoArgCallLambda(eventRepository, null),
        eventRepository.connectionHolder.errorParser, eventRepository.connectionHolder.connectionManager).getService()
        .collect(SocialBetsCollector(this, 1))
}
