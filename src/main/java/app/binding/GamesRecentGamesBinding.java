/*
 * View binding for the recent games layout: inflate builds the layout without attaching,
 * optionally adds it to the parent, and bind finds the list under the root.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.oblelia.oblelia_mobile_android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the constraint layout, which getRoot returns, and its list.
 */
public final class GamesRecentGamesBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;
    
    public GamesRecentGamesBinding(final ConstraintLayout constraintLayout, final RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static GamesRecentGamesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the ConstraintLayout itself, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.games_recent_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the list by id under the given root. */
    public static GamesRecentGamesBinding bind(View rootView) {
        // A root without a view of this id leaves recyclerView null rather than failing here.
        return new GamesRecentGamesBinding((ConstraintLayout) rootView, (RecyclerView) rootView.findViewById(R.id.recycler_view));
    }
}
