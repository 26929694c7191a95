package com.oblelia.oblelia_mobile_android.util

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.SnackbarCallbackAdapter
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import tabs.navigation.TabNavigator

/**
 * Shows the screens' result messages as snackbars: red for errors, dark otherwise. The fragment
 * that asks gets the snackbar callback, which leaves full-screen mode when the snackbar shows.
 */
class SnackbarHelper(val navigator: TabNavigator) {
    var activity: MainActivity? = null

    fun showSnackbar(
        view: View?,
        message: String,
        error: Boolean,
        isLengthLong: Boolean,
        fragment: BaseFragment<*>
    ) {
        // Without a view to show it in (no main screen attached) there is no snackbar.
        if (view == null) return
        val duration = if (isLengthLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        val snackbar = Snackbar.make(view, message, duration)
        val background = if (error) R.color.error else R.color.snackbar_info
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, background))
        snackbar.addCallback(SnackbarCallbackAdapter(fragment))
        snackbar.show()
    }
}
