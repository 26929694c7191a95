package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the card view, which getRoot returns.
 */
public final class CardViewBinding implements androidx.viewbinding.ViewBinding {

    public final CardView root;
    
    public CardViewBinding(final CardView root, final RecyclerView recyclerView) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
