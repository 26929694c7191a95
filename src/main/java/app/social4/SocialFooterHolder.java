package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n_2;

public final class SocialFooterHolder extends RecyclerView.ViewHolder {
    public final n_2 binding;
    public final SocialCardAdapter owner;

    public SocialFooterHolder(SocialCardAdapter socialCardAdapter, n_2 holderBinding) {
        // holderBinding.b becomes the item view and must be a ConstraintLayout, or construction
        // throws ClassCastException.
        super((ConstraintLayout) holderBinding.b);
        this.owner = socialCardAdapter;
        this.binding = holderBinding;
    }
}
