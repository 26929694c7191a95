package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarWithEndClose;

/**
 * View holder for a toolbar rooted at FragmentToolbarWithEndClose that exposes its title text.
 * getRoot returns the toolbar.
 */
public final class FragmentToolbarBinding2 implements androidx.viewbinding.ViewBinding {
    
    public final FragmentToolbarWithEndClose rootView;
    
    public FragmentToolbarBinding2(FragmentToolbarWithEndClose rootView, ImageView backButton, ObleliaTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }
    
    public final ObleliaTextView titleView;
    
    @Override
    public final View getRoot() {
        return rootView;
    }
}
