package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import app.prefs.PreferencesStore

class DashboardSuspendLambda(
    private val fragment: DashboardFragment
) {

    /**
     * Suspends until fetchFavourites returns. sharedPref must be a PreferencesStore, or the
     * cast throws.
     */
    suspend fun loadFavourites() {
        val viewModel = fragment.dashboardViewModel
        val playerKey = (fragment.sharedPref as PreferencesStore).playerKey
        viewModel.fetchFavourites(playerKey)
    }
}

private val PreferencesStore.playerKey get() = getPlayerKey()
