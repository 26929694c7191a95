package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sections.ExpandedSectionBinding;

public final class KingsTabViewHolder extends RecyclerView.ViewHolder {
    public final SubFilterAdapter adapter;
    public final ExpandedSectionBinding binding;

    /**
     * The binding root is cast to ConstraintLayout, so the layout's root must be one or
     * construction throws.
     */
    public KingsTabViewHolder(SubFilterAdapter subFilterAdapter, ExpandedSectionBinding expandedSectionBinding) {
        super((ConstraintLayout) expandedSectionBinding.root);
        this.adapter = subFilterAdapter;
        this.binding = expandedSectionBinding;
    }
}
