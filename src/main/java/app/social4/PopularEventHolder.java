/*
 * View holder for PopularEventsAdapter rows that keeps the PopularEventBinding and the owning
 * adapter, with the binding's root as item view.
 */
package app.social4;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopularEventBinding;

public final class PopularEventHolder extends RecyclerView.ViewHolder {
    public final PopularEventBinding binding;
    public final PopularEventsAdapter owner;

    public PopularEventHolder(PopularEventsAdapter popularEventsAdapter, PopularEventBinding popularEventBinding) {
        super(popularEventBinding.root);
        this.owner = popularEventsAdapter;
        this.binding = popularEventBinding;
    }
}
