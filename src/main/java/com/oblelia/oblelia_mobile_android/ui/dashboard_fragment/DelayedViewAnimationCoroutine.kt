/*
 * Waits 500 ms, then has AppUtils center the given view within the dashboard's second list.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.view.View
import app.binding.DashboardBinding
import app.image.AppUtils
import kotlinx.coroutines.delay

suspend fun DashboardFragment.animateSecondList(view: View) {
    delay(500)
    AppUtils.centerViewInRecycler((binding as DashboardBinding).secondList,view)
}
