/*
 * Layout manager that sets each child's width from its own width: the full width when orientation
 * is 1, and 90% of it otherwise. checkLayoutParams rewrites the width and then accepts any params,
 * including null.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinLayoutManager;

public final class EventsLayoutManager extends BulletinLayoutManager {
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        double d = getOrientation() == 1 ? 1.0d : 0.9d;
        if (layoutParams != null) {
            // Example: a width of 1080 with orientation 0 gives (int)(0.9 * 1080) = 972.
            layoutParams.width = (int) (d * ((double) getWidth()));
        }
        return true;
    }

    public EventsLayoutManager(Context context, int i) {
        super(context, i);
    }
}
