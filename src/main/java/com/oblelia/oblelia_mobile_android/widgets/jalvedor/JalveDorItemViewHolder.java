package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.AddAccountBinding;

/**
 * ViewHolder for JalveDor Event items
 */
public final class JalveDorItemViewHolder extends RecyclerView.ViewHolder implements JalveDorSheetCallback {
    
    public final AddAccountBinding binding;
    public final JalveDorEventListAdapter owner;
    /**
     * These boxed fields start null until something assigns them.
     */
    public Integer selectedIndex;
    public Long selectedMarketId;
    public Integer selectedOutcome;
    public JalveDorItemViewHolder(JalveDorEventListAdapter adapter, AddAccountBinding binding) {
        // The binding root must be a JalveDorView, or the cast throws ClassCastException.
        super((JalveDorView) binding.root);
        this.owner = adapter;
        this.binding = binding;
    }


    /** Forgets the event the row showed (its removal is under way); its market and outcome stay for the removal's report. */
    public void clearSelection() {
        selectedIndex = null;
    }
}
