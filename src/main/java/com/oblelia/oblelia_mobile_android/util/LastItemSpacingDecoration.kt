/*
 * Leaves extra room under the last adapter item only, and sets every other item's bottom offset to
 * 0; other sides are left as the base decoration set them.
 */
package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val bottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val childCount = state.itemCount
        val childPosition = parent.getChildLayoutPosition(view)
        // childCount > 0 rules out an empty list, and NO_POSITION (-1) can then never equal
        // childCount - 1, so unbound views get 0. Example: with 3 items, only position 2 gets the
        // bottom value.
        if (childCount > 0 && childPosition == childCount - 1) {
            outRect.bottom = this.bottom
        } else {
            outRect.bottom = 0
        }
    }
}
