/*
 * Holds a divider-and-text row's root, divider and text, each also stored under a second name. Two
 * constructors take the divider and text in either order and record which one built the object in
 * variant; bind, and so inflate, always use the divider-first one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class DividerTextItemBinding implements ViewBinding {
    /**
     * 1 when built by the divider-first constructor, 0 by the text-first one; getRoot returns
     * layout either way.
     */
    public final int variant;
    public final ConstraintLayout layout;
    public final ObleliaTextView textView;
    public final View dividerView;
    /** The same views under the names the scratch card rows use. */
    public final ConstraintLayout root;
    public final View divider;

    public DividerTextItemBinding(ConstraintLayout layout, View dividerView, ObleliaTextView textView) {
        this.variant = 1;
        this.layout = layout;
        this.dividerView = dividerView;
        this.textView = textView;
        this.root = layout;
        this.divider = dividerView;
    }

    public DividerTextItemBinding(ConstraintLayout layout, ObleliaTextView textView, View dividerView) {
        this.variant = 0;
        this.layout = layout;
        this.textView = textView;
        this.dividerView = dividerView;
        this.root = layout;
        this.divider = dividerView;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    public static DividerTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout parameters but without attaching, then adds the view
        // itself only when asked.
        View root = inflater.inflate(R.layout.divider_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id under the given root. */
    public static DividerTextItemBinding bind(View rootView) {
        // Uses the divider-first constructor, so bindings made here have variant 1; a missing id
        // leaves that field null.
        return new DividerTextItemBinding((ConstraintLayout) rootView, (View) rootView.findViewById(R.id.divider),
                (ObleliaTextView) rootView.findViewById(R.id.text_view));
    }
}
