package fonts

import android.content.Context
import android.graphics.Typeface
import app.fonts.FontFamily
import app.fonts.getTypeface

/** The app's font for a style, or null when it cannot be loaded (the tab titles fall back to the default). */
object FontLoader {
    fun load(context: Context, style: FontFamily.FontStyle): Typeface? = getTypeface(context, style)
}
