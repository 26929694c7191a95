package app.login.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Calls [onState] with each state the login sheet settles in (hidden: the sheet is dismissed). */
fun BottomSheetBehavior<*>.addStateChangedCallback(onState: (Int) -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = onState(newState)

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
}
