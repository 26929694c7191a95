/*
 * Wraps a ConstraintCardBinding: its root serves as the row's item view, and the binding is kept
 * for later access to its views.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintCardBinding;

public final class KingsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintCardBinding binding;

    public KingsHeaderViewHolder(ConstraintCardBinding constraintCardBinding) {
        super(constraintCardBinding.root);
        this.binding = constraintCardBinding;
    }
}
