package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.fragments3.BulletinContainerFragment
import app.fragments3.BulletinFragment
import app.fragments3.DashboardFragment
import app.fragments3.EmptyContainerFragment
import app.fragments3.EventDetailsFragment
import app.fragments3.MyCouponsContainerFragment
import com.oblelia.oblelia_mobile_android.SplashActivity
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
import java.time.Duration
import server.StubServer

/**
 * Pending (the rest is in src/test): each navigation bar index opens its tab host, and the social link opens
 * the social tab. Both wait on the social tab's pages: with part/di 394aedf9 they stop in PopularBetsFragment
 * (its BulletinButtonWithState has no drawable in fragment_popular_bets), which the social helper is on.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(400) {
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
    fun eachNavigationBarIndexOpensItsTabHost() {
        val main = launchMain()
        val hosts = listOf(
            DashboardFragment::class, EmptyContainerFragment::class, MyCouponsContainerFragment::class,
            EventDetailsFragment::class, BulletinFragment::class, BulletinContainerFragment::class
        )
        hosts.forEachIndexed { index, host ->
            main.onTabSelected(index)
            idleUntil { main.navManager.currentTab?.isAdded == true }
            assertEquals(index, main.binding.viewPager.currentItem)
            assertEquals(host, main.navManager.currentTab!!::class)
            assertNotNull("tab $index shows its first screen", main.navManager.currentTab!!.getTopFragment())
        }
    }

    @Test
    fun theSocialLinkOpensTheSocialTab() {
        val social = launchMain("tutturapp://sosyal/sosyal-kuponlar")
        idleUntil { social.binding.viewPager.currentItem == 1 }
        assertTrue(social.navManager.currentTab is EmptyContainerFragment)
    }
}
