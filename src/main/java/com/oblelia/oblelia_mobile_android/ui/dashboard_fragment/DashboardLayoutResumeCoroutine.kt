/*
 * After 200 ms, clears skipEvents and lets the given RecyclerView run layout passes again.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

suspend fun DashboardFragment.resumeLayout(recyclerView: RecyclerView) {
    delay(200)
    skipEvents = false
    recyclerView.suppressLayout(false)
}
