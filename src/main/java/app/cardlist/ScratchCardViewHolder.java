package app.cardlist;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.H0_2;

import app.viewbinding.JalveDorHeaderBinding;

public final class ScratchCardViewHolder extends H0_2 {
    public final InboxAdapter adapter;
    public final JalveDorHeaderBinding binding;

    public ScratchCardViewHolder(InboxAdapter inboxAdapter, JalveDorHeaderBinding jalveDorHeaderBinding) {
        // The cast throws ClassCastException unless the binding's root is a ConstraintLayout.
        super((ConstraintLayout) jalveDorHeaderBinding.root);
        this.adapter = inboxAdapter;
        this.binding = jalveDorHeaderBinding;
    }
}
