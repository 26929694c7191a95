/*
 * Holds one row view for InboxAdapter: the binding's root becomes the item view, and the adapter
 * and binding stay reachable for code that fills the row.
 */
package app.cardlist;

import androidx.recyclerview.widget.RecyclerView;

import app.holder2.JalveDorHeaderBinding;

public final class ScratchCardViewHolder extends RecyclerView.ViewHolder {
    public final InboxAdapter adapter;
    public final JalveDorHeaderBinding binding;

    public ScratchCardViewHolder(InboxAdapter inboxAdapter, JalveDorHeaderBinding jalveDorHeaderBinding) {
        super(jalveDorHeaderBinding.getRoot());
        this.adapter = inboxAdapter;
        this.binding = jalveDorHeaderBinding;
    }
}
