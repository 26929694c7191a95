package com.oblelia.oblelia_mobile_android.ui.social

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Jobs 14-16: the social tab of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) allFragments(it.childFragmentManager) else emptyList()) }

    private fun openSocialTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.navigation_item_social).performClick()
        return activity
    }

    @Test
    fun theSocialTabShowsTheSocialCouponsFeed() {
        val activity = openSocialTab()
        val shown = waitFor { allFragments(activity.supportFragmentManager).any { it is app.social.feed.QuaveNixFragment && it.isResumed } }
        println("SOCIAL fragments: " + allFragments(activity.supportFragmentManager).map { it.javaClass.name })
        assertTrue(shown)
    }
}
