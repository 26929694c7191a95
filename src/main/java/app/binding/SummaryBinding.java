/*
 * View binding for a sheet layout with a LinearLayout root and three texts. inflate looks up the
 * texts by id, and the constructor stores each one twice, under a descriptive name and under a
 * one-letter name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
    
    public final LinearLayout rootView;
    
    public final ObleliaTextView firstText;
    
    public final ObleliaTextView secondText;
    
    public final ObleliaTextView thirdText;

    /** The pool play-success sheet's buttons under the names the dialog reads: b, c and d. */
    public final ObleliaTextView b;

    public final ObleliaTextView c;

    public final ObleliaTextView d;
    
    public SummaryBinding(
        LinearLayout rootView,
        ObleliaTextView firstText,
        ObleliaTextView secondText,
        ObleliaTextView thirdText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        // b, c and d are the same objects as firstText, secondText and thirdText, so a change made
        // through either name affects the same view.
        this.b = firstText;
        this.c = secondText;
        this.d = thirdText;
    }

    /** Inflates layout sheet_belrabex_play_success. */
    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.sheet_belrabex_play_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No lookup is null-checked, so a missing id gives null under both names, and a root that
        // is not a LinearLayout throws ClassCastException.
        return new SummaryBinding((LinearLayout) root, root.findViewById(com.oblelia.oblelia_mobile_android.R.id.play_success_first),
            root.findViewById(com.oblelia.oblelia_mobile_android.R.id.play_success_second), root.findViewById(com.oblelia.oblelia_mobile_android.R.id.play_success_third));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
