/*
 * Suspending extension that returns whatever the score repository's live-score API gives for its
 * filters.
 */
package app.remote

suspend fun ScoreRepository.fetchFilters() = liveScoreApi.getFilters()
