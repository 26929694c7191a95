/*
 * View holder holding a PlayerRowBinding without an owning adapter; the binding's root must be a
 * ConstraintLayout.
 */
package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvedor.PlayerRowBinding;

public final class SocialItemHolder extends RecyclerView.ViewHolder {
    public final PlayerRowBinding binding;

    public SocialItemHolder(PlayerRowBinding jalveDorHeaderBinding) {
        super((ConstraintLayout) jalveDorHeaderBinding.root);
        this.binding = jalveDorHeaderBinding;
    }
}
