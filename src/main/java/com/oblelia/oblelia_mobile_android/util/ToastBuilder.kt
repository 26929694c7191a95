/*
 * Collects a toast's settings through chained setters, then turns them into one of two results.
 * createToast wraps content in a padded TextView coloured by toastType and places it at gravity,
 * centred horizontally; build passes context, layoutRes and onDismiss to a BackPressCallback
 * instead. Both need context set first.
 */
package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import backnav.BackPressCallback

/**
 * Builds the app's status toast (text on the StatusStyle's badge, at [gravity]) or, with
 * [layoutRes], the tip shown over a view ([build]).
 */
class ToastBuilder(var context: Context? = null) {
    /**
     * OR-ed with CENTER_HORIZONTAL in createToast, so the default gives a bottom-centre toast.
     */
    var gravity: Int = Gravity.BOTTOM
    var toastType: StatusStyle = StatusStyle.SUCCESS
    var content: String? = null
    var layoutRes: Int = 0
    var onDismiss: (() -> Unit)? = null
    var duration: Int = Toast.LENGTH_SHORT

    var message: String?
        get() = content
        set(value) { content = value }

    fun context(context: Context) = apply { this.context = context }

    fun setToastType(type: StatusStyle) = apply { toastType = type }

    fun setStyle(type: StatusStyle) = setToastType(type)

    fun setType(type: StatusStyle) = setToastType(type)

    fun createToast(): Toast {
        val ctx = requireNotNull(context) { "ToastBuilder needs a context" }
        // Twelve dp in pixels: at density 2.0 that is 24 px on each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, ctx.resources.displayMetrics).toInt()
        val text = TextView(ctx).apply {
            setText(content)
            setTextColor(ContextCompat.getColor(ctx, toastType.textColor))
            setBackgroundResource(toastType.background)
            setPadding(padding, padding, padding, padding)
        }
        @Suppress("DEPRECATION")
        return Toast(ctx).apply {
            view = text
            // Qualified because inside Toast.apply a bare duration would be the toast's own
            // property.
            duration = this@ToastBuilder.duration
            setGravity(this@ToastBuilder.gravity or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * Throws IllegalArgumentException when no context was set.
     */
    fun build(): BackPressCallback = BackPressCallback(requireNotNull(context), layoutRes, onDismiss)

    /** [build] under the name the search bar's author tooltip uses. */
    fun buildTooltip(): BackPressCallback = build()
}
