/*
 * Collects auth state only while MainActivity is started, starting collection again after each
 * restart.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MainActivity.collectOnStart() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAuthState()
    }
}
