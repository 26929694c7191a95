package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder whose getRoot returns the ConstraintLayout root given at construction.
 */
public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public RecyclerLayoutBinding(
        ConstraintLayout rootView,
        RecyclerView recyclerView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
