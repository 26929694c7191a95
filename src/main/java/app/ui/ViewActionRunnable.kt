/*
 * Performs one deferred action on a view, chosen by actionType. It enables the view, makes it
 * clickable, shows the soft keyboard for it, or sets the peek height of its parent's bottom sheet
 * to the view's measured height.
 */
package app.ui

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ViewActionRunnable(val actionType: Int, val view: View) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> view.isEnabled = true
            1 -> {
                // The !! throws if the input method service is not available.
                val imm = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> fitBottomSheetToView()
            3 -> fitBottomSheetToView()
            4 -> fitBottomSheetToView()
            5 -> fitBottomSheetToView()
            6 -> view.isClickable = true
            7 -> view.isEnabled = true
            8 -> view.isEnabled = true
            else -> view.isEnabled = true
        }
    }

    // Passes the view's measured height to the bottom sheet behavior of its parent
    private fun fitBottomSheetToView() {
        // Throws unless the parent's layout params are CoordinatorLayout params; if the parent has
        // no behavior, the peek height is left unchanged.
        val layoutParams = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>?
        behavior?.setPeekHeight(view.measuredHeight)
    }

}
