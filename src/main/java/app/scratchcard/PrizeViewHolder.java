/*
 * Row holder for ScratchCardAdapter. The root field of DividerTextItemBinding serves as the item
 * view, and the adapter and binding are kept for code that fills the row.
 */
package app.scratchcard;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DividerTextItemBinding;

public final class PrizeViewHolder extends RecyclerView.ViewHolder {
    public final ScratchCardAdapter adapter;
    public final DividerTextItemBinding binding;

    public PrizeViewHolder(ScratchCardAdapter scratchCardAdapter, DividerTextItemBinding dividerTextItemBinding) {
        super(dividerTextItemBinding.root);
        this.adapter = scratchCardAdapter;
        this.binding = dividerTextItemBinding;
    }
}
