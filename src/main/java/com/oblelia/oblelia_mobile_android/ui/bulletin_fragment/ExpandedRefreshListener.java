package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

public final class ExpandedRefreshListener extends androidx.recyclerview.widget.g0_2 {
    public final BulletinFragment owner;

    public ExpandedRefreshListener(BulletinFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        this.owner.adapter.refresh();
    }
}
