/*
 * Holds a layout's root, an inner ConstraintLayout and a title ObleliaTextView, each stored as
 * given; getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout contentView;

    public final ObleliaTextView titleView;

    /**
     * rootView and contentView share a type, so passing them in swapped order still compiles.
     */
    public TitleBinding(ConstraintLayout rootView, ConstraintLayout contentView, ObleliaTextView titleView) {
        this.root = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
