/*
 * Holds a layout's root and its single OtherGameTransactionDetailView, and returns that root from
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction_detail.OtherGameTransactionDetailView;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class OtherGameDetailBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final OtherGameTransactionDetailView detailView;

    /**
     * Stores both views as given, with no null checks.
     */
    public OtherGameDetailBinding(ConstraintLayout rootView, OtherGameTransactionDetailView detailView) {
        this.root = rootView;
        this.detailView = detailView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
