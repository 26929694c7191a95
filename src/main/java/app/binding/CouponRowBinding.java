package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the corresponding layout resource.
 *
 * <p>Two layout variants share this class; the constructor used decides the variant.</p>
 */
public final class CouponRowBinding implements ViewBinding {
    /**
     * Set to 1 or 0 by the constructor used. The two constructors differ only in whether the
     * RecyclerView or the ObleliaTextView parameter comes first.
     */
    public final int variant;

    public final ConstraintLayout root;

    public final View divider;

    public final RecyclerView recyclerView;

    public final ObleliaTextView titleView;

    /**
     * Variant 1: the RecyclerView comes before the title.
     */
    public CouponRowBinding(ConstraintLayout rootView, View dividerView, RecyclerView recyclerView,
            ObleliaTextView titleView) {
        this.variant = 1;
        this.root = rootView;
        this.divider = dividerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Variant 0: the title comes before the RecyclerView. Swapping these two arguments at a call
     * site switches the variant.
     */
    public CouponRowBinding(ConstraintLayout rootView, View dividerView, ObleliaTextView titleView,
            RecyclerView recyclerView) {
        this.variant = 0;
        this.root = rootView;
        this.divider = dividerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Both branches return root.
        switch (this.variant) {
            case 0: return this.root;
            default: return this.root;
        }
    }
}
