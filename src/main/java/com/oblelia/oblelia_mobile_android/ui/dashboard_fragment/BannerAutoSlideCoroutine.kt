/*
 * Moves the dashboard banner pager forward one page after a four-second pause, then logs a
 * promotion view for the banner now shown.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import app.binding.DashboardBinding
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException

suspend fun DashboardFragment.autoSlideBanner() {
    delay(4000)
    yield()
    val vp = (binding as DashboardBinding).pager
    // Wraps past the last banner, so with 3 banners page 2 goes to 0.
    val next = (vp.currentItem + 1) % bannerAdapter.banners.size
    vp.setCurrentItem(next)
    // The page has already moved by now, and leaving the dashboard cancels the coroutine before
    // any analytics are logged.
    if (navManager.currentFragment?.topFragment !is DashboardFragment) throw CancellationException()
    val tracking = bannerAdapter.banners[next] as BannerResponse
    val firebaseLogger = mainActivity.applicationContext as ObleliaApplication
    // The promotion bundle carries the new page index, and logging is skipped while needsReload is
    // set.
    if (!needsReload) firebaseLogger.logAnalyticsEvent(tracking.promotionBundle(next),"view_promotion")
}

private val tabs.navigation.BaseTabFragment<*>.topFragment get() = getTopFragment()
