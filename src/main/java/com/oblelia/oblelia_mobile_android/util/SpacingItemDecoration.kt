package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space before each row (px). */
class StartSpacing(val value: Int)

/** Space above each row (px); with [skipFirst] the first row gets none. */
class TopSpacing(val value: Int, val skipFirst: Boolean = false)

/** Space after each row (px). */
class EndSpacing(val value: Int)

/** Space below each row (px). */
class BottomSpacing(val value: Int)

/** A side of a view (a border's side). */
enum class ViewSide { START, TOP, END, BOTTOM }

/**
 * Puts the given space around every row of a list. [orientation] is the list's (1 = vertical):
 * "skip the first row" applies to the top space of a vertical list and the start space of a
 * horizontal one.
 */
class SpacingItemDecoration(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int,
    private val skipFirst: Boolean = false,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    /** The same space on all four sides. */
    constructor(space: Int) : this(space, space, space, space)

    constructor(start: StartSpacing, top: TopSpacing, end: EndSpacing, bottom: BottomSpacing, orientation: Int) :
        this(start.value, top.value, end.value, bottom.value, top.skipFirst, orientation)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(
            if (first && skipFirst && orientation == RecyclerView.HORIZONTAL) 0 else start,
            if (first && skipFirst && orientation == RecyclerView.VERTICAL) 0 else top,
            end,
            bottom,
        )
    }
}
