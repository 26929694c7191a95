/*
 * View binding for the live earnings feed card: inflate builds the layout and hands it to bind,
 * which finds the list under the card root.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.oblelia.oblelia_mobile_android.R;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the card view, which getRoot returns, and its list.
 */
public final class CardViewBinding implements androidx.viewbinding.ViewBinding {

    public final CardView root;

    public final RecyclerView recyclerView;
    
    public CardViewBinding(final CardView root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static CardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind casts to CardView;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.games_live_earnings_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the list by id under the given root. */
    public static CardViewBinding bind(View rootView) {
        // findViewById yields null when no view has that id, which leaves recyclerView null.
        return new CardViewBinding((CardView) rootView, (RecyclerView) rootView.findViewById(R.id.recycler_view));
    }
}
