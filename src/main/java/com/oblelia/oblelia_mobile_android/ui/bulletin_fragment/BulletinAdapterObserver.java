/*
 * Clears the controller's item decoration cache whenever the observed adapter reports a full data
 * change, so decorations are recomputed for the new items.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import androidx.recyclerview.widget.RecyclerView;

public final class BulletinAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final BulletinFragment3 controller;

    public BulletinAdapterObserver(BulletinFragment3 controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged() {
        this.controller.itemDecoration.invalidateCache();
    }
}
