/*
 * Shows or toggles the soft keyboard through the system InputMethodManager.
 */
package compat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard helpers of the search bars. */
object CompatHelper {
    @JvmStatic
    fun showKeyboard(view: View) {
        // The view takes focus first, since the input method shows for the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Toggles the keyboard with the caller's show flags and no hide flags, through a deprecated
     * system call.
     */
    @JvmStatic
    fun toggleSoftInput(showFlags: Int, context: Context) {
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(showFlags, 0)
    }
}
