package app.viewholder;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.holder.ViewModelLazy;

public final class RelativeViewHolder extends RecyclerView.ViewHolder
{
    public final ViewModelLazy binding;
    
    public RelativeViewHolder(final ViewModelLazy binding) {
        // binding.root becomes the item view and must be a RelativeLayout, or the cast throws.
        super((RelativeLayout)binding.root);
        this.binding = binding;
    }
}
