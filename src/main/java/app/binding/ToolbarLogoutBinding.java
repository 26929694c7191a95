/*
 * View binding for a toolbar whose content comes from a merge layout. inflate adds the content
 * directly into the given toolbar, then finds the container, logout view, avatar, DepositMoney
 * view, VIP badge and navigation icon under it. The toolbar itself is kept as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.LogoutView;
import com.oblelia.oblelia_mobile_android.widgets.toolbar.ObleliaToolbar;

public final class ToolbarLogoutBinding implements androidx.viewbinding.ViewBinding {
    
    public final ObleliaToolbar rootView;
    
    public ToolbarLogoutBinding(
        ObleliaToolbar rootView,
        FrameLayout container,
        LogoutView logoutView,
        AppCompatImageView avatarView,
        View DepositMoney,
        ImageView vipBadge,
        ImageView backButton
    ) {
        this.rootView = rootView;
        this.container = container;
        this.logoutView = logoutView;
        this.avatarView = avatarView;
        this.DepositMoney = DepositMoney;
        this.vipBadge = vipBadge;
        this.backButton = backButton;
    }
    
    public final FrameLayout container;
    
    public final LogoutView logoutView;
    
    public final AppCompatImageView avatarView;

    public final View DepositMoney;

    public final ImageView vipBadge;

    /** The navigation icon, which takes the user back. */
    public final ImageView backButton;

    /** Inflates the toolbar's content (layout toolbar_logout, a merge) into the toolbar. */
    public static ToolbarLogoutBinding inflate(LayoutInflater inflater, ObleliaToolbar parent) {
        // attachToParent must be true because a merge layout has no root of its own, so its
        // children become direct children of parent.
        inflater.inflate(R.layout.toolbar_logout, parent, true);
        // None of the lookups is null-checked, and the back button field is filled from
        // R.id.navigationIcon.
        return new ToolbarLogoutBinding(parent, parent.findViewById(R.id.container),
                parent.findViewById(R.id.logoutView), parent.findViewById(R.id.avatarView),
                parent.findViewById(R.id.DepositMoney), parent.findViewById(R.id.vipBadge),
                parent.findViewById(R.id.navigationIcon));
    }
    
    @Override
    public final View getRoot() {
        return rootView;
    }
}
