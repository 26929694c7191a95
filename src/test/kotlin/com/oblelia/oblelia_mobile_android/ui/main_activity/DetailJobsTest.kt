package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.Application
import android.os.Looper
import app.login.sheet.LoginBottomSheet
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Players
import server.StubServer

/**
 * Jobs 11 and 12 from the launcher, against the stand-in server: logged in through the login sheet
 * as the seed player "deniz", the bet slip plays a coupon (the served page's script computing the
 * basket, the server checking stake and balance) and my coupons (tab 2) loads its tabs; then the
 * slip's refusal of a stake under the minimum.
 */
@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** The launcher's splash hands on to the main screen, which is then started. */
    private fun mainScreen(link: String? = null): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        if (link != null) next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.navManager.currentTab != null }
        return main
    }

    /** Logs in through the app's login sheet, as a guest's login tap opens it. */
    private fun logIn(main: MainActivity, username: String = "deniz", password: String = "Deniz2024!") {
        main.onLoginClick()
        waitFor { main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        sheet.binding.emailInput.setText(username)
        sheet.binding.passwordInput.setText(password)
        sheet.binding.loginButton.performClick()
        waitFor { main.sharedPref.getToken() != null && main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) == null }
        assertNotNull(main.sharedPref.getToken())
    }

    /** An odd of event 1001 ("Maç Sonucu" 1), as the event detail's odd button adds it. */
    private fun slipEvent(odd: Float = 1.85f) = JalveDorEvent(
        1001, System.currentTimeMillis() / 1000 + 72000, 50011, 1, odd, false, 0, listOf(), listOf(), listOf(),
        "Kartal SK - Martı FK", "Maç Sonucu", "1", eventTypeId = 1, currentView = RemovedByView.OddsInEventDetail,
        competitionTeams = "Kartal SK - Martı FK"
    )

    private fun computeSlip(main: MainActivity) {
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value != null }
    }

    private fun addToSlip(main: MainActivity, event: JalveDorEvent) {
        main.jalveDorViewModel.addOrRemoveEvent(event.eventId, event.marketId, event.outComeNo, true, event.currentView, event)
        computeSlip(main)
    }

    private fun setStake(main: MainActivity, multiplier: Int) {
        main.jalveDorViewModel.updateMultiplier(multiplier)
        waitFor { JalveDorScript.runPending(main.jalveDorViewModel.couponVerificator) }
        waitFor { main.jalveDorViewModel.basketResponse.value?.couponBasket?.multiplier == multiplier }
    }

    /** Presses the slip sheet's play button and waits for the server's answer. */
    private fun play(main: MainActivity): Resource<*> {
        main.binding.jalveDorBottomSheet.binding.content.coupon.playButton.performClick()
        waitFor { (main.jalveDorViewModel.playResult.value as Resource<*>?)?.status.let { it != null && it != Status.LOADING } }
        return main.jalveDorViewModel.playResult.value as Resource<*>
    }

    private fun balance() = Players.get().find("deniz")!!.realMoney

    @Test
    fun betSlipPlaysTheCouponDebitsTheBalanceAndMyCouponsListsIt() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        assertEquals(1, main.jalveDorViewModel.basketResponse.value!!.couponBasket.columnCount)
        setStake(main, 10)
        val before = balance()
        assertEquals(Status.SUCCESS, play(main).status)
        assertEquals(before - 10.0, balance(), 0.001)
        main.navigateToTab(2)
        waitFor { main.navManager.currentFragment() is com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment }
        val coupons = main.navManager.currentFragment() as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
        waitFor { coupons.filterViewModel.tabsFlow.value.isNotEmpty() }
        assertNotNull(coupons.filterViewModel.getTabs())
    }

    @Test
    fun aStakeUnderTheMinimumIsRefusedAndNothingIsTaken() {
        val main = mainScreen()
        logIn(main)
        addToSlip(main, slipEvent())
        setStake(main, 2)
        val before = balance()
        val result = play(main)
        assertEquals(Status.ERROR, result.status)
        assertEquals("CR230", result.errorCode)
        assertEquals(before, balance(), 0.001)
    }
}
