package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class DividerTextItemBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout layout;
    public final ObleliaTextView textView;
    public final View dividerView;

    /**
     * Both constructors take the same types. Only the order of the arguments picks variant 1 or
     * variant 0.
     */
    public DividerTextItemBinding(ConstraintLayout layout, View dividerView, ObleliaTextView textView) {
        this.variant = 1;
        this.layout = layout;
        this.dividerView = dividerView;
        this.textView = textView;
    }

    public DividerTextItemBinding(ConstraintLayout layout, ObleliaTextView textView, View dividerView) {
        this.variant = 0;
        this.layout = layout;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    /** Binds a long-term type row (layout divider_text_item): its name and the divider under it. */
    public static DividerTextItemBinding bind(View root) {
        return new DividerTextItemBinding((ConstraintLayout) root,
            (ObleliaTextView) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.textView),
            (View) root.findViewById(com.oblelia.oblelia_mobile_android.R.id.dividerView));
    }

    @Override
    public View getRoot() {
        // Every variant returns the same layout.
        switch (this.variant) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
