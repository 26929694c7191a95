/*
 * View binding for the games grid layout: inflate builds the layout, and bind looks up the games
 * list and publishes it under two field names.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.oblelia.oblelia_mobile_android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    /** The games grid (the same list). */
    public final RecyclerView recyclerViewGames;
    
    public final RecyclerView recyclerView;
    
    public ConstraintRecyclerBinding(final ConstraintLayout root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        // Both fields point at one RecyclerView, so an adapter or layout manager set through
        // either affects the same view.
        this.recyclerViewGames = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ConstraintRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the ConstraintLayout itself, which bind casts; the
        // optional attach follows by hand.
        View root = inflater.inflate(R.layout.games_grid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the list by id under the given root. */
    public static ConstraintRecyclerBinding bind(View rootView) {
        return new ConstraintRecyclerBinding((ConstraintLayout) rootView, (RecyclerView) rootView.findViewById(R.id.recycler_view_games));
    }
}
