/*
 * Drives the app the way a launcher tap would, from the launch intent through the splash screen
 * into the main activity, carrying a deep link as an intent extra. It then checks that the link
 * lands on the live stream list and that this list shows the expected event. `setUp` starts the
 * server and stores the application before any launch. Every wait goes through `idleUntil`.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.fragments.LiveStreamBulletinFragment
import app.viewholder.BulletinAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale
import server.StubServer

/** Job 10 from the launcher: the live stream deep link opens its screen with the stand-in server's streamed events. */
@RunWith(RobolectricTestRunner::class)
class LiveLinksJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    /**
     * Runs up to 400 rounds of 25 ms looper time plus 25 ms real sleep, so about 20 seconds at
     * most. The sleep gives work off the main looper real time to finish. On timeout it returns
     * quietly, so the assertion that follows reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun launchMain(link: String): MainActivity {
        // The `!!` throws if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Reading `nextStartedActivity` consumes the intent the splash screen started, and the
        // test reuses that intent to launch the main activity.
        val next: Intent = shadowOf(app).nextStartedActivity
        next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // `currentTab` stays null until navigation is set up.
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    @Test
    fun theLiveStreamLinkOpensTheLiveStreamList() {
        val main = launchMain("tutturapp://canli-izle")
        idleUntil { main.navManager.currentTab?.getTopFragment() is LiveStreamBulletinFragment }
        val top = main.navManager.currentTab?.getTopFragment()
        assertTrue("top: $top", top is LiveStreamBulletinFragment)
        val list = (top as LiveStreamBulletinFragment).binding.liveStreamDisplay
        idleUntil { (list.adapter as BulletinAdapter).items.any { it.id == 5001 } }
        // The football tab (the first) lists the one football event being played with a stream; basketball's waits on its tab.
        assertEquals(listOf(5001), (list.adapter as BulletinAdapter).items.map { it.id }.filter { it >= 5000 })
        // Uppercasing with the Turkish locale maps "i" to "İ", so the expected title matches a
        // Turkish-cased toolbar title.
        assertEquals(app.getString(R.string.live_bulletin).uppercase(Locale.forLanguageTag("tr")), top.requireActivity().findViewById<FragmentToolbar>(R.id.fm_toolbar_fragment_liveStream).titleText.text.toString())
    }
}
