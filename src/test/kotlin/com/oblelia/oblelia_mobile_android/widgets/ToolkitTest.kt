/*
 * Robolectric checks of two widget rules. For each FontStyle, ConversionUtils.getTypeface must
 * give a non-null face, the same instance on a second call, and that instance must be what
 * ObleliaTextView shows after setOnChangeFontType. RequiredLoginView and LogoutView must route
 * their login taps to TransportListener.onClosed and their register taps to onOpened, in tap
 * order.
 */
package com.oblelia.oblelia_mobile_android.widgets

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginView
import org.robolectric.RuntimeEnvironment
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The toolkit's rules that every screen's text rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolkitTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun everyFontStyleLoadsItsFaceOnceAndTheTextViewWearsIt() {
        val view = ObleliaTextView(context)
        for (style in FontStyle.values()) {
            val face = ConversionUtils.getTypeface(context, style)
            assertNotNull(style.name, face)
            // assertSame compares identity, so a face rebuilt on each call would fail here even if
            // it looked equal.
            assertSame(style.name, face, ConversionUtils.getTypeface(context, style))
            view.setOnChangeFontType(style)
            assertSame(style.name, face, view.typeface)
        }
    }

    @Test
    fun loginRequiredAndLoggedOutViewsSendLoginAndRegisterToTheirScreen() {
        // Both gate views are built on this AppCompat-themed wrapper rather than on the bare
        // Application.
        val themed = ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light)
        val events = mutableListOf<String>()
        // onClosed records "login" and onOpened records "register", so the expected lists below
        // pin which callback each button fires.
        val screen = object : TransportListener {
            override fun onOpened() {
                events += "register"
            }

            override fun onClosed() {
                events += "login"
            }
        }
        val gate = RequiredLoginView(themed, null).apply { setClickListener(screen) }
        gate.findViewById<View>(R.id.required_login_button).performClick()
        gate.findViewById<View>(R.id.required_register_button).performClick()
        assertEquals(listOf("login", "register"), events)

        // Cleared so the second assertion counts only LogoutView's taps; its list holds one
        // "login" for two login taps.
        events.clear()
        val loggedOut = LogoutView(themed).apply { setClickListener(screen) }
        loggedOut.findViewById<View>(R.id.logout_login_button).performClick()
        // a second tap within the debounce second is dropped
        loggedOut.findViewById<View>(R.id.logout_login_button).performClick()
        loggedOut.findViewById<View>(R.id.logout_register_button).performClick()
        assertEquals(listOf("login", "register"), events)
    }
}
