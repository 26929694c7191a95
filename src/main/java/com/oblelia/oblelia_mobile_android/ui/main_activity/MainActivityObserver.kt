package com.oblelia.oblelia_mobile_android.ui.main_activity

import com.oblelia.oblelia_mobile_android.vo.profile.Balance
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * The main screen's own state observers: 0 the full-screen state (a full-screen screen hides the
 * navigation bar), 1 the balance shown in the bet slip, 2 the live-event count on the bar.
 */
class MainActivityObserver(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.setNavigationBarVisible(value != true)
            1 -> (value as Resource<*>?)?.data?.let { activity.binding.jalveDorBottomSheet.setBalance(it as Balance) }
            else -> activity.binding.navigationBar.setLiveEventCount((value as List<*>?)?.size ?: 0)
        }
    }
}
