/*
 * Wraps a TabBarBinding: its root becomes the item view, and the binding is kept for filling in
 * the row.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabBarBinding;

public final class KingsItemViewHolder extends RecyclerView.ViewHolder {
    public final TabBarBinding binding;

    public KingsItemViewHolder(TabBarBinding tabBarBinding) {
        super(tabBarBinding.root);
        this.binding = tabBarBinding;
    }
}
