/*
 * Gives typed access to three layout variants that share field names. Each variant is built by its
 * own constructor, which also fixes the variant number. Fields are typed View, Object or
 * ViewGroup, wide enough for whatever widget a variant stores there, so readers check variant and
 * then cast. Variant 1 also fills a second set of non-final alias fields, two of them looked up by
 * id under the root; variants 0 and 2 leave those aliases null. getRoot returns the same root for
 * every variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.header.JalveDorHeaderBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorMultiCouponView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorMultiplierView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorRowTitle;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorRowView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSettingsView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSystemColonSelectViewNew;

/**
 * Provides typed access to views in the corresponding layout resource.
 *
 * <p>Three layout variants share this class; the constructor used decides the variant.</p>
 */
public final class JalveDorBinding implements ViewBinding {
    /**
     * Holds 0, 1 or 2, fixed by the constructor that was called. It is the only way to tell which
     * widget types the shared fields hold.
     */
    public final int variant;

    /**
     * Holds the constructor's rootView in every variant.
     */
    public final ConstraintLayout root;

    /**
     * Typed Object because variant 0 passes a JalveDorHeaderBinding here while variants 1 and 2
     * pass views. Check variant before casting.
     */
    public final Object sheetModel;

    /**
     * Most fields are typed View because the same field holds a different widget per variant. For
     * example, rowOne is a JalveDorRowView in variant 0, a Space in variant 1 and a ObleliaTextView
     * in variant 2.
     */
    public final View rowOne;

    /**
     * Holds an ImageButton in variants 0 and 1 and a ObleliaTextView in variant 2, one example of
     * why these fields are typed View.
     */
    public final View buttonOne;

    public final View container;

    public final View rowTitleOne;

    public final View textView;

    public final View couponView;

    public final View rowTwo;

    public final View multiplierView;

    public final View dividerView;

    /**
     * A ObleliaTextView in all three variants, so it keeps a concrete type.
     */
    public final ObleliaTextView titleView;

    public final View recyclerView;

    public final View buttonTwo;

    public final View buttonThree;

    public final View settingsView;

    public final View rowThree;

    public final View systemColonView;

    public final View rowTitleTwo;

    /**
     * Typed ViewGroup because it takes a JalveDorRowTitle in variant 0 and a LinearLayout in
     * variants 1 and 2.
     */
    public final ViewGroup rowTitleThree;

    /** The coupon card's (variant 1) views under the names BetView reads; null in the other variants. */
    public View buttonG, buttonH, rowK, rowTitleO, jalveDorActionView, buttonSpace;

    public TextView rowL, rowTitleM, rowTitleN, textP, systemTypeText;

    /**
     * Variant 0. Parameters arrive in the same order the fields are assigned, and every view is
     * stored without a null check.
     */
    public JalveDorBinding(ConstraintLayout rootView, JalveDorHeaderBinding sheetModel, JalveDorRowView rowOne,
            ImageButton buttonOne, ConstraintLayout container, JalveDorRowTitle rowTitleOne, TextView textView,
            JalveDorMultiCouponView couponView, JalveDorRowView rowTwo, JalveDorMultiplierView multiplierView,
            View dividerView, ObleliaTextView titleView, RecyclerView recyclerView, ImageButton buttonTwo,
            ImageButton buttonThree, JalveDorSettingsView settingsView, JalveDorRowView rowThree,
            JalveDorSystemColonSelectViewNew systemColonView, JalveDorRowTitle rowTitleTwo,
            JalveDorRowTitle rowTitleThree) {
        this.variant = 0;
        this.root = rootView;
        this.sheetModel = sheetModel;
        this.rowOne = rowOne;
        this.buttonOne = buttonOne;
        this.container = container;
        this.rowTitleOne = rowTitleOne;
        this.textView = textView;
        this.couponView = couponView;
        this.rowTwo = rowTwo;
        this.multiplierView = multiplierView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.settingsView = settingsView;
        this.rowThree = rowThree;
        this.systemColonView = systemColonView;
        this.rowTitleTwo = rowTitleTwo;
        this.rowTitleThree = rowTitleThree;
    }

    /**
     * Variant 1. Its parameter order differs from variant 0: titleView comes second and sheetModel
     * third, so a call written for one constructor does not map onto the other.
     */
    public JalveDorBinding(ConstraintLayout rootView, ObleliaTextView titleView, ImageView sheetModel, Space rowOne,
            ImageButton buttonOne, RecyclerView recyclerView, ConstraintLayout container, ConstraintLayout rowTwo,
            ObleliaTextView rowThree, ObleliaTextView rowTitleOne, ObleliaTextView rowTitleTwo, ImageButton buttonTwo,
            LinearLayout rowTitleThree, ObleliaTextView textView, ObleliaTextView couponView,
            CircularProgressIndicator multiplierView, ImageButton buttonThree, LinearLayout dividerView,
            ConstraintLayout settingsView, ObleliaTextView systemColonView) {
        // Here dividerView receives a LinearLayout, multiplierView a CircularProgressIndicator and
        // settingsView a ConstraintLayout, unlike in variant 0.
        this.variant = 1;
        this.root = rootView;
        this.titleView = titleView;
        this.sheetModel = sheetModel;
        this.rowOne = rowOne;
        this.buttonOne = buttonOne;
        this.recyclerView = recyclerView;
        this.container = container;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowTitleOne = rowTitleOne;
        this.rowTitleTwo = rowTitleTwo;
        this.buttonTwo = buttonTwo;
        this.rowTitleThree = rowTitleThree;
        this.textView = textView;
        this.couponView = couponView;
        this.multiplierView = multiplierView;
        this.buttonThree = buttonThree;
        this.dividerView = dividerView;
        this.settingsView = settingsView;
        this.systemColonView = systemColonView;
        // Each alias below points to the same object as a field set above, except rowK and textP.
        // For example, buttonSpace is the Space stored in rowOne, and rowTitleO is the ImageButton
        // in buttonTwo.
        this.buttonG = container;
        this.buttonH = rowTwo;
        // Looked up under the root rather than passed in, so it is whatever findViewById returns
        // for that id, possibly null, and it is not checked.
        this.rowK = rootView.findViewById(2131363028);
        this.rowL = rowThree;
        this.rowTitleM = rowTitleOne;
        this.rowTitleN = rowTitleTwo;
        this.rowTitleO = buttonTwo;
        // The result is assigned to a TextView field, so a view of another type at that id fails
        // with a ClassCastException here.
        this.textP = rootView.findViewById(2131363553);
        this.systemTypeText = couponView;
        this.jalveDorActionView = buttonThree;
        this.buttonSpace = rowOne;
    }

    /**
     * Variant 2. Nine parameters in a row are ObleliaTextView, so swapping any two of them still
     * compiles.
     */
    public JalveDorBinding(ConstraintLayout rootView, ObleliaTextView titleView, ObleliaTextView container,
            ObleliaTextView sheetModel, ObleliaTextView rowOne, ObleliaTextView rowTwo, ObleliaTextView rowThree,
            ObleliaTextView buttonOne, ObleliaTextView buttonTwo, FrameLayout buttonThree,
            AppCompatImageView rowTitleOne, AppCompatImageView rowTitleTwo, LinearLayout rowTitleThree,
            LinearLayout textView, LinearLayout couponView, LinearLayout multiplierView, View dividerView,
            View recyclerView, View settingsView, View systemColonView) {
        // Variant 2. container, sheetModel, the three rows, buttonOne and buttonTwo all receive
        // ObleliaTextView, while dividerView, recyclerView, settingsView and systemColonView are
        // plain Views. The alias fields stay null.
        this.variant = 2;
        this.root = rootView;
        this.titleView = titleView;
        this.container = container;
        this.sheetModel = sheetModel;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.rowTitleOne = rowTitleOne;
        this.rowTitleTwo = rowTitleTwo;
        this.rowTitleThree = rowTitleThree;
        this.textView = textView;
        this.couponView = couponView;
        this.multiplierView = multiplierView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.settingsView = settingsView;
        this.systemColonView = systemColonView;
    }

    /**
     * Every branch returns root, so callers need not check variant to get the root.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 1: return this.root;
            case 2: return this.root;
            default: return this.root;
        }
    }
}
