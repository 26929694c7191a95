/*
 * Row holder for the game item list: it keeps the binding, whose root layout becomes the item
 * view, plus the owning adapter.
 */
package app.evnetia;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchableLayoutBinding;

public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final GameItemsAdapter owner;
   public final SwitchableLayoutBinding binding;

   public GameViewHolder(GameItemsAdapter owner, SwitchableLayoutBinding binding) {
       super(binding.layout);
       this.owner = owner;
       this.binding = binding;
   }
}
