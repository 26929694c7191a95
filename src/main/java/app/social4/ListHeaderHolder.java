/*
 * RecyclerView view holder that keeps a PopularEventBindingBase and uses its root view as the item
 * view.
 */
package app.social4;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopularEventBindingBase;

public final class ListHeaderHolder extends RecyclerView.ViewHolder {
    public final PopularEventBindingBase binding;

    public ListHeaderHolder(PopularEventBindingBase popularEventBindingBase) {
        super(popularEventBindingBase.root);
        this.binding = popularEventBindingBase;
    }
}
