package com.oblelia.oblelia_mobile_android.util

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * A toast drawn as its own window: [show] adds [toastView] to the window manager and removes it
 * after the duration; a tap's handler may remove it earlier (removing the pending callbacks first).
 */
class CustomToast(private val context: Context) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var windowManager: WindowManager? = null

    @JvmField
    var toastView: View? = null

    fun show(view: View, durationMillis: Long) {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
        toastView?.let { old ->
            handler.removeCallbacksAndMessages(null)
            if (old.parent != null) windowManager?.removeView(old)
            toastView = null
        }
        manager.addView(view, params)
        windowManager = manager
        toastView = view
        handler.postDelayed({
            if (toastView === view) {
                manager.removeView(view)
                toastView = null
            }
        }, durationMillis)
    }
}
