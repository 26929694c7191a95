package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import android.annotation.SuppressLint
import android.content.Context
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

    private var drawableClickListener: (() -> Unit)? = null

    /** Called when the end drawable is tapped. */
    fun setDrawableClickListener(listener: () -> Unit) {
        drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val end = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && end != null && drawableClickListener != null &&
            event.x >= width - paddingEnd - end.bounds.width()
        ) {
            drawableClickListener?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }
}
