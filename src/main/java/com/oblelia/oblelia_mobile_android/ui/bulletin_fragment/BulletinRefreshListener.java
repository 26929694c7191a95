/*
 * Adapter observer that keeps the list fragment's scroll helper in step with the data.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

public final class BulletinRefreshListener extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final BulletinListFragment owner;

    public BulletinRefreshListener(BulletinListFragment bulletinListFragment) {
        this.owner = bulletinListFragment;
    }

    @Override
    public final void onChanged() {
        // Fires on a full data-set change only.
        this.owner.scrollHelper.refresh();
    }
}
