/*
 * Draws section headers over a RecyclerView whose adapter groups rows by header id. getItemOffsets
 * reserves room for a header above the first row of each group, and onDrawOver paints the headers
 * into that room, pinning the top group's header to the list's top. Header holders are cached per
 * id and are reused until invalidateHeaders clears the cache. drawnHeaders records where each
 * header landed in the last draw, so a tap can be mapped back to an adapter position.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.header.StickyHeaderAdapter

/**
 * Draws the headers of a [StickyHeaderAdapter] adapter: each run of rows with one header id gets
 * its header above the first row, and the header of the top row sticks to the list's top until the
 * next header pushes it up.
 */
class BulletinItemDecoration(val adapter: StickyHeaderAdapter) : RecyclerView.ItemDecoration() {

    /**
     * The cache is keyed by header id, not position: each id's holder is created once and rebound
     * on every getHeader call. Clear it when header layouts change so the holders are recreated.
     */
    private val headers = HashMap<Long, RecyclerView.ViewHolder>()

    /** Where each header was drawn last, for [StickyHeaderTouchListener]. */
    val drawnHeaders = LinkedHashMap<Int, Rect>()

    fun invalidateHeaders() = headers.clear()

    /**
     * These four are aliases that all clear the same cache.
     */
    fun invalidate() = invalidateHeaders()
    fun invalidateCache() = invalidateHeaders()
    fun reset() = invalidateHeaders()
    fun refresh() = invalidateHeaders()

    /**
     * A row starts a group when its header id is non-negative and it is the first row or its id
     * differs from the previous row's. For example, ids 5, 5, 7 give headers at positions 0 and 2.
     * A negative id means no header.
     */
    private fun hasHeader(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val id = adapter.getHeaderId(position)
        if (id < 0) return false
        return position == 0 || adapter.getHeaderId(position - 1) != id
    }

    fun getHeader(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val id = adapter.getHeaderId(position)
        val holder = headers[id] ?: adapter.onCreateHeaderViewHolder(parent).also { headers[id] = it }
        adapter.onBindHeaderViewHolder(holder, position)
        val view = holder.itemView
        // The width is the list's width minus its horizontal padding, exactly. The height is left
        // unspecified so the header takes its natural height. When the header has no layout
        // params, it is treated as MATCH_PARENT by WRAP_CONTENT.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, 0, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height)
        )
        // The header is laid out at the origin; onDrawOver places it by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return holder
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only a group's first row is pushed down, by the measured height of its header.
        outRect.set(0, if (hasHeader(position)) getHeader(parent, position).itemView.height else 0, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawnHeaders.clear()
        // Remembers the last id drawn so that a group seen in several children gets one header.
        var previousId = Long.MIN_VALUE
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val id = adapter.getHeaderId(position)
            if (id < 0 || id == previousId) continue
            // The first visible child always draws its group's header, even mid-group, so a sticky
            // header exists. Other children draw only if they start a group.
            if (i != 0 && !hasHeader(position)) continue
            previousId = id
            val header = getHeader(parent, position).itemView
            // Puts the header directly above its row, in the gap getItemOffsets reserved.
            var top = child.top - header.height
            if (i == 0) {
                // The top group's header sticks to the list's top until the next group's header
                // pushes it up.
                top = maxOf(0, top)
                for (j in 1 until parent.childCount) {
                    val next = parent.getChildAt(j)
                    val nextPosition = parent.getChildAdapterPosition(next)
                    if (nextPosition != RecyclerView.NO_POSITION && hasHeader(nextPosition) && adapter.getHeaderId(nextPosition) != id) {
                        val nextHeaderTop = next.top - getHeader(parent, nextPosition).itemView.height
                        // Suppose the header is 40 high and pinned at 0, and the next header's top
                        // is 25. Since 25 < 40, top becomes 25 - 40 = -15, and the pinned header
                        // slides up by 15.
                        if (nextHeaderTop < top + header.height) top = nextHeaderTop - header.height
                        break
                    }
                }
            }
            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
            // The map is cleared on each draw, so only headers drawn in the current frame can be
            // hit.
            drawnHeaders[position] = Rect(parent.paddingLeft, top, parent.paddingLeft + header.width, top + header.height)
        }
    }

    /** The adapter position of the header drawn at (x, y), or NO_POSITION. */
    fun findHeaderPositionUnder(x: Int, y: Int): Int =
        drawnHeaders.entries.firstOrNull { it.value.contains(x, y) }?.key ?: RecyclerView.NO_POSITION
}
