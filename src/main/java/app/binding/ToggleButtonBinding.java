/*
 * Data binding for a single coupon filter toggle: setCoupon and setListener store their values and
 * set dirty bits (1 coupon, 2 listener, 4 full refresh), executeBindings copies the coupon's label
 * and checked state onto the toggle, and a tap forwards the coupon and the tapped view to the
 * listener. The toggle is the layout's root and its only bound view.
 */
package app.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatToggleButton;

import app.binding.callback.ClickHandler;
import app.binding.callback.ClickListener;
import app.filterlist3.CouponListener;
import app.profile.CouponModel;
import app.coupon3.SocialProfileFragment;

public final class ToggleButtonBinding extends androidx.databinding.ViewDataBinding implements ClickHandler {

    public static final int DEFAULT_ID;
    
    public final ClickListener clickListener;
    
    public CouponModel coupon;
    
    public CouponListener couponListener;

    public final AppCompatToggleButton toggleButton;

    public long mDirtyFlags;
    
    public ToggleButtonBinding(final View root) {
        // One binding slot, holding the toggle itself.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    // Maps the layout's views once before calling the superclass.
    private ToggleButtonBinding(final View root, final Object[] bindings) {
        super(null, root, 0);
        this.toggleButton = (AppCompatToggleButton) bindings[0];
        // Replaced by 4 through invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.toggleButton.setTag((Object)null);
        this.setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        // 13 selects the coupon and 22 the listener; other ids return false.
        if (13 == n) {
            this.setCoupon((CouponModel) o);
            b = true;
        }
        else if (22 == n) {
            this.setListener((CouponListener) o);
            b = true;
        }
        return b;
    }

    public final void setCoupon(final CouponModel coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    /** The row's listener, read by the filter list as it binds the row. */
    public final CouponListener getListener() {
        return this.couponListener;
    }

    public final void setListener(final CouponListener couponListener) {
        this.couponListener = couponListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CouponModel coupon = this.coupon;
        String string = null;
        int n = 0;
        int textId = 0;
        // Mask 5 covers a coupon change or a full refresh; a listener-only change (flags 2)
        // touches no view because taps read the listener when they happen.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            boolean isChecked = false;
            // A null coupon leaves the text id at 0 and the checked state false.
            if (coupon != null) {
                textId = coupon.textId;
                isChecked = coupon.checked;
            }
            string = getRoot().getContext().getString(textId);
            // The checked state is held as 0 or 1 so it can be compared with the button's current
            // state below.
            n = (isChecked ? 1 : 0);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.toggleButton.setOnClickListener(this.clickListener);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            final CompoundButton button = this.toggleButton;
            // only change the checked state when it differs
            if ((button.isChecked() ? 1 : 0) != n) {
                // For example, a checked coupon gives n = 1; an unchecked button reads 0, so
                // setChecked(true) runs, while an already checked button is left alone.
                button.setChecked(n != 0);
            }
            this.toggleButton.setText(textId);
            // Setting the on and off texts to the same string keeps the label unchanged when the
            // toggle flips state.
            this.toggleButton.setTextOff(string);
            this.toggleButton.setTextOn(string);
        }
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        final CouponModel coupon = this.coupon;
        final CouponListener couponListener = this.couponListener;
        // Nothing happens without a listener; with one, it is cast to SocialProfileFragment and
        // given the coupon, which may be null, and the tapped view.
        if (couponListener != null) {
            ((SocialProfileFragment) couponListener).applyFilter(coupon, view);
        }
    }
    
    static {
        DEFAULT_ID = 0;
    }

    /** The row's toggle under the name the filter list binds it by. */
    public final AppCompatToggleButton getEmptyToggle() {
        return toggleButton;
    }
}
