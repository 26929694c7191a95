package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.oblelia.oblelia_mobile_android.widgets.LogoutView;
import com.oblelia.oblelia_mobile_android.widgets.toolbar.ObleliaToolbar;

/**
 * View holder for a ObleliaToolbar root holding a container, a logout view and an avatar image.
 * getRoot returns the toolbar.
 */
public final class ToolbarLogoutBinding implements androidx.viewbinding.ViewBinding {
    
    public final ObleliaToolbar rootView;
    
    public ToolbarLogoutBinding(
        ObleliaToolbar rootView,
        FrameLayout container,
        LogoutView logoutView,
        AppCompatImageView avatarView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.logoutView = logoutView;
        this.avatarView = avatarView;
    }
    
    public final FrameLayout container;
    
    public final LogoutView logoutView;
    
    public final AppCompatImageView avatarView;
    
    @Override
    public final View getRoot() {
        return rootView;
    }
}
