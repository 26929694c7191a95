package com.oblelia.oblelia_mobile_android.widgets

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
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
            assertSame(style.name, face, ConversionUtils.getTypeface(context, style))
            view.setOnChangeFontType(style)
            assertSame(style.name, face, view.typeface)
        }
    }
}
