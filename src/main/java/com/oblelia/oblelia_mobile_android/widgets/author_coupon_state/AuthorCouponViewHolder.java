/*
 * Wraps a TaggedBinding's root view as a RecyclerView row and keeps the owning adapter and the
 * binding together, so code holding the row can reach both.
 */
package com.oblelia.oblelia_mobile_android.widgets.author_coupon_state;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedBinding;

/**
 * RecyclerView.ViewHolder for author coupon state items
 */
public final class AuthorCouponViewHolder extends RecyclerView.ViewHolder {
    
    public final CouponStateAdapter adapter;
    public final TaggedBinding binding;
    
    public AuthorCouponViewHolder(CouponStateAdapter adapter, TaggedBinding binding) {
        // The binding root must be a ConstraintLayout, or the cast throws ClassCastException
        // before either field is set.
        super((ConstraintLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
