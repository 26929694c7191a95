/*
 * A ListView that sets its own height to the sum of its row heights plus the dividers, so every
 * row shows at once. The resize runs from onDraw, and only when the adapter's row count differs
 * from the count last measured.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CouponListView extends ListView {

    private int oldCount = 0;

    public CouponListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListViewHeightBasedOnChildren() {
        ListAdapter listAdapter = getAdapter();
        if (listAdapter == null) return;

        // The row count is the only trigger, so rows that change height while the count stays the
        // same keep the old total.
        if (listAdapter.getCount() != oldCount) {
            oldCount = listAdapter.getCount();
            int totalHeight = 0;
            for (int i = 0; i < oldCount; i++) {
                View listItem = listAdapter.getView(i, null, this);
                // A measure spec of 0 is UNSPECIFIED with size 0, so each row reports its natural
                // size, free of the list's width.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = this.getLayoutParams();
            // Example: 3 rows of 100px each with a 2px divider give 300 + 2*2 = 304. An empty
            // adapter gives 0, because max() keeps the divider count from going negative.
            params.height = totalHeight
                    + (this.getDividerHeight() * Math.max(0, oldCount - 1));
            this.setLayoutParams(params);
            this.requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This runs before each draw. requestLayout triggers another pass, but the oldCount guard
        // makes the next call do nothing until the count changes again.
        setListViewHeightBasedOnChildren();
        super.onDraw(canvas);
    }
}
