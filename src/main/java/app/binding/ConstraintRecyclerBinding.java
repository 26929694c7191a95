package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a constraint layout root and its list. It has no variables, so nothing is ever
 * re-rendered.
 */
public final class ConstraintRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;
    
    public final RecyclerView recyclerView;
    
    public ConstraintRecyclerBinding(final ConstraintLayout root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
