/*
 * Click listener that sends a clicked view back to its list fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import android.view.View;

import listeners.OnViewClickListener;

public final class BulletinClickListener implements OnViewClickListener {
    /**
     * Selects a branch, but every value calls handleEmptyViewClick.
     */
    public final int kind;
    public final BulletinListFragment fragment;

    public BulletinClickListener(BulletinListFragment bulletinListFragment, int kind) {
        this.kind = kind;
        this.fragment = bulletinListFragment;
    }

    @Override
    public final void onViewClick(View view) {
        // Both branches behave the same, so any kind works.
        switch (this.kind) {
            case 0:
                this.fragment.handleEmptyViewClick(view);
                return;
            default:
                this.fragment.handleEmptyViewClick(view);
                return;
        }
    }
}
