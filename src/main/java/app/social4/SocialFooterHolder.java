package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.MergedRowBinding;

public final class SocialFooterHolder extends RecyclerView.ViewHolder {
    public final MergedRowBinding binding;
    public final SocialCardAdapter owner;

    public SocialFooterHolder(SocialCardAdapter socialCardAdapter, MergedRowBinding holderBinding) {
        // holderBinding.rootView becomes the item view and must be a ConstraintLayout, or construction
        // throws ClassCastException.
        super((ConstraintLayout) holderBinding.rootView);
        this.owner = socialCardAdapter;
        this.binding = holderBinding;
    }
}
