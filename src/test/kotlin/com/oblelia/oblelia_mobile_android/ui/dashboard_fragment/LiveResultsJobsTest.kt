package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.favorite.search.LiveResultsFragment
import app.livescore.adapter.LiveResultAdapter
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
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

/** Job 9 from the launcher: the live results deep link opens the live results of started or finished events. */
@RunWith(RobolectricTestRunner::class)
class LiveResultsJobsTest {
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

    private fun launchMain(link: String): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(app).nextStartedActivity
        next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    @Test
    fun theLiveResultsLinkOpensTheLiveResults() {
        val main = launchMain("tutturapp://canli-sonuclar")
        idleUntil { main.navManager.currentTab?.getTopFragment() is LiveResultsFragment }
        val top = main.navManager.currentTab?.getTopFragment()
        assertTrue("top: $top", top is LiveResultsFragment)
        val adapter = (top as LiveResultsFragment).binding.recyclerScore.adapter as LiveResultAdapter
        idleUntil { adapter.items.isNotEmpty() }
        // Started or finished events, never those still to come (5004, 5005 of data/home.json).
        val ids = adapter.items.flatMap { section -> section.list.map { it.id } }
        assertTrue("ids: $ids", ids.isNotEmpty() && ids.all { it in listOf(5001, 5002, 5003, 5006) })
    }
}
