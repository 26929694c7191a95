package app.auth2

import android.os.Looper
import app.login.sheet.LoginBottomSheet
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import java.time.Duration
import org.junit.Assert.assertFalse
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
import server.Players
import server.StubServer

/**
 * The session's refresh path (AuthInterceptor → TokenChecker → AuthManager.restoreSession) against the stand-in
 * server: the balance asked for on an expired token is answered after the session is refreshed.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {

    @Before
    fun setUp() {
        StubServer.start()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aRequestOnAnExpiredTokenRefreshesTheSessionAndGoesThrough() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { main.navManager.currentTab != null }
        main.binding.navigationBar.selectItem(3)
        waitFor { (main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet?)?.isResumed == true }
        val sheet = main.supportFragmentManager.findFragmentByTag(LoginBottomSheet.TAG) as LoginBottomSheet
        sheet.binding.emailInput.setText("deniz")
        sheet.binding.passwordInput.setText("Deniz2024!")
        sheet.binding.loginButton.performClick()
        waitFor { !sheet.isAdded }
        val prefs = sheet.sharedPrefToken
        val oldToken = prefs.getToken()!!

        Players.get().expire(oldToken)
        prefs.setExpiredTime("1")
        val answers = mutableListOf<Resource<Any?>>()
        main.mainViewModel.fee.observeForever { answers += it }
        answers.clear()
        main.mainViewModel.refreshBalance.value = null
        waitFor { answers.any { it.status != Status.LOADING } }

        val newToken = prefs.getToken()
        assertNotNull(newToken)
        assertNotEquals(oldToken, newToken)
        assertFalse(Players.get().session(newToken)!!.expired())
        assertTrue(answers.last().isSuccess)
    }
}
