package app.iban;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the winner players card (variant 5): the avatar, the king icon, the follow icon and its
 * text, the won amount, the subtitle, the player's name and the playable-coupon mark. The slots are
 * read under the names the card's adapter uses.
 */
public final class IbanLayoutBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View constraintLayout2;
    public final ImageView userImage;
    public final View dividerTwo;
    public final ImageView followIc;
    public final TextView followText;
    public final TextView dividerFive;
    public final TextView subtitle;
    public final TextView dividerOne;
    public final View likesView;

    public IbanLayoutBinding(View root, ImageView avatar, ImageView kingIcon, ImageView followIcon,
            TextView followText, TextView quantityText, TextView subtitleText, TextView usernameText,
            Object selectedIndicator, int variant) {
        this.variant = variant;
        this.root = root;
        this.constraintLayout2 = root;
        this.userImage = avatar;
        this.dividerTwo = kingIcon;
        this.followIc = followIcon;
        this.followText = followText;
        this.dividerFive = quantityText;
        this.subtitle = subtitleText;
        this.dividerOne = usernameText;
        this.likesView = (View) selectedIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
