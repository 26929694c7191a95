package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.deeplink.AddToCouponTab
import app.forgotpassword.PasswordRemindBottomSheet
import app.deeplink.DeepLinkRouter
import app.deeplink.FullScreenTab
import app.deeplink.LiveEventTab
import app.deeplink.PreEventTab
import app.deeplink.SocialTab
import app.favorite.search.LiveResultsFragment
import app.fragments3.BulletinContainerFragment
import app.fragments3.BulletinFragment
import app.fragments3.DashboardFragment
import app.fragments3.MainContainerFragment
import changepassword.ChangePasswordFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import io.branch.referral.Branch
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.BranchBackend
import server.StubServer

/**
 * Job 1 (second half) and the main screen: the splash's redirect reaches MainActivity, its
 * navigation bar switches the tab hosts, and deep links open what DeepLinkRouter says.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    /** Runs the main looper until [condition] holds, for at most a minute of real time (the suite runs under load). */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** From the launcher: the splash hands on to the main screen, which is then started. */
    private fun launchMain(link: String? = null): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        if (link != null) next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    @Test
    fun theSplashReachesTheMainScreenOnItsHomeTab() {
        val main = launchMain()
        assertEquals(View.VISIBLE, main.binding.navigationBar.visibility)
        assertEquals(0, main.binding.viewPager.currentItem)
        assertTrue(main.navManager.currentTab is DashboardFragment)
        // A guest's start-up requests (the followers page among them) end no session: the screen is not restarted.
        idleUntil { !main.profileViewModel.followersLoader.isLoading() }
        assertFalse(main.isFinishing)
    }

    @Test
    fun aPickOpensTheSlipBackClosesItItsFloatReopensItAndTheSlipOutlivesTheScreen() {
        val main = launchMain()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, main.jalveDorSheetBehavior.state)
        // An odd of event 5004, as a bulletin or event-detail odd button hands it to the slip.
        val pick = JalveDorEvent(
            5004, System.currentTimeMillis() / 1000 + 72000, 5004001, 1, 1.85f, false, 0, listOf(), listOf(), listOf(),
            "Boğaz FK - Ova Spor", "Maç Sonucu", "1", eventTypeId = 1, currentView = RemovedByView.OddsInEventDetail
        )
        main.jalveDorViewModel.addOrRemoveEvent(pick.eventId, pick.marketId, pick.outComeNo, true, pick.currentView, pick)
        idleUntil { main.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.jalveDorSheetBehavior.state)

        main.onBackPressed()
        idleUntil { main.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, main.jalveDorSheetBehavior.state)
        main.binding.BetSummaryView.performClick()
        idleUntil { main.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.jalveDorSheetBehavior.state)

        // The next main screen starts with the same pick in its slip.
        val again = launchMain()
        idleUntil { again.jalveDorViewModel.jalveDorEvents.value?.size == 1 }
        assertEquals(5004, again.jalveDorViewModel.jalveDorEvents.value!!.single().eventId)
    }

    @Test
    fun aGuestsAccountTapOpensTheLoginSheet() {
        val main = launchMain()
        main.binding.navigationBar.selectItem(3)
        idleUntil { main.supportFragmentManager.findFragmentByTag("login_bottom_sheet") != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag("login_bottom_sheet"))
        // The guest stays on the tab that was showing.
        assertEquals(0, main.binding.viewPager.currentItem)
    }

    @Test
    fun deepLinksOpenTheTabTheRouterNames() {
        val preMatch = launchMain("tutturapp://bulten/futbol")
        idleUntil { preMatch.binding.viewPager.currentItem == 5 }
        assertTrue(preMatch.navManager.currentTab is BulletinContainerFragment)

        // An unknown host falls back to the full-screen route, shown in the host over the tabs.
        val unknown = launchMain("tutturapp://bilinmeyen-sayfa")
        idleUntil { unknown.navManager.currentTab is MainContainerFragment }
        assertTrue(unknown.navManager.currentTab is MainContainerFragment)

        val live = launchMain("tutturapp://canli-bulten/basketbol")
        idleUntil { live.binding.viewPager.currentItem == 4 }
        assertTrue(live.navManager.currentTab is BulletinFragment)

        // sonuclar/canli/<sport>: that sport's live results in the host over the tabs.
        val results = launchMain("tutturapp://sonuclar/canli/basketbol")
        idleUntil { results.navManager.currentTab?.getTopFragment() is LiveResultsFragment }
        val shown = results.navManager.currentTab?.getTopFragment()
        assertTrue("top: $shown", shown is LiveResultsFragment)
        assertEquals("basketbol", shown!!.requireArguments().getString("eventType"))

        // full-screen/<section>: a section behind the login asks a guest to log in first.
        val password = launchMain("tutturapp://full-screen/sifre")
        idleUntil { password.supportFragmentManager.findFragmentByTag("login_bottom_sheet") != null }
        assertNotNull(password.supportFragmentManager.findFragmentByTag("login_bottom_sheet"))
        assertTrue(password.navManager.currentTab?.getTopFragment() !is ChangePasswordFragment)
    }

    /** The next started screen of [type]; screens that other starts open meanwhile are passed over. */
    private fun startedScreen(type: Class<*>): Intent? {
        var found: Intent? = null
        idleUntil {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && found == null) {
                if (next.component?.className == type.name) found = next else next = shadowOf(app).nextStartedActivity
            }
            found != null
        }
        return found
    }

    @Test
    fun registrationAndPasswordResetLinksFromOutsideOpenTheirFormsForAGuest() {
        // The splash hands a link that opened the app to Branch, whose answer (its stand-in backend) routes it.
        // Branch keeps one instance a process, bound to the first test's application: it starts afresh on this one.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        val branch = Branch.getAutoInstance(app)
        val service = branch.branchRemoteInterface
        branch.setBranchRemoteInterface(BranchBackend())
        try {
            fun open(link: String) = Robolectric.buildActivity(
                SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
            ).setup()

            open("oblelia://kullanici-kayit")
            val register = startedScreen(RegisterActivity::class.java)
            assertNotNull(register)
            assertTrue(register!!.getBooleanExtra("from_deep_link", false))
            val form = Robolectric.buildActivity(RegisterActivity::class.java, register).setup().get()
            idleUntil { form.binding.professionSpinner.adapter?.count ?: 0 > 0 }
            assertTrue(form.binding.professionSpinner.adapter.count > 0)

            open("oblelia://sifremi-unuttum")
            val reset = startedScreen(ForgotPasswordActivity::class.java)
            assertNotNull(reset)
            assertEquals("sifremi-unuttum", reset!!.data?.host)
            val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, reset).setup().get()
            idleUntil { screen.supportFragmentManager.findFragmentByTag(PasswordRemindBottomSheet.TAG)?.isResumed == true }
            val sheet = screen.supportFragmentManager.findFragmentByTag(PasswordRemindBottomSheet.TAG) as PasswordRemindBottomSheet
            assertTrue(sheet.isResumed)
            assertTrue(sheet.requireArguments().getBoolean("fromDeepLink"))

            // Any other link goes on with the start and reaches the main screen.
            open("oblelia://bulten/futbol")
            val main = startedScreen(MainActivity::class.java)
            assertEquals("oblelia://bulten/futbol", main?.dataString)
            assertTrue(main!!.getBooleanExtra("from_deep_link", false))
        } finally {
            branch.setBranchRemoteInterface(service)
        }
    }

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
        val link = "tutturapp://add-to-coupon?eventId=5004&marketId=5004001&outcomeId=1"
        screen.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        idleUntil { main.jalveDorViewModel.jalveDorEvents.value?.isNotEmpty() == true }
        assertEquals(5, main.binding.viewPager.currentItem)
        val pick = main.jalveDorViewModel.jalveDorEvents.value.orEmpty().single()
        assertEquals(5004, pick.eventId)
        assertEquals(5004001L, pick.marketId)
        assertEquals(1, pick.outComeNo)
    }

    @Test
    fun theRouterMatchesHostsExactlyAndFallsBackToFullScreen() {
        val router = DeepLinkRouter()
        fun tab(link: String) = router.apply { uri = Uri.parse(link) }.resolveTab()
        assertTrue(tab("tutturapp://bulten/futbol") is PreEventTab)
        assertTrue(tab("tutturapp://canli-bulten/basketbol") is LiveEventTab)
        assertTrue(tab("tutturapp://sosyal") is SocialTab)
        assertTrue(tab("tutturapp://BULTEN") is FullScreenTab)
        assertTrue(tab("tutturapp://nereye") is FullScreenTab)
        // A malformed id becomes -1 (market 0), so the slip never gets a half-parsed selection.
        val add = tab("tutturapp://add-to-coupon?eventId=x&marketId=7&outcomeId=2") as AddToCouponTab
        assertEquals(-1, add.getMetaData().getInt("event_id"))
        assertEquals(7L, add.getMetaData().getLong("market_id"))
        assertEquals(2, add.getMetaData().getInt("outcome_id"))
    }
}
