package app.typeface

import android.content.Context
import android.graphics.Typeface
import app.fonts.FontStyle
import app.fonts.getTypeface

/** The app's faces by style, as the odds tab row sets its tab labels. */
object TypefaceProvider {
    fun getTypeface(context: Context, style: FontStyle): Typeface? = context.getTypeface(style)
}
