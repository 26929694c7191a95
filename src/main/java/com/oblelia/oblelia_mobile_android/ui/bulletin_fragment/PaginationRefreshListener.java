/*
 * Adapter observer that refreshes the live fragment's list adapter on a full data change.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

public final class PaginationRefreshListener extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final LiveBulletinFragment fragment;

    public PaginationRefreshListener(LiveBulletinFragment bulletinFragment) {
        this.fragment = bulletinFragment;
    }

    @Override
    public final void onChanged() {
        // Called only for onChanged, not for range updates.
        this.fragment.listAdapter.refresh();
    }
}
