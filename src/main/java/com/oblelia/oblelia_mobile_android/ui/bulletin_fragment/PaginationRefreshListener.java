package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

public final class PaginationRefreshListener extends androidx.recyclerview.widget.g0_2 {
    public final BulletinFragment2 fragment;

    public PaginationRefreshListener(BulletinFragment2 bulletinFragment) {
        this.fragment = bulletinFragment;
    }

    @Override
    public final void a() {
        this.fragment.listAdapter.refresh();
    }
}
