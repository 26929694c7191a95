/*
 * A linear layout manager whose left and right padding are both half the screen width minus half
 * an item width. That lets the first and last items sit centered. Smooth scrolls use a scroller
 * whose speed per pixel depends on the target index.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class CustomLayoutManager extends LinearLayoutManager {
    private final Context context;
    private int deviceWidth;
    private int itemWidth;
    private RecyclerView recyclerView;

    public CustomLayoutManager(final Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.context = context;
    }

    public CustomLayoutManager(Context context, int orientation, int deviceWidth, int itemCountInPage) {
        super(context, orientation, false);
        this.deviceWidth = deviceWidth;
        // Example: a device width of 1080 with 3 items per page gives an item width of 360. An
        // itemCountInPage of 0 throws ArithmeticException. The one-argument constructor leaves
        // both widths at 0, so the padding is 0.
        this.itemWidth = this.deviceWidth / itemCountInPage;
        this.context = context;
    }

    @Override
    public int getPaddingLeft() {
        return calculatePadding();
    }

    @Override
    public int getPaddingRight() {
        return calculatePadding();
    }

    private int calculatePadding() {
        // For 1080 and 360 this gives round(540 - 180) = 360 on each side, so an item placed right
        // after the padding spans 360 to 720, around the center at 540.
        return Math.round(deviceWidth / 2f - itemWidth / 2f);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        this.recyclerView = recyclerView;
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction comes from the layout manager itself, so scrolls follow its
                // orientation and layout direction.
                return CustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // farther targets scroll faster per pixel
                double timeForOnePixelInMilliseconds = 1.2f / (1.1d * (position == 0 ? 1 : position));
                // The LinearSmoothScroller uses this value as milliseconds per pixel. Example:
                // target 4 gives 1.2 / 4.4 ≈ 0.273 ms per dp, which is about 0.091 ms per pixel at
                // a density of 3. Target 0 is treated as 1, giving about 1.09 ms per dp.
                return (float) (timeForOnePixelInMilliseconds / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private int calculateCurrentDistanceToPosition(int targetSelectedPosition) {
        int targetScrollY = targetSelectedPosition * itemWidth;
        return targetScrollY - recyclerView.computeHorizontalScrollOffset();
    }
}
