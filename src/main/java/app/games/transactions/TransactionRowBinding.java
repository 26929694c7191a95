package app.games.transactions;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of a round row (layout item_other_game_transaction), under the short names the adapter
 * reads: b the row, c–e the separators, f the paid amount, g the round id, h the transaction id,
 * i the statuses.
 */
public final class TransactionRowBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout b;
    public final View c;
    public final View d;
    public final View e;
    public final ObleliaTextView f;
    public final ObleliaTextView g;
    public final ObleliaTextView h;
    public final ObleliaTextView i;

    public TransactionRowBinding(LinearLayout b, View c, View d, View e, ObleliaTextView f, ObleliaTextView g,
            ObleliaTextView h, ObleliaTextView i, int variant) {
        this.variant = variant;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
