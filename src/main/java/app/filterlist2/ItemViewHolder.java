/*
 * Holds one filter row's binding and its owning adapter, and hands the binding's root to
 * RecyclerView.ViewHolder as the item view.
 */
package app.filterlist2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EvleTiaFilterRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final EvleTiaFilterRowBinding binding;
   public final EvleTiaAdapter adapter;

   public ItemViewHolder(EvleTiaAdapter adapter, EvleTiaFilterRowBinding binding) {
      // The root is cast, so the row layout's root must be a ConstraintLayout.
      super((ConstraintLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
