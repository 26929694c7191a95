package app.filterlist2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ExpandedSectionBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ExpandedSectionBinding binding;
   public final EvleTiaAdapter adapter;

   public ItemViewHolder(EvleTiaAdapter adapter, ExpandedSectionBinding binding) {
      // The binding root must be a ConstraintLayout; it becomes this holder's item view.
      super((ConstraintLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
