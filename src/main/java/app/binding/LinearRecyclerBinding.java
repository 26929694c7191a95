package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a linear layout root with two lists, so callers can set up each list separately.
 */
public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final RecyclerView firstRecyclerView;
    
    public final RecyclerView secondRecyclerView;
    
    public final LinearLayout root;
    
    public LinearRecyclerBinding(final LinearLayout root, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView) {
        this.root = root;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
