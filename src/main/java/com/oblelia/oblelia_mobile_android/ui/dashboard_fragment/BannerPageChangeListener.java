/*
 * Drives the dashboard banner pager's indicators and its looping. On each page selection it
 * schedules the fragment's refresh, gives the selected page's indicator one drawable and every
 * other indicator another. When scrolling settles in state 0 on the last banner item, it posts the
 * lazily created runnable to the pager.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import android.widget.ImageView;

import app.binding.DashboardBinding;

import collections.ArrayUtils;

import kotlin.Lazy;

import pager.PageChangeListener;

public final class BannerPageChangeListener extends PageChangeListener {
    public final DashboardFragment fragment;
    public final Lazy lazyRunnable;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public BannerPageChangeListener(DashboardFragment dashboardFragment, Lazy lazyRunnable) {
        this.fragment = dashboardFragment;
        this.lazyRunnable = lazyRunnable;
    }

    @Override
    public final void onPageSelected(int position) {
        int selectedIndex;
        // The refresh is scheduled before the indicators are updated, on every selection.
        this.fragment.scheduleRefresh();
        // The last page repeats the first one, so indicator positions wrap around.
        if (position != 0) {
            // Example: with 4 banner items, position 3 gives 3 % 3 = 0, so the first indicator is
            // marked.
            selectedIndex = position % (this.fragment.getBannerAdapter().items.size() - 1);
        } else {
            selectedIndex = 0;
        }
        ((ImageView) this.fragment.pendingItems.get(selectedIndex)).setImageResource(2131231529);
        int index = 0;
        for (Object obj : this.fragment.pendingItems) {
            int nextIndex = index + 1;
            // The index is checked for int overflow before it is used as a list position.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            ImageView imageView = (ImageView) obj;
            if (index != selectedIndex) {
                ((ImageView) this.fragment.pendingItems.get(index)).setImageResource(2131231530);
            }
            index = nextIndex;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Both conditions must hold; the Lazy builds the runnable on its first use, and post runs
        // it after the current message.
        if (state == 0 && ((DashboardBinding) this.fragment.getBinding2()).pager.getCurrentItem() == this.fragment.getBannerAdapter().items.size() - 1) {
            ((DashboardBinding) this.fragment.getBinding2()).pager.post((Runnable) this.lazyRunnable.getValue());
        }
    }
}
