/*
 * View binding for a card row: inflate builds it from the bank detail layout, and the card view
 * serves as root whatever variant is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;

    public final CardView cardView;
    
    public final ImageView imageView;
    
    public final ObleliaTextView titleView;
    
    public final ObleliaTextView subtitleView;

    public CardItemBinding(final CardView cardView, final ImageView imageView, final ObleliaTextView titleView, final ObleliaTextView subtitleView, final int variant) {
        this.variant = variant;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the card view, so every variant value, not only 0, gets the same
        // root.
        switch (this.variant) {
            case 0:
                return this.cardView;
            default:
                return this.cardView;
        }
    }

    /** Inflates the bank detail screen's row (a bank channel: icon, name, expandable description). */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated view itself, which the CardView
        // cast needs; inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.item_bank_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, since it is used directly
            // here.
            parent.addView(root);
        }
        return new CardItemBinding((CardView) root, (ImageView) root.findViewById(R.id.bank_detail_icon),
            (ObleliaTextView) root.findViewById(R.id.bank_detail_description),
            (ObleliaTextView) root.findViewById(R.id.bank_detail_name), 0);
    }
}
