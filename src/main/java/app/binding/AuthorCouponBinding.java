/*
 * Abstract data-binding base for a profile-style coupon layout. The constructor receives every
 * view already resolved and keeps each one in a public final field, while the two bound variables
 * come in through setters. Each of the four setters forwards to one of two abstract methods:
 * bindDetail for a SocialViewModel and bindCoupon for a FollowCountClickHandler. A concrete
 * subclass decides what binding them does. Callers normally get an instance through bind, which
 * asks DataBindingUtil for the binding of a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.model.SocialViewModel;
import app.coupon3.FollowCountClickHandler;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public abstract class AuthorCouponBinding extends ViewDataBinding {
    /**
     * No setter in this class writes this field. setCouponDetail and setState pass their value
     * straight to bindDetail, so whether the field is filled depends on the subclass that
     * implements it.
     */
    public SocialViewModel couponDetail;

    /**
     * This field is also left to the subclass: setCoupon and setData hand their value to
     * bindCoupon without storing it here.
     */
    public FollowCountClickHandler coupon;

    public final ImageView iconOne;

    public final ObleliaAuthorCouponState authorState;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final AppCompatImageView avatarIcon;

    public final View dividerView;

    public final Button buttonOne;

    public final Button buttonTwo;

    public final View viewOne;

    public final View viewTwo;

    public final View viewThree;

    public final Button buttonThree;

    public final ToggleButton toggleOne;

    public final Button buttonFour;

    public final TextView textOne;

    public final ObleliaTextView titleText;

    public final TextView textTwo;

    public final TextView textThree;

    public final ConstraintLayout footerLayout;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final ObleliaEditText amountInput;

    public final ImageView iconFour;

    public final CardView cardView;

    public final ObleliaTextView labelOne;

    public final AppCompatImageView imageOne;

    public final RecyclerView recyclerView;

    public final ImageView iconFive;

    public final ObleliaTextView labelTwo;

    public final Button buttonFive;

    public final AppCompatImageView imageTwo;

    public final ToggleButton toggleTwo;

    public final TextView textSeven;

    public final TextView textEight;

    public final Button buttonSix;

    /**
     * Stores each view as given, with no null checks, so a missing view only shows up when its
     * field is used. Many neighbouring parameters share a type (Button, TextView, ImageView), so
     * passing two of them in swapped order still compiles.
     */
    public AuthorCouponBinding(DataBindingComponent component, View rootView, ImageView iconOne,
            ObleliaAuthorCouponState authorState, ImageView iconTwo, ImageView iconThree,
            AppCompatImageView avatarIcon, View dividerView, Button buttonOne, Button buttonTwo, View viewOne,
            View viewTwo, View viewThree, Button buttonThree, ToggleButton toggleOne, Button buttonFour,
            TextView textOne, ObleliaTextView titleText, TextView textTwo, TextView textThree,
            ConstraintLayout footerLayout, TextView textFour, TextView textFive, TextView textSix,
            ObleliaEditText amountInput, ImageView iconFour, CardView cardView, ObleliaTextView labelOne,
            AppCompatImageView imageOne, RecyclerView recyclerView, ImageView iconFive, ObleliaTextView labelTwo,
            Button buttonFive, AppCompatImageView imageTwo, ToggleButton toggleTwo, TextView textSeven,
            TextView textEight, Button buttonSix) {
        // The third argument is the number of observable local fields that ViewDataBinding tracks;
        // 12 is passed here.
        super(component, rootView, 12);
        this.iconOne = iconOne;
        this.authorState = authorState;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.avatarIcon = avatarIcon;
        this.dividerView = dividerView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.buttonThree = buttonThree;
        this.toggleOne = toggleOne;
        this.buttonFour = buttonFour;
        this.textOne = textOne;
        this.titleText = titleText;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.footerLayout = footerLayout;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.amountInput = amountInput;
        this.iconFour = iconFour;
        this.cardView = cardView;
        this.labelOne = labelOne;
        this.imageOne = imageOne;
        this.recyclerView = recyclerView;
        this.iconFive = iconFive;
        this.labelTwo = labelTwo;
        this.buttonFive = buttonFive;
        this.imageTwo = imageTwo;
        this.toggleTwo = toggleTwo;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.buttonSix = buttonSix;
    }

    /** The binding of a view whose layout is layout_profile_info. */
    public static AuthorCouponBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout produces a binding of another
        // class.
        return (AuthorCouponBinding) androidx.databinding.DataBindingUtil.bind(view);
    }

    /**
     * Forwards to bindDetail. setState takes exactly the same path, so either name works for a
     * layout's variable.
     */
    public void setCouponDetail(SocialViewModel couponDetail) {
        bindDetail(couponDetail);
    }

    /**
     * Forwards to bindCoupon, the same path that setData takes.
     */
    public void setCoupon(FollowCountClickHandler coupon) {
        bindCoupon(coupon);
    }

    /** The profile screen's binding hands its state and click handler on under these names. */
    public void setState(SocialViewModel state) {
        bindDetail(state);
    }

    public void setData(FollowCountClickHandler data) {
        bindCoupon(data);
    }

    /**
     * Implemented by the concrete binding. It receives whatever setCoupon or setData is given,
     * including null.
     */
    public abstract void bindCoupon(FollowCountClickHandler coupon);

    /**
     * Implemented by the concrete binding. It receives the value from setCouponDetail or setState.
     */
    public abstract void bindDetail(SocialViewModel couponDetail);
}
