// Stand-in for daimajia's AndroidSwipeLayout (not served by any registry): a row whose bottom
// view is shown while the layout is open; close() shows the surface view again.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private boolean open;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        this.open = open;
        // the last child is the surface; the ones below it are the bottom views
        if (getChildCount() > 0) getChildAt(getChildCount() - 1).setVisibility(open ? INVISIBLE : VISIBLE);
    }
}
