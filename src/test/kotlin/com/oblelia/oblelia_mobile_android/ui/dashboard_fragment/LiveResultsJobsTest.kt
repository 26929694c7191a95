/*
 * Launches the app through its launcher splash into the main screen with the live-results deep
 * link, under Robolectric against the stub server. launchMain takes the intent the splash started,
 * adds the link as the "deeplink_url" extra and sets up MainActivity. idleUntil polls between
 * steps because navigation and loading finish on later main-looper turns. The test then checks the
 * list adapter's event ids. It lays the whole window out at display size so that placeOf can
 * compare one row's views in window coordinates.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.favorite.search.LiveResultsFragment
import app.livescore.adapter.LiveResultAdapter
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import server.StubServer
import com.oblelia.oblelia_mobile_android.R

/** Job 9 from the launcher: the live results deep link opens the live results of started or finished events. */
@RunWith(RobolectricTestRunner::class)
class LiveResultsJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The stub server is started before each test, ahead of any launch of the app.
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Gives up after 400 rounds of 25 ms looper time plus 25 ms wall time, about 20 s. It
        // returns silently when time runs out, so the caller's assert reports the failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            // The real sleep leaves time for work off the main thread, such as server replies,
            // before the next check.
            Thread.sleep(25)
        }
    }

    private fun launchMain(link: String): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // This consumes the intent the splash started, so MainActivity is built with the same
        // target and extras.
        val next: Intent = shadowOf(app).nextStartedActivity
        next.putExtra("deeplink_url", link)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Returning only once a tab is current means callers can query navManager without a null
        // tab.
        idleUntil { main.navManager.currentTab != null }
        return main
    }

    /** Lays [screen] out at the display's size, as the device draws it. */
    private fun layOut(screen: View) = screen.resources.displayMetrics.let {
        // EXACTLY specs force the display size; under w360dp-h720dp-xxhdpi (3x) that is 1080 ×
        // 2160 px.
        screen.measure(View.MeasureSpec.makeMeasureSpec(it.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.heightPixels, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, it.widthPixels, it.heightPixels)
    }

    /** [view]'s place on the laid-out [screen]. */
    private fun placeOf(screen: View, view: View) = Rect(0, 0, view.width, view.height).also { (screen as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xxhdpi")
    fun theLiveResultsLinkOpensTheLiveResults() {
        val main = launchMain("tutturapp://canli-sonuclar")
        idleUntil { main.navManager.currentTab?.getTopFragment() is LiveResultsFragment }
        val top = main.navManager.currentTab?.getTopFragment()
        assertTrue("top: $top", top is LiveResultsFragment)
        val adapter = (top as LiveResultsFragment).binding.recyclerScore.adapter as LiveResultAdapter
        idleUntil { adapter.items.isNotEmpty() }
        // Started or finished events, never those still to come (5004, 5005 of data/home.json).
        val ids = adapter.items.flatMap { section -> section.list.map { it.id } }
        // Fails both on an empty list and on any id outside the four started or finished events.
        assertTrue("ids: $ids", ids.isNotEmpty() && ids.all { it in listOf(5001, 5002, 5003, 5006) })
        // The page covers the screen behind it, and a football result reads as one row: home team, scores, away team.
        assertNotNull(top.requireView().background)
        val screen = main.window.decorView
        layOut(screen)
        val list = top.binding.recyclerScore
        // Rows exist as children only after the layout above, so this must follow layOut.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.num_id_0502) != null }
        val home = placeOf(screen, row.findViewById(R.id.num_id_0502))
        val score = placeOf(screen, row.findViewById(R.id.num_id_04fb))
        val away = placeOf(screen, row.findViewById(R.id.num_id_0256))
        // Equal tops put home and away on one line, and the left and right edges order them home,
        // score, away; touching edges still pass.
        assertTrue("$home $score $away", home.top == away.top && home.right <= score.left && score.right <= away.left)
    }
}
