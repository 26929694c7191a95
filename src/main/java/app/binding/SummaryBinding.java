package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * View holder for a LinearLayout with three summary texts. All four views are fixed at
 * construction, and getRoot returns the layout.
 */
public final class SummaryBinding implements androidx.viewbinding.ViewBinding {
    
    public final LinearLayout rootView;
    
    public final ObleliaTextView firstText;
    
    public final ObleliaTextView secondText;
    
    public final ObleliaTextView thirdText;
    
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
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
