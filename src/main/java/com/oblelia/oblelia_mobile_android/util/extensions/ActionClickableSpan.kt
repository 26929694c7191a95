/*
 * Clickable text span that runs a given action on click and then disables the clicked view for 500
 * ms. Its text is drawn underlined or not, in an optional typeface.
 */
package com.oblelia.oblelia_mobile_android.util.extensions

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox

class ActionClickableSpan constructor(
    private val action: () -> Unit,
    private val underlined: Boolean,
    private val typeface: Typeface?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if(widget is CheckBox) {
            // Cancels the CheckBox's own pending click, so tapping the span does not also toggle
            // the box.
            widget.cancelPendingInputEvents()
        }
        action.invoke()
        // Block repeated clicks for a short while
        widget.isEnabled = false
        widget.postDelayed({ widget.isEnabled = true }, 500L)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
        // A null typeface leaves the paint's current typeface unchanged.
        typeface?.let { ds.typeface = it }
    }
}
