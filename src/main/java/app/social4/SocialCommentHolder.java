package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvedor.JalveDorHeaderBinding;

public final class SocialCommentHolder extends RecyclerView.ViewHolder {
    public final JalveDorHeaderBinding binding;
    public final SocialCardAdapter owner;

    public SocialCommentHolder(SocialCardAdapter socialCardAdapter, JalveDorHeaderBinding jalveDorHeaderBinding) {
        // Same binding type as SocialItemHolder, plus the owning adapter. The root must be a
        // ConstraintLayout.
        super((ConstraintLayout) jalveDorHeaderBinding.root);
        this.owner = socialCardAdapter;
        this.binding = jalveDorHeaderBinding;
    }
}
