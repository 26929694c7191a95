/*
 * Suspending extension that forwards a key and a month to the live-score list request.
 */
package app.remote

suspend fun ScoreRepository.fetchScoreByKey(key: String, month: Int) =
    liveScoreApi.getList(key, month)
