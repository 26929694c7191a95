package com.oblelia.oblelia_mobile_android.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws its part of a text in the given typeface. text is the text that the span is made for; the
 * family name is unused, because the typeface is set directly.
 */
class CustomTypeFaceSpan(private val typeface: Typeface, val text: String) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        if (paint.typeface != typeface) {
            paint.typeface = typeface
        }
    }
}
