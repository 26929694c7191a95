/*
 * Holds one RecyclerView row: the row's view is the binding's root, and the holder keeps its
 * adapter and binding for later binding work.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationItemBindingBase;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;

    public final NotificationItemBindingBase binding;

    public ListItemViewHolder(final NotificationAdapter adapter, final NotificationItemBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
