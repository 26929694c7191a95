/*
 * Holds a live stream banner binding for a RecyclerView row and uses its root as the item view.
 */
package app.viewholder;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveStreamBannerBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder
{
    public final LiveStreamBannerBinding binding;
    
    /**
     * The root must be a FrameLayout, or the cast throws ClassCastException.
     */
    public FrameViewHolder(final LiveStreamBannerBinding binding) {
        // binding.root becomes the item view.
        super((FrameLayout)binding.root);
        this.binding = binding;
    }
}
