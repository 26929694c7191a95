package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the constraint layout, which getRoot returns.
 */
public final class ConstraintOnlyBinding2 implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;
    
    public ConstraintOnlyBinding2(final ConstraintLayout constraintLayout, final RecyclerView recyclerView) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
