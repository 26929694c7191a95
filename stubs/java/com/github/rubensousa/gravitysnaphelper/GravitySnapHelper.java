// Stand-in for GravitySnapHelper 1.x on the support library (only 2.x, built on AndroidX, is
// served): snaps the first visible row's start (START/TOP) or the last one's end (END/BOTTOM)
// to the edge of the list.
package com.github.rubensousa.gravitysnaphelper;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private boolean snapsToStart() {
        return gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager lm) {
        return lm.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(lm) : OrientationHelper.createVerticalHelper(lm);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        OrientationHelper h = helper(lm);
        int distance = snapsToStart() ? h.getDecoratedStart(target) - h.getStartAfterPadding()
                : h.getDecoratedEnd(target) - h.getEndAfterPadding();
        return lm.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof LinearLayoutManager)) {
            return super.findSnapView(lm);
        }
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int position = snapsToStart() ? llm.findFirstVisibleItemPosition() : llm.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        OrientationHelper h = helper(lm);
        View child = lm.findViewByPosition(position);
        if (child == null) {
            return null;
        }
        // more than half of the row out of view: snap to the next one instead
        if (snapsToStart() && h.getDecoratedEnd(child) < h.getDecoratedMeasurement(child) / 2 && position + 1 < lm.getItemCount()) {
            return lm.findViewByPosition(position + 1);
        }
        return child;
    }
}
