/*
 * Collapses the app bar if a feed was loaded, clears that flag, then after 250 ms restores the
 * bar's height to appBarHeight.
 */
package app.ui.home

import kotlinx.coroutines.delay

class ToolbarHeightUpdater(private val fragment: NotificationFragment) {
    suspend fun update() {
        if (fragment.isLoaded) {
            fragment.navigation.collapseAppBar()
        }
        fragment.isLoaded = false
        delay(250)
        val ns = fragment.navigation
        val appBar = ns.appBar
        val params = appBar?.layoutParams
        if (params != null) {
            params.height = ns.appBarHeight
        }
        // With no app bar, the safe call skips this step.
        ns.appBar?.setLayoutParams(params)
    }
}
