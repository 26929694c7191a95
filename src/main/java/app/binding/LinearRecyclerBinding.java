/*
 * View binding for a linear layout holding two lists, built by inflate from one layout resource
 * with both lists looked up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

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

    public static LinearRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the result as the LinearLayout itself; attaching to
        // the parent is done on the next line and needs a non-null parent.
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.linear_recycler, parent, false);
        if (attachToParent) parent.addView(root);
        // The generic findViewById infers RecyclerView from the constructor parameters, so no
        // explicit cast is written.
        return new LinearRecyclerBinding((LinearLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.firstRecyclerView),
            root.findViewById(com.oblelia.oblelia_mobile_android.R.id.secondRecyclerView));
    }
}
