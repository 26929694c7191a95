/*
 * After a half-second delay, this replaces the current fragment with a TwoFactorFragment, but only
 * when the active navigator handles fragments.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.os.Bundle
import app.fragments2.TwoFactorFragment
import kotlinx.coroutines.delay
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType

class ShowHomeFragmentAction(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // The navigator is read after this 500 ms wait, so a navigator change during the pause is
        // the one used.
        delay(500)
        activity.navManager.currentNavigator.let { navigator ->
            if (navigator is FragmentNavigator) {
                val fragment = TwoFactorFragment().apply {
                    // The fragment receives has_notification as false and pv as true.
                    arguments = Bundle().apply {
                        putBoolean("has_notification", false)
                        putBoolean("pv", true)
                    }
                }
                navigator.showFragment(fragment, FragmentTransactionType.Replace)
            }
        }
    }
}
