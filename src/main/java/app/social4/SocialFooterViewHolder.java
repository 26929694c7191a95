/*
 * View holder for SocialFeedAdapter footer rows that keeps a TextLayoutBinding and uses its root
 * as the item view.
 */
package app.social4;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextLayoutBinding;

public final class SocialFooterViewHolder extends RecyclerView.ViewHolder {
    public final TextLayoutBinding binding;
    public final SocialFeedAdapter owner;

    public SocialFooterViewHolder(SocialFeedAdapter socialFeedAdapter, TextLayoutBinding textLayoutBinding) {
        super(textLayoutBinding.root);
        this.owner = socialFeedAdapter;
        this.binding = textLayoutBinding;
    }
}
