// Stand-in for org.zakariya.stickyheaders (not served by any registry): lays the rows of a
// SectioningAdapter out in one vertical, scrollable column; headers scroll with their sections.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class StickyHeaderLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int top = -scrollOffset;
        contentHeight = 0;
        // Every row is bound and laid out here, including rows far off screen, and none is
        // recycled while scrolling. The library's manager keeps only the rows in view attached.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecorated(child, getPaddingLeft(), top, getPaddingLeft() + getDecoratedMeasuredWidth(child), top + height);
            top += height;
            contentHeight += height;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /** The item row nearest the top of the list, or null when no item row is shown. */
    public SectioningAdapter.ItemViewHolder getFirstVisibleItemViewHolder(boolean fullyVisibleOnly) {
        RecyclerView.ViewHolder best = null;
        int bestTop = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = getDecoratedTop(child);
            if (fullyVisibleOnly ? childTop < 0 : getDecoratedBottom(child) <= 0) continue;
            RecyclerView parent = (RecyclerView) child.getParent();
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            if (holder instanceof SectioningAdapter.ItemViewHolder && childTop < bestTop) {
                best = holder;
                bestTop = childTop;
            }
        }
        return (SectioningAdapter.ItemViewHolder) best;
    }
}
