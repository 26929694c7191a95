package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle

/** The app's text view: a TextView whose face is one of the app's [FontStyle]s. */
open class ObleliaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setOnChangeFontType(fontStyle: FontStyle) {
        ConversionUtils.getTypeface(context, fontStyle)?.let { typeface = it }
    }
}
