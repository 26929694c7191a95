/*
 * Holds a row of two long-term event cells; inflate builds it from the long_term_item layout and
 * finds both cells by id, and getRoot returns the row container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.event_components.LTEventItemComponent;

public final class LtEventItemBinding implements ViewBinding {
    public final LinearLayout container;
    public final LTEventItemComponent firstEvent;
    public final LTEventItemComponent secondEvent;

    public LtEventItemBinding(LinearLayout container, LTEventItemComponent firstEvent, LTEventItemComponent secondEvent) {
        this.container = container;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
    }

    /** Inflates layout long_term_item (a row of two cells) and attaches it to parent when asked. */
    public static LtEventItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters here; attaching is a separate step, so the view
        // can also be returned unattached.
        View root = inflater.inflate(R.layout.long_term_item, parent, false);
        if (attachToParent) parent.addView(root);
        // The root must be a LinearLayout and both ids must be LTEventItemComponent views, or the
        // casts throw; a missing id leaves that cell null.
        return new LtEventItemBinding((LinearLayout) root,
                (LTEventItemComponent) root.findViewById(R.id.firstEvent),
                (LTEventItemComponent) root.findViewById(R.id.secondEvent));
    }

    @Override
    public View getRoot() {
        return this.container;
    }
}
