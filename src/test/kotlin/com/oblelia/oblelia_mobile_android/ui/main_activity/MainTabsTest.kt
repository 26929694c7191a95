/*
 * Robolectric tests that start the app from its launch intent against the stub server, wait for
 * the main screen's tabs, log in through the login sheet where needed, and then drive the
 * navigation bar, the slip's coupon rows and deep links. Each test calls launchMain or startMain
 * to get a MainActivity and only then calls logIn on it. idleUntil does every wait by alternating
 * looper time with real sleeps. The app field and the server are set up again before each test.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.coupon3.ProfileFragment
import app.fragments3.BulletinContainerFragment
import app.fragments3.BulletinFragment
import app.fragments3.DashboardFragment
import app.fragments3.SocialContainerFragment
import app.fragments3.EventDetailsFragment
import app.fragments3.MyCouponsContainerFragment
import app.login.sheet.LoginBottomSheet
import app.quavenix.QuaveNixFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardContentFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.widgets.my_bets.BetView
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.navigation_bar_item.NavigationBarAccountItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import server.Coupons
import server.Players
import server.StubServer

/**
 * The main screen's tabs, its slip's system-bet entry and the deep-link hosts beyond the bulletin:
 * from the launcher against the stand-in server, logged in through the app's login sheet where the
 * screen asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    /**
     * Set in setUp before each test, and used for intents, the package manager and the shadow of
     * started activities.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The server is started before any activity is built, so the screens' requests in every
        // test reach it.
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    /** Runs the main looper until [condition] holds, for at most a minute of real time (the suite runs under load). */
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is 60 s of wall clock (60_000_000_000 ns). On timeout the method returns
        // without failing, so the assertions that follow report the failure.
        val end = System.nanoTime() + 60_000_000_000L
        while (System.nanoTime() < end) {
            // Advances the looper's clock by 25 ms and runs what is due. The real 25 ms sleep
            // below lets work on other threads, such as server replies, finish before the next
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** From the launcher: the splash hands on to the main screen, which is then started. */
    private fun launchMain(link: String? = null): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // The splash may start the next screen only after queued work runs, so the test waits for
        // a started intent before reading it. Reading nextStartedActivity removes it from the
        // shadow's queue.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The splash's own intent is reused, so any extras it set reach the main screen along with
        // the link.
        return startMain(next, link)
    }

    /** The main screen started again (a logged-in player's splash first asks for a team). */
    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java), link: String? = null): MainActivity {
        // The link is put on the intent before the activity is built, so it is already present
        // when the activity is created.
        if (link != null) intent.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A non-null current tab is taken as the sign that the tab host is ready for clicks and
        // lookups.
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    /** Logs the seed player in through the login sheet that the toolbar's login button opens. */
    private fun logIn(main: MainActivity) {
        main.onLoginClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        // Waits for both a stored token and the sheet's removal from the fragment manager, because
        // a token alone can appear while the sheet is still attached.
        idleUntil { main.sharedPref.getToken() != null && main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) == null }
        assertNotNull(main.sharedPref.getToken())
    }

    @Test
    fun eachNavigationBarIndexOpensItsTabHostAndFirstScreen() {
        val main = launchMain()
        logIn(main)
        val account = main.binding.navigationBar.findViewById<NavigationBarAccountItem>(R.id.navigation_item_my_account)
        idleUntil { account.isAuthenticated }
        // Each entry pairs a navigation bar index with its expected host class and first-screen
        // class. Entries are visited in list order, so index 5 is selected before index 4.
        val tabs = listOf(
            0 to (DashboardFragment::class to DashboardContentFragment::class),
            1 to (SocialContainerFragment::class to QuaveNixFragment::class),
            2 to (MyCouponsContainerFragment::class to MyCouponsFragment::class),
            3 to (EventDetailsFragment::class to ProfileFragment::class),
            5 to (BulletinContainerFragment::class to PreEventFragment::class),
            4 to (BulletinFragment::class to LiveBulletinFragment::class)
        )
        // The screens under the current tab's host, at any depth.
        fun shown() = main.navManager.currentTab?.let { tab ->
            generateSequence(listOf<androidx.fragment.app.Fragment>(tab)) { level ->
                level.flatMap { if (it.isAdded) it.childFragmentManager.fragments else listOf() }.ifEmpty { null }
            }.flatten().toList()
        }.orEmpty()
        // For each index, the wait requires three things: the pager page, the host class, and an
        // added screen of the expected class somewhere under the host. shown() walks the tree
        // level by level and stops at the first level with no children, for example host, then
        // container, then screen.
        for ((index, screens) in tabs) {
            main.binding.navigationBar.selectItem(index)
            idleUntil {
                main.binding.viewPager.currentItem == index && screens.first.isInstance(main.navManager.currentTab) &&
                    shown().any { screens.second.isInstance(it) && it.isAdded }
            }
            assertEquals(index, main.binding.viewPager.currentItem)
            // Checks the host's exact class, which is stricter than the isInstance check used
            // while waiting.
            assertEquals(screens.first, main.navManager.currentTab!!::class)
            assertTrue("tab $index's first screen", shown().any { screens.second.isInstance(it) })
        }
    }

    @Test
    fun aPlayedSystemCouponsEntryInTheSlipOpensTheSystemSheet() {
        val player = Players.get().find("deniz")!!
        // Three selections, each an event id paired with one of its odd ids. The coupon is stored
        // for the seed player with status "played", and its id is read from the returned JSON.
        val picks = listOf(5004 to 5004001L, 5005 to 5005001L, 5007 to 5007002L).map { Coupons.Selection(it.first, it.second, 1, false) }
        val played = Coupons.get().add(player, "played", null, 1, 1, listOf(2), picks).get("id").asInt
        // The first screen only performs the login. The coupon list is checked on a second main
        // screen that is started afterwards.
        logIn(launchMain())
        // The next main screen loads the player's played coupons into the slip's coupon list.
        val main = startMain()
        val coupons = main.binding.jalveDorBottomSheet.couponAdapter
        idleUntil { coupons.items.any { it.id == played } }
        val position = coupons.items.indexOfFirst { it.id == played }
        // The row is created and bound by hand on a throwaway RecyclerView at the coupon's
        // position, so the test does not depend on the slip's list being laid out.
        val recycler = RecyclerView(main)
        val row = coupons.onCreateViewHolder(recycler, coupons.getItemViewType(position))
        coupons.onBindViewHolder(row, position)
        val card = row.itemView as BetView
        // Establishes that the system sheet is not expanded before the tap, so the expanded state
        // afterwards can only come from the tap.
        assertNotEquals(BottomSheetBehavior.STATE_EXPANDED, main.systemSheetBehavior.state)

        card.binding.sheetBinding.settingsView.performClick()
        idleUntil { main.systemSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.systemSheetBehavior.state)
        // The sheet must hold the tapped coupon, matched by the id the server returned.
        assertEquals(played, main.binding.systemBetSheet.couponDetails!!.id)
    }

    @Test
    fun theSocialLinkOpensTheSocialTab() {
        // Index 1 of the pager is the social tab.
        val social = launchMain("tutturapp://sosyal/sosyal-kuponlar")
        idleUntil { social.binding.viewPager.currentItem == 1 }
        assertTrue(social.navManager.currentTab is SocialContainerFragment)
    }

    @Test
    fun theLoginContentAndCouponLinksOpenWhatTheRouterSays() {
        // giris-yap: a guest gets the login sheet.
        val login = launchMain("tutturapp://giris-yap")
        // No login happens before this link, so the screen treats the user as a guest.
        idleUntil { login.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) != null }
        assertNotNull(login.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG))

        // icerik: the web content screen with the link's content code.
        val content = launchMain("tutturapp://icerik?code=kvkk")
        var web: Intent? = null
        idleUntil {
            // Drains the started-activity queue and skips any MainActivity starts. The first other
            // start is kept in web, and the wait ends once one is found.
            web = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className != MainActivity::class.java.name }
            web != null
        }
        assertEquals(WebContentActivity::class.java.name, web?.component?.className)
        // The code query parameter of the link must arrive as the "content.code.key" extra.
        assertEquals("kvkk", web!!.getStringExtra("content.code.key"))

        // kuponlarim/<id>, tapped while a logged-in player is on My bets: that coupon's details open over the list.
        logIn(content)
        // The coupon is created after the login, so the next main screen starts with the player
        // already signed in.
        val id = Coupons.get().add(Players.get().find("deniz")!!, "played", null, 1, 1, listOf(),
            listOf(Coupons.Selection(5004, 5004001, 1, false))).get("id").asInt
        // The controller is kept so the link can later be delivered through pause, newIntent and
        // resume.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val coupons = screen.get()
        idleUntil { coupons.navManager.currentTab != null }
        // Index 2 is the My bets host. The wait below ensures its list is the top screen before
        // the link arrives.
        coupons.binding.navigationBar.selectItem(2)
        idleUntil { coupons.navManager.currentTab?.getTopFragment() is MyCouponsFragment }
        // The link reaches the screen in the foreground as Android hands it on: paused, onNewIntent, resumed.
        screen.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tutturapp://kuponlarim/$id"))).resume()
        idleUntil { coupons.navManager.currentTab?.getTopFragment() is CouponDetailsFragment }
        assertEquals(2, coupons.binding.viewPager.currentItem)
        val details = coupons.navManager.currentTab!!.getTopFragment() as CouponDetailsFragment
        // The details screen's "couponId" argument must equal the id in the link's path.
        assertEquals(id, details.requireArguments().getInt("couponId"))
    }
}
