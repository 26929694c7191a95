// Pending (main, r5; belongs in MainScreenTest): stops after the link — the pre-match tab shows PreEventFragment on top with its sports, but the slip stays empty (runner → PreEventFragment.onRefreshed → EventDeepLinkCoroutine → EventDetailFragment → selectOddsAndSubmit not traced yet).
package com.oblelia.oblelia_mobile_android.ui.main_activity

class MainAddToCouponPending {
    @Test
    fun anAddToCouponLinkOnThePreMatchTabOpensTheEventAndPutsItsOddIntoTheSlip() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = screen.get()
        idleUntil { main.navManager.currentTab != null }
        main.binding.navigationBar.selectItem(5)
        idleUntil {
            (main.navManager.currentTab?.getTopFragment() as? PreEventFragment)
                ?.preEventViewModel()?.eventTypeGroupsCache?.value?.isNotEmpty() == true
        }
        // The link reaches the screen in the foreground as Android hands it on: paused, onNewIntent, resumed.
        val link = "tutturapp://add-to-coupon?eventId=1001&marketId=50011&outcomeId=1"
        screen.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        idleUntil { main.jalveDorViewModel.jalveDorEvents.value?.isNotEmpty() == true }
        assertEquals(5, main.binding.viewPager.currentItem)
        val pick = main.jalveDorViewModel.jalveDorEvents.value.orEmpty().single()
        assertEquals(1001, pick.eventId)
        assertEquals(50011L, pick.marketId)
        assertEquals(1, pick.outComeNo)
    }

}
