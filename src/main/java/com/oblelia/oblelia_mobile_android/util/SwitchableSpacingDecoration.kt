/*
 * Picks one of two spacing layouts by mode, applied to each visible, laid-out item. Mode 0 puts
 * the left value only on the first item and top, end and bottom on every item. Any other mode,
 * which the four-argument constructor selects, puts the start value on every item, top on all but
 * the first unless the top spec asks for it, and bottom only under the last.
 */
package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Mode 0 needs leftSpec to be a LeftMargin and other modes need a StartMargin, because each branch
 * casts it; the primary constructor's Margin type accepts either, so a mismatch only fails at the
 * cast.
 */
class SwitchableSpacingDecoration(private val leftSpec: Margin,
                                  private val topSpec: TopMargin,
                                  private val rightSpec: EndMargin,
                                  private val bottomSpec: BottomMargin,
                                  private val mode: Int) : RecyclerView.ItemDecoration() {
    /** Start and end on every item, top from the second item on (or the first too), bottom after the last. */
    constructor(startMargin: StartMargin, topMargin: TopMargin, endMargin: EndMargin, bottomMargin: BottomMargin) :
        this(startMargin, topMargin, endMargin, bottomMargin, 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            0 -> {
                if (view.visibility == View.GONE) return
                val pos = parent.getChildLayoutPosition(view)
                if (pos != RecyclerView.NO_POSITION) {
                    val leftMargin = this.leftSpec as LeftMargin
                    // Example: with a left value of 16, position 0 gets 16 and positions 1 and
                    // onward get 0.
                    outRect.left = if (pos == 0) leftMargin.value else 0
                    outRect.top = this.topSpec.value
                    outRect.right = this.rightSpec.value
                    outRect.bottom = this.bottomSpec.value
                }
            }
            else -> {
                if (view.visibility == View.GONE) return
                val pos = parent.getChildLayoutPosition(view)
                if (pos != RecyclerView.NO_POSITION) {

                    outRect.left = (leftSpec as StartMargin).value
                    // Position 0 gets 0 on top unless hasStartPosition is true, in which case it
                    // gets the same top value as every other item.
                    outRect.top = if (pos == 0 && !this.topSpec.hasStartPosition) 0 else this.topSpec.value
                    outRect.right = this.rightSpec.value
                    // With 4 items, only position 3 gets bottomSpec; the rest get 0.
                    outRect.bottom = if (pos == state.itemCount - 1) this.bottomSpec.value else 0
                }
            }
        }
    }
}
