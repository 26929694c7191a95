/*
 * Drives SplashActivity through Robolectric from the package's launcher intent, against
 * StubServer, and checks which screen each start-up branch opens. Remote config values set through
 * StartEndpoints choose the branch: forced update, soft update or none, with the no-network branch
 * set on the shadow ConnectivityManager instead. Requests finish off the main thread, so waitFor
 * alternates idling the main looper with short sleeps until a condition holds. Started activities
 * are read from the shadow Application's queue rather than launched, and the last test checks that
 * the OfflineActionQueue mark survives an earlier no-connection screen being closed.
 */
package com.oblelia.oblelia_mobile_android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.bootstrap.OfflineActionQueue
import app.update.UpdateAppDialogFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import org.junit.After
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
import server.Players
import server.StartEndpoints
import server.StubServer

/**
 * Job 1: the launcher started through the manifest's Application, against the stand-in server.
 * Each branch of the splash flow ends on its own screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The stub server is started before any launch so the splash's first requests are
        // answered.
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        // Puts back every key the tests change, so a forced or soft update set by one test does
        // not carry into the next.
        StartEndpoints.setRemoteConfig("IS_FORCE_UPDATE_NEEDED", "false")
        StartEndpoints.setRemoteConfig("IS_SOFT_UPDATE_NEEDED", "false")
        StartEndpoints.setRemoteConfig("VERSION", "9.0.4")
        StartEndpoints.setRemoteConfig("SOFT_UPDATE_VERSION", "9.0.4")
    }

    private fun launchSplash(): SplashActivity {
        // The manifest's launcher intent starts SplashActivity as the home screen would; setup
        // takes it through create, start and resume.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** Runs the main looper while the app's requests go to the stand-in server and back. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 400 rounds with 25 ms sleeps, about ten seconds; on timeout it returns without
        // failing and leaves the caller's assertion to report it.
        repeat(400) {
            // Idling runs the callbacks that finished requests have posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * Peeking leaves the intent queued, so repeated calls see the same next screen.
     */
    private fun nextScreen(): Intent? = shadowOf(app).peekNextStartedActivity()

    @Test
    fun withoutNetworkTheNoConnectionScreenOpens() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network reports no connection; the started screen is read right after
        // setup, with no waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launchSplash()
        val next = nextScreen()
        assertNotNull(next)
        assertEquals(NoConnectionsActivity::class.java.name, next!!.component!!.className)
        // The no-connection intent must carry from_remote_control set to true.
        assertTrue(next.getBooleanExtra("from_remote_control", false))
    }

    @Test
    fun aForcedUpdateShowsTheUpdateSheetAndGoesNoFurther() {
        StartEndpoints.setRemoteConfig("IS_FORCE_UPDATE_NEEDED", "true")
        // A VERSION above the reset value of 9.0.4, with the force flag on.
        StartEndpoints.setRemoteConfig("VERSION", "9.1.0")
        val splash = launchSplash()
        waitFor { splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG) != null }
        val sheet = splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG)
        assertNotNull(sheet)
        // The sheet's update_dialog_is_force_tag argument marks it as forced, and no next screen
        // may be started.
        assertTrue(sheet!!.requireArguments().getBoolean("update_dialog_is_force_tag"))
        assertEquals(null, nextScreen())
    }

    @Test
    fun aForcedUpdateToANewMajorVersionShowsTheUpdateSheet() {
        StartEndpoints.setRemoteConfig("IS_FORCE_UPDATE_NEEDED", "true")
        StartEndpoints.setRemoteConfig("VERSION", "10.0.0")
        val splash = launchSplash()
        waitFor { splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG) != null }
        assertNotNull(splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG))
        assertEquals(null, nextScreen())
    }

    @Test
    fun aSoftUpdateThatIsPutOffGoesOnToTheMainScreen() {
        StartEndpoints.setRemoteConfig("IS_SOFT_UPDATE_NEEDED", "true")
        StartEndpoints.setRemoteConfig("SOFT_UPDATE_VERSION", "9.2.0")
        val splash = launchSplash()
        waitFor { splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG) != null }
        val sheet = splash.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG) as UpdateAppDialogFragment
        // Clicking the sheet's subtitle text puts the update off; the splash must then go on to
        // MainActivity.
        sheet.binding.subtitleText.performClick()
        waitFor { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun withNoUpdateTheSplashRedirectsToTheMainScreen() {
        val splash = launchSplash()
        waitFor { nextScreen() != null }
        val next = nextScreen()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // Because the default is true, the extra must be present and false for this assertion to
        // pass.
        assertEquals(false, next!!.getBooleanExtra("invalidUser", true))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aSavedSessionPastItsExpiryWithNoRefreshTokenGoesOnToTheMainScreen() {
        val session = Players.get().open(Players.get().find("deniz"))
        // commit writes synchronously, so the token and the ExpiredTime of 1 are stored before the
        // splash reads them.
        app.getSharedPreferences("oblelia_android", Context.MODE_PRIVATE).edit()
            .putString("Token", session.token).putString("ExpiredTime", "1").commit()
        launchSplash()
        waitFor { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)
    }

    /** Back online from the no-connection screen, the start goes on once: the main screen opens once. */
    @Test
    fun backOnlineFromTheNoConnectionScreenTheMainScreenOpensOnce() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored after the offline launch.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // nextStartedActivity takes the no-connection intent off the queue, so it is not counted
        // later and can be answered with a result.
        val noConnection = shadowOf(app).nextStartedActivity
        // The splash is stopped, the network restored, and the splash restarted; it gets RESULT_OK
        // for the no-connection intent before it resumes.
        splash.pause().stop()
        shadowOf(connectivity).setActiveNetworkInfo(network)
        splash.restart().start()
        shadowOf(splash.get()).receiveResult(noConnection, Activity.RESULT_OK, null)
        splash.resume()
        var mains = 0
        // Drains every queued intent and counts only the ones for MainActivity.
        val countMains = { while (true) { val next = shadowOf(app).nextStartedActivity ?: break; if (next.component?.className == MainActivity::class.java.name) mains++ } }
        waitFor { countMains(); mains > 0 }
        // After the first main screen appears, about another second of idling would catch a second
        // start; exactly one is expected.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); countMains() }
        assertEquals(1, mains)
    }

    /** Opens the no-connection screen and closes it; the screen itself is no longer held afterwards. */
    private fun openAndCloseTheNoConnectionScreen(): OfflineActionQueue {
        val screen = Robolectric.buildActivity(NoConnectionsActivity::class.java).setup()
        // Only the queue is kept; the activity is taken through pause, stop and destroy before
        // returning.
        val queue = screen.get().connectionManager
        screen.pause().stop().destroy()
        return queue
    }

    /** A closed no-connection screen, once collected, does not clear the mark of the one shown after it. */
    @Test
    fun aClosedNoConnectionScreenLeavesTheNextOnesMark() {
        val queue = openAndCloseTheNoConnectionScreen()
        // Closing the screen is expected to clear the mark.
        assertFalse(queue.noConnectionShown)
        Robolectric.buildActivity(NoConnectionsActivity::class.java).setup()
        // The mark is set after the second screen is created, as if that screen had set it.
        queue.noConnectionShown = true
        // Repeated garbage collection and finalization, with the looper idled, give any cleanup
        // tied to the closed screen the chance to run; the mark must still be set afterwards.
        repeat(20) {
            System.gc()
            System.runFinalization()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(queue.noConnectionShown)
    }
}
