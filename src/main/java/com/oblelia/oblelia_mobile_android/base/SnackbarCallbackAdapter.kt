package com.oblelia.oblelia_mobile_android.base

import com.google.android.material.snackbar.o_2
import com.google.android.material.snackbar.p_2
import app.fragments3.MainContainerFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class SnackbarCallbackAdapter(
    private val fragment: BaseFragment<*>
) : o_2<p_2>() {

    /**
     * Leaves full-screen state only when the current tab fragment is a MainContainerFragment
     * hosted in MainActivity; otherwise does nothing.
     */
    override fun a(transientBottomBar: p_2?) {
        if (fragment.navigation.currentFragment is MainContainerFragment && fragment.activity is MainActivity) {
            (fragment.activity as MainActivity).setFullScreenState(false)
        }
    }
}
