/*
 * Pads a row of items: each visible, laid-out item gets the start spacing on its left, and only
 * the last item also gets the end spacing on its right.
 */
package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(private val leftSpec: StartMargin, private val rightSpec: EndMargin): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.visibility == View.GONE) return
        val pos = parent.getChildLayoutPosition(view)
        // With zero or one adapter item nothing is set, so a lone item keeps the offsets passed
        // in.
        if (pos != RecyclerView.NO_POSITION && state.itemCount > 1) {
            outRect.left = this.leftSpec.value
            // Example: with 5 items, position 4 gets rightSpec on its right and positions 0 to 3
            // get 0.
            outRect.right = if (pos == state.itemCount - 1) this.rightSpec.value else 0
        }
    }
}
