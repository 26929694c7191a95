/*
 * View holder for SocialFeedAdapter comment rows: it holds the SocialCommentBinding, the adapter
 * and a SocialFeedListener, and lets a CommentsHandler be set or replaced after construction
 * through its accessors.
 */
package app.social4;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SocialCommentBinding;

public final class SocialCommentsHolder extends RecyclerView.ViewHolder {
    /**
     * The only mutable field; it stays null until setMenuClickListener is called.
     */
    public CommentsHandler listener;
    public final SocialFeedListener callback;
    public final SocialCommentBinding binding;
    public final SocialFeedAdapter owner;

    public CommentsHandler getMenuClickListener() {
        return listener;
    }

    public void setMenuClickListener(CommentsHandler menuClickListener) {
        this.listener = menuClickListener;
    }

    public SocialCommentsHolder(SocialFeedAdapter socialFeedAdapter, SocialCommentBinding socialCommentBinding, SocialFeedListener socialFeedListener) {
        // Here the item view comes from getRoot with no cast, so any root type is accepted.
        super(socialCommentBinding.getRoot());
        this.owner = socialFeedAdapter;
        this.binding = socialCommentBinding;
        this.callback = socialFeedListener;
    }
}
