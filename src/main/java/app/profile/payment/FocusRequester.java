/*
 * Runnable that moves focus inside WithdrawFragment, and kind picks the target. Each run looks the
 * view up through the fragment's current binding rather than holding a view reference.
 */
package app.profile.payment;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText;

import app.binding.CouponDetailBinding;

/**
 * Deferred focus requests for WithdrawFragment. Kinds 0 and 3 or higher focus the IBAN layout, and
 * kind 2 focuses the IBAN field itself.
 */
public final class FocusRequester implements Runnable {
    public final int kind;
    public final WithdrawFragment fragment;

    public FocusRequester(WithdrawFragment fragment2, int i2) {
        this.kind = i2;
        this.fragment = fragment2;
    }

    @Override
    public final void run() {
        // Negative kinds also fall to the default branch, so they focus the IBAN layout too.
        switch (this.kind) {
            case 0:
                ((TextInputLayout) ((CouponDetailBinding) this.fragment.getBinding()).ibanGroup.ibanLayout).requestFocus();
                return;
            case 1:
                WithdrawFragment fragment2 = this.fragment;
                // Kind 1 focuses the integer part of the amount only while the fragment is
                // visible, so a run that fires after the fragment is hidden does nothing.
                if (fragment2.isVisible()) {
                    ((CouponDetailBinding) fragment2.getBinding()).amountGroup.integerField.requestFocus();
                    return;
                }
                return;
            case 2:
                ((IBANEditText) ((CouponDetailBinding) this.fragment.getBinding()).ibanGroup.ibanField).requestFocus();
                return;
            default:
                ((TextInputLayout) ((CouponDetailBinding) this.fragment.getBinding()).ibanGroup.ibanLayout).requestFocus();
                return;
        }
    }
}
