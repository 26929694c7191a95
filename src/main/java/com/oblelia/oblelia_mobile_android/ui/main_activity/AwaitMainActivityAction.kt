/*
 * Hands back-navigation handling to the activity as a suspending action.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

class AwaitMainActivityAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.handleBackNavigation()
    }
}
