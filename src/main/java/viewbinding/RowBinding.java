/*
 * Holds the views of one ticket row so that an adapter can fill them without looking each one up
 * again. The constructor only stores what it is given, and getRoot returns the row's LinearLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of a lottery ticket row: its number, date, draw and result. */
public final class RowBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final ObleliaTextView ticketNumber;
    public final ObleliaTextView date;
    public final ObleliaTextView draw;
    public final ObleliaTextView result;

    public RowBinding(LinearLayout root, ObleliaTextView ticketNumber, ObleliaTextView date, ObleliaTextView draw,
            ObleliaTextView result, int variant) {
        this.variant = variant;
        this.root = root;
        this.ticketNumber = ticketNumber;
        this.date = date;
        this.draw = draw;
        this.result = result;
    }

    /**
     * This is ViewBinding's contract: the returned root is the view that a caller attaches or
     * reuses as the row.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
