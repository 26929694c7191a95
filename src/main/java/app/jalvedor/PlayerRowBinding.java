package app.jalvedor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view bindings of the player rows (a root and six child views), merged into one class: the
 * user search row (variant 1: avatar, follow icon, container, followers, name, author mark) and
 * the popular coupons list card (variant 6: avatar, played count, quantity, followers, name,
 * playable-coupon mark). Each slot is read under the name its row uses.
 */
public final class PlayerRowBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View rootView;
    public final View avatar;
    public final ImageView userImage;
    public final View actionIcon;
    public final TextView sharedKuponText;
    public final View container;
    public final View profileFollowers;
    public final TextView dateText;
    public final View profileName;
    public final TextView userName;
    public final View profileAuthorIcon;
    public final View likesView;

    public PlayerRowBinding(Object root, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.root = (View) root;
        this.rootView = (View) root;
        this.avatar = (View) first;
        this.userImage = first instanceof ImageView ? (ImageView) first : null;
        this.actionIcon = (View) second;
        this.sharedKuponText = second instanceof TextView ? (TextView) second : null;
        this.container = (View) third;
        this.profileFollowers = (View) fourth;
        this.dateText = fourth instanceof TextView ? (TextView) fourth : null;
        this.profileName = (View) fifth;
        this.userName = fifth instanceof TextView ? (TextView) fifth : null;
        this.profileAuthorIcon = (View) sixth;
        this.likesView = (View) sixth;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
