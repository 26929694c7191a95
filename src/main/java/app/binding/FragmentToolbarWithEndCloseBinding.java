/*
 * View binding for a toolbar widget that inflates its own content. bind looks up the back icon and
 * the title under the toolbar and keeps them together with the toolbar as root. No lookup is
 * checked, so a missing id leaves the matching field null instead of throwing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarWithEndClose;

public final class FragmentToolbarWithEndCloseBinding implements androidx.viewbinding.ViewBinding {
    
    public final FragmentToolbarWithEndClose rootView;
    
    public FragmentToolbarWithEndCloseBinding(FragmentToolbarWithEndClose rootView, ImageView backButton, ObleliaTextView titleView) {
        this.rootView = rootView;
        this.icon = backButton;
        this.titleView = titleView;
    }

    /** Binds the back icon and the title that the toolbar has inflated into itself. */
    public static FragmentToolbarWithEndCloseBinding bind(FragmentToolbarWithEndClose rootView) {
        return new FragmentToolbarWithEndCloseBinding(rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title));
    }

    /**
     * Holds the view found by R.id.icon, which reaches the constructor as the backButton argument.
     */
    public final ImageView icon;
    
    public final ObleliaTextView titleView;
    
    @Override
    public final View getRoot() {
        return rootView;
    }
}
