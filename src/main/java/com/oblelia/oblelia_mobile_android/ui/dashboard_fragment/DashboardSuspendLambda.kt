package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import app.prefs.PreferencesStore as SharedPreferencesStore

class DashboardSuspendLambda(
    private val fragment: DashboardFragment
) {

    /**
     * Suspends until fetchFavourites returns. sharedPref must be a SharedPreferencesStore, or the
     * cast throws.
     */
    suspend fun loadFavourites() {
        val viewModel = fragment.dashboardViewModel
        val playerKey = (fragment.sharedPref as SharedPreferencesStore).playerKey
        viewModel.fetchFavourites(playerKey)
    }
}

private val SharedPreferencesStore.playerKey get() = getPlayerKey()
