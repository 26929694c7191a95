/*
 * Re-fetches the profile for playerId, passing whether the following list is shown.
 */
package app.profile.ui

suspend fun FollowTabsFragment.refreshCounts() {
    profileViewModel.fetchProfile(playerId, isShowingFollowing = feedViewModel.showingFollowing.value == true)
}
