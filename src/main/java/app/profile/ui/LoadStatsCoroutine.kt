/*
 * Suspending wrapper that runs the fragment's loadStats.
 */
package app.profile.ui

suspend fun FollowTabsFragment.loadStatsCoroutine() {
    loadStats()
}
