/*
 * View binding for a list layout made of a constraint root, a RecyclerView and a title text.
 * inflate builds the views and looks up both children by id, and getTvShowAll returns that same
 * title view under another name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class PlayerListBinding implements androidx.viewbinding.ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public final RecyclerView recyclerView;
    
    public final ObleliaTextView titleView;
    
    public PlayerListBinding(
        ConstraintLayout rootView,
        RecyclerView recyclerView,
        ObleliaTextView titleView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /** The "show all" text under the name the widget list reads. */
    public ObleliaTextView getTvShowAll() {
        return titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PlayerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for layout params. The root is
        // then added by hand, so the method returns the inflated view rather than the parent. A
        // null parent combined with attachToParent true throws on addView.
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.player_list, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's root to be a ConstraintLayout, and the two children are
        // not null-checked.
        return new PlayerListBinding((ConstraintLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.recyclerView),
            root.findViewById(com.oblelia.oblelia_mobile_android.R.id.titleView));
    }
}
