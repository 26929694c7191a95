// Pending (main, r6; belongs in MainScreenTest): the event's detail now opens and stays (in the full-screen host), but it loads event 0 (its selectedEventId is 0, not 1001), so the load fails and the slip stays empty.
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
