/*
 * Holds a live stream date header binding for a RecyclerView row and uses its root as the item
 * view.
 */
package app.viewholder;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveStreamDateHeaderBinding;

public final class RelativeViewHolder extends RecyclerView.ViewHolder
{
    public final LiveStreamDateHeaderBinding binding;
    
    public RelativeViewHolder(final LiveStreamDateHeaderBinding binding) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        super((RelativeLayout)binding.root);
        this.binding = binding;
    }
}
