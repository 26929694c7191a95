/*
 * RecyclerView decoration that draws the theme's list divider between items. getItemOffsets
 * reserves room for the divider on each item, and onDraw paints the drawable into that room under
 * the visible children, clipped to the padding when the list clips to padding. Both read the
 * shared divider and orientation, and both do nothing while the divider is null.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] LIST_DIVIDER_ATTRS = {android.R.attr.listDivider};
    /**
     * Reused for each child's decorated bounds, so drawing allocates no new Rect per child.
     */
    public final Rect bounds = new Rect();
    public Drawable divider;

    /**
     * getItemOffsets and onDraw read this field when they are called, so setting null turns off
     * both offsets and drawing.
     */
    public void setDivider(Drawable drawable) {
        this.divider = drawable;
    }
    public final int orientation;

    public DividerItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        this.divider = a.getDrawable(0);
        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
        // Fixed at 1, RecyclerView.VERTICAL, because the field is final and this is the only
        // constructor.
        this.orientation = 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = this.divider;
        if (drawable == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (this.orientation == RecyclerView.VERTICAL) { // 1
            // With a divider 2 px tall, each item gets 2 px of extra space below it.
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, drawable.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = 0;
        int bottom;
        int top;
        int left;

        if (parent.getLayoutManager() != null && divider != null) {
            if (orientation == RecyclerView.VERTICAL) { // 1
                top = 0;
                c.save();
                // With clipToPadding, a width of 1080 and side paddings of 16 make dividers span x
                // 16 to 1064, and the canvas is clipped to the padded area; otherwise dividers
                // span the full width.
                if (parent.getClipToPadding()) {
                    top = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(top, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    right = parent.getWidth();
                }
                bottom = parent.getChildCount() - 1;
                // The loop stops before the last visible child, so no divider is painted below it.
                for (int i = 0; i < bottom; i++) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, this.bounds);
                    int bottom2 = bounds.bottom;
                    // Translation is added so dividers follow moving items: bottom 200 with
                    // translationY 10.4 gives 210, so a 2 px divider covers 208 to 210.
                    int translationY = Math.round(child.getTranslationY()) + bottom2;
                    int top2 = translationY - divider.getIntrinsicHeight();
                    divider.setBounds(top, top2, right, translationY);
                    divider.draw(c);
                }
                c.restore();
                return;
            }
            left = 0;
            c.save();
            if (parent.getClipToPadding()) {
                left = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), left, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                bottom = parent.getHeight();
            }
            top = parent.getChildCount() - 1;
            for (int i = 0; i < top; i++) {
                View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                int right2 = bounds.right;
                int translationX = Math.round(child.getTranslationX()) + right2;
                int left2 = translationX - divider.getIntrinsicWidth();
                divider.setBounds(left2, left, translationX, bottom);
                divider.draw(c);
            }
            c.restore();
        }
    }
}
