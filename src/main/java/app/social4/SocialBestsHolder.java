/*
 * View holder for SocialCardAdapter rows using an IbanLayoutBinding; its root must be a
 * ConstraintLayout, or construction throws ClassCastException.
 */
package app.social4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.iban.IbanLayoutBinding;

public final class SocialBestsHolder extends RecyclerView.ViewHolder {
    public final IbanLayoutBinding binding;
    public final SocialCardAdapter owner;

    public SocialBestsHolder(SocialCardAdapter socialCardAdapter, IbanLayoutBinding ibanLayoutBinding) {
        super((ConstraintLayout) ibanLayoutBinding.root);
        this.owner = socialCardAdapter;
        this.binding = ibanLayoutBinding;
    }
}
