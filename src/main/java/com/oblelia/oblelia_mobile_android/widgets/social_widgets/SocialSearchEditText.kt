/*
 * Adds a tap target to the end drawable of the app's edit text and exposes each compound drawable
 * as its own property. Setting one drawable rewrites all four through
 * setCompoundDrawablesWithIntrinsicBounds, passing the other three as they are. onTouchEvent
 * claims a finger lift over the end drawable for the listener and leaves other touches to the edit
 * text.
 */
package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText

/**
 * The social search field: a text field whose end drawable (the clear icon) is tappable.
 */
class SocialSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : ObleliaEditText(context, attrs, defStyleAttr) {

    /**
     * While null, every touch goes to the edit text.
     */
    private var drawableClickListener: (() -> Unit)? = null

    /** The field's four compound drawables (left, top, right, bottom) one by one, under both names screens use. */
    var drawableLeft: Drawable?
        get() = compoundDrawables[0]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(value, drawableTop, drawableRight, drawableBottom)
    var drawableTop: Drawable?
        get() = compoundDrawables[1]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(drawableLeft, value, drawableRight, drawableBottom)
    var drawableRight: Drawable?
        get() = compoundDrawables[2]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, value, drawableBottom)
    var drawableBottom: Drawable?
        get() = compoundDrawables[3]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, value)
    /**
     * These aliases delegate to the properties above, so both names read and write the same
     * drawables.
     */
    var leftDrawable: Drawable? by ::drawableLeft
    var topDrawable: Drawable? by ::drawableTop
    var rightDrawable: Drawable? by ::drawableRight
    var bottomDrawable: Drawable? by ::drawableBottom

    /** Called when the end drawable is tapped. */
    fun setDrawableClickListener(listener: () -> Unit) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        // Example: width 600, paddingEnd 20 and a 48-pixel drawable make a lift at x 532 or more
        // count as a tap on the drawable.
        if (event.action == MotionEvent.ACTION_UP && end != null && drawableClickListener != null &&
            event.x >= width - paddingEnd - end.bounds.width()
        ) {
            drawableClickListener?.invoke()
            // Returning true keeps the lift from the edit text's own touch handling.
            return true
        }
        return super.onTouchEvent(event)
    }
}
