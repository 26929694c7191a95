/*
 * One row of a radio-style sub-filter list. A row is checked when its own adapter position equals
 * the adapter's selected position, and clicks on the radio button and the whole row go to
 * listeners built with this holder.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionClickListener;
import app.binding.EvleTiaFilterRowBinding;
import app.bulletin.ClickHandler;
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter;

public final class KingsTabViewHolder extends RecyclerView.ViewHolder {
    public final SubFilterAdapter adapter;
    public final EvleTiaFilterRowBinding binding;

    public KingsTabViewHolder(SubFilterAdapter subFilterAdapter, EvleTiaFilterRowBinding expandedSectionBinding) {
        super((ConstraintLayout) expandedSectionBinding.root);
        this.adapter = subFilterAdapter;
        this.binding = expandedSectionBinding;
    }

    /** Shows the sub-filter's name, checks the selected row; the row and its radio button select it. */
    public final void bind(EvleTiaListTabSubFilter filter) {
        binding.nameText.setText(filter.getName());
        // The checked state is worked out only during bind, so a change of selected position shows
        // on this row only after it is bound again.
        binding.radioButton.setChecked(getBindingAdapterPosition() == adapter.getSelectedPosition());
        // New listeners are created on every bind and replace those left on the recycled views.
        binding.radioButton.setOnClickListener(new ActionClickListener(15, adapter, this));
        binding.itemLayout.setOnClickListener(new ClickHandler(this, 24));
    }
}
