package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearIconTouchListener(
    private val editText: EditText,
    private val fragment: PopularBetsFragment
) : View.OnTouchListener {
    /**
     * Consumes only an ACTION_DOWN whose x falls within the end drawable's width plus end
     * padding from the right edge. It then clears the query and reloads popular bets.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Slot 2 is the end compound drawable. It is null when no clear icon is set, so the
            // width counts as 0.
            val drawableEnd = editText.compoundDrawables.getOrNull(2)
            if (editText.compoundDrawables.size > 1 && event.x >= (
                    editText.width - (
                            drawableEnd?.bounds?.width()
                                ?: 0
                            ) - editText.paddingEnd
                    )
            ) {
                editText.setText("")
                fragment.refreshPopularBets()
                return true
            }
        }
        return false
    }
}
