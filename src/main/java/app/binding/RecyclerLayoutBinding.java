/*
 * View binding for a layout whose ConstraintLayout root holds one RecyclerView. inflate builds the
 * layout and then delegates to bind, so both paths share the same cast and lookup.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.oblelia.oblelia_mobile_android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {
    
    public final ConstraintLayout rootView;

    public final RecyclerView recycler;
    
    public RecyclerLayoutBinding(
        ConstraintLayout rootView,
        RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recycler = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.num_layout_0164, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the list by id under the given root. */
    public static RecyclerLayoutBinding bind(View rootView) {
        // Nothing is null-checked: without R.id.recycler the recycler field is null, and a root
        // that is not a ConstraintLayout throws ClassCastException.
        return new RecyclerLayoutBinding((ConstraintLayout) rootView, (RecyclerView) rootView.findViewById(R.id.recycler));
    }
}
