/*
 * Names the app's font faces and passes each lookup to ConversionUtils.getTypeface, whose nullable
 * result callers must handle.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface

/** The app's font families; [FontStyle] names one face, resolved by [ConversionUtils.getTypeface]. */
class FontFamily {
    enum class FontStyle {
        Heavy, Italic, Light, Medium, Regular, Bold, BoldItalic, LightItalic, MediumItalic,
        TitilliumBold, TitilliumBlack, TitilliumBoldItalic, TitilliumExtraLight, TitilliumExtraLightItalic,
        TitilliumItalic, TitilliumLight, TitilliumLightItalic, TitilliumRegular, TitilliumSemiBold,
        TitilliumSemiBoldItalic
    }
}

typealias FontStyle = FontFamily.FontStyle

fun getTypeface(context: Context, fontType: FontStyle): Typeface? = ConversionUtils.getTypeface(context, fontType)

/**
 * Both forms compile to a static getTypeface(Context, FontStyle) in one file class, so this one
 * needs another JVM name.
 */
@JvmName("typefaceOf")
fun Context.getTypeface(fontType: FontStyle): Typeface? = ConversionUtils.getTypeface(this, fontType)
