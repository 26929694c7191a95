/*
 * Separates items from one another: the first item gets no left, top or right offset, each later
 * item gets all three, and only the last item gets the bottom value.
 */
package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(val left: Int, val top: Int, val right: Int, val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.visibility == View.GONE) return

        val pos = parent.getChildLayoutPosition(view)
        if (pos != RecyclerView.NO_POSITION) {

            // A single-item list gets only the bottom offset, because position 0 is then also the
            // last position.
            outRect.left = if (pos == 0) 0 else left
            outRect.top = if (pos == 0) 0 else top
            outRect.right = if (pos == 0) 0 else right
            // With 4 items, only position 3 gets the bottom value and positions 0 to 2 get 0.
            outRect.bottom = if (pos == state.itemCount - 1) bottom else 0
        }
    }
}
