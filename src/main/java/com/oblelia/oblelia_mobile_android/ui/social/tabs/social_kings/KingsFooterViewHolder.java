/*
 * Wraps a CardListBinding: its root becomes the item view, and the binding is kept for filling in
 * the row.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardListBinding;

public final class KingsFooterViewHolder extends RecyclerView.ViewHolder {
    public final CardListBinding binding;

    public KingsFooterViewHolder(CardListBinding cardListBinding) {
        super(cardListBinding.root);
        this.binding = cardListBinding;
    }
}
