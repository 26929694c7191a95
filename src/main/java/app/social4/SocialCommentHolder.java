/*
 * View holder for SocialCardAdapter rows backed by a PlayerRowBinding whose root must be a
 * ConstraintLayout, or construction throws ClassCastException.
 */
package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvedor.PlayerRowBinding;

public final class SocialCommentHolder extends RecyclerView.ViewHolder {
    public final PlayerRowBinding binding;
    public final SocialCardAdapter owner;

    public SocialCommentHolder(SocialCardAdapter socialCardAdapter, PlayerRowBinding jalveDorHeaderBinding) {
        super((ConstraintLayout) jalveDorHeaderBinding.root);
        this.owner = socialCardAdapter;
        this.binding = jalveDorHeaderBinding;
    }
}
