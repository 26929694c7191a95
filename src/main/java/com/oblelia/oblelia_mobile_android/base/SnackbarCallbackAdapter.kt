/*
 * Snackbar callback that tells the activity to leave full-screen state when the snackbar appears,
 * but only if the host fragment's navigator is showing a MainContainerFragment inside a
 * MainActivity.
 */
package com.oblelia.oblelia_mobile_android.base

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.fragments3.MainContainerFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class SnackbarCallbackAdapter(
    private val fragment: BaseFragment<*>
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onShown(transientBottomBar: Snackbar?) {
        if (fragment.navigation.currentFragment is MainContainerFragment && fragment.activity is MainActivity) {
            (fragment.activity as MainActivity).setFullScreenState(false)
        }
    }
}
