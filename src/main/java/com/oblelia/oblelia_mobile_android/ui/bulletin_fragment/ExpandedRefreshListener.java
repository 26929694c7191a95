/*
 * Adapter observer that refreshes the fragment's adapter on a full data change.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

public final class ExpandedRefreshListener extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
    public final BulletinFragment owner;

    public ExpandedRefreshListener(BulletinFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        this.owner.adapter.refresh();
    }
}
