/*
 * View holder for SocialCardAdapter rows built on an EventCardBinding; the binding's root must be
 * a ConstraintLayout or construction throws ClassCastException.
 */
package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventCardBinding;

public final class SocialBestHolder extends RecyclerView.ViewHolder {
    public final EventCardBinding binding;
    public final SocialCardAdapter owner;

    public SocialBestHolder(SocialCardAdapter socialCardAdapter, EventCardBinding eventCardBinding) {
        super((ConstraintLayout) eventCardBinding.root);
        this.owner = socialCardAdapter;
        this.binding = eventCardBinding;
    }
}
