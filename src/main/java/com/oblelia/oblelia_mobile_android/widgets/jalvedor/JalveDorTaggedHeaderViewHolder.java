/*
 * Wraps a TaggedBinding's root as a RecyclerView header row and keeps the binding so callers can
 * reach its views.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedBinding;

/**
 * ViewHolder for JalveDor Header items
 */
public final class JalveDorTaggedHeaderViewHolder extends RecyclerView.ViewHolder {
    
    public final TaggedBinding binding;
    
    public JalveDorTaggedHeaderViewHolder(TaggedBinding binding) {
        // Throws ClassCastException if the binding root isn't a ConstraintLayout.
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
    }
}
