package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvedor.JalveDorHeaderBinding;

public final class SocialItemHolder extends RecyclerView.ViewHolder {
    public final JalveDorHeaderBinding binding;

    public SocialItemHolder(JalveDorHeaderBinding jalveDorHeaderBinding) {
        // The binding's root must be a ConstraintLayout, or construction throws
        // ClassCastException.
        super((ConstraintLayout) jalveDorHeaderBinding.root);
        this.binding = jalveDorHeaderBinding;
    }
}
