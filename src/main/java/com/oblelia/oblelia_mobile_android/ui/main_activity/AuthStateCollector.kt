/*
 * Calls forcefullyShowSession whenever authState emits true; false and null emissions do nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import app.auth2.AuthManager

internal suspend fun MainActivity.collectAuthState() {
    (authService as AuthManager).authState.collect {
        if (it == true) {
            forcefullyShowSession()
        }
    }
}
