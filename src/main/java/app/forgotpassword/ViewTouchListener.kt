/*
 * Shared touch listener whose kind picks one side effect: 0 hides the keyboard, 1 logs when a
 * touch ends, and any other value moves focus to the touched view.
 */
package app.forgotpassword

import android.view.MotionEvent
import android.view.View
import app.image.AppUtils
import logging.DefaultLogger
class ViewTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Every branch returns false, so the touch is never consumed and the view still handles
        // it.
        return when (kind) {
            0 -> {
                v?.let { AppUtils.hideKeyboard(it) }
                false
            }
            1 -> {
                if (event?.action == MotionEvent.ACTION_UP) {
                    DefaultLogger.logTouchUp()
                }
                false
            }
            else -> {
                if (v != null && !v.hasFocus()) {
                    v.requestFocus()
                }
                false
            }
        }
    }
}
