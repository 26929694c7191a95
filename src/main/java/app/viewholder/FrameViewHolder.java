package app.viewholder;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.holder2.MultiRoleHolder;

public final class FrameViewHolder extends RecyclerView.ViewHolder
{
    public final MultiRoleHolder binding;
    
    public FrameViewHolder(final MultiRoleHolder binding) {
        // binding.primary becomes the item view and must be a FrameLayout, or the cast throws.
        super((FrameLayout)binding.primary);
        this.binding = binding;
    }
}
