/*
 * Keeps WithdrawFragment's amount decimals and IBAN field consistent as focus moves. On focus loss
 * it fills a default or validates, and on focus gain it clears a placeholder or seeds input. Each
 * branch reads the fragment's binding afresh rather than holding view references.
 */
package app.profile.payment;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText;

import app.binding.CouponDetailBinding;

/**
 * Focus handler for WithdrawFragment. Kind 0 watches the amount's decimal field; any other kind
 * watches the IBAN field.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final WithdrawFragment fragment;

    public FocusChangeListener(WithdrawFragment fragment2, int i2) {
        this.kind = i2;
        this.fragment = fragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z2) {
        switch (this.kind) {
            case 0:
                WithdrawFragment fragment2 = this.fragment;
                // An emptied decimal field gets "00" when focus leaves it; for example, clearing
                // "45" and moving on leaves "00".
                if (!z2) {
                    Editable text = ((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.getText();
                    if (text != null) {
                        String obj = text.toString();
                        if (obj != null && obj.length() == 0) {
                            ((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.setText("00");
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On focus gain a "00" placeholder is cleared so the user types fresh digits, and
                // any other text, such as "05", stays. A null text becomes the string "null" here
                // and is left alone.
                String valueOf = String.valueOf(((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.getText());
                if (valueOf.equals("00")) {
                    ((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.setText("");
                    return;
                }
                return;
            default:
                WithdrawFragment fragment3 = this.fragment;
                if (!z2) {
                    // An empty IBAN on focus loss turns off both the hover highlight and the
                    // error, so a field the user never filled shows no error.
                    if (String.valueOf(((IBANEditText) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanField).getText()).length() == 0) {
                        ((TextInputLayout) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanLayout).setHovered(false);
                        ((TextInputLayout) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanLayout).setErrorEnabled(false);
                        return;
                    }
                    String valueOf2 = String.valueOf(((IBANEditText) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanField).getText());
                    // Non-empty text that fails the fragment's ibanPattern gets an error message
                    // from a string resource. Text that passes leaves any earlier error as it was.
                    if (!IbanPatternsKt.isValid(fragment3.ibanPattern, valueOf2)) {
                        ((TextInputLayout) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanLayout).setHovered(false);
                        ((TextInputLayout) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanLayout).setErrorEnabled(true);
                        ((TextInputLayout) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanLayout).setError(fragment3.getString(2131952279));
                        return;
                    }
                    return;
                } else if (String.valueOf(((IBANEditText) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanField).getText()).length() == 0) {
                    ((IBANEditText) ((CouponDetailBinding) fragment3.getBinding()).ibanGroup.ibanField).setText("TR");
                    return;
                } else {
                    return;
                }
        }
    }
}
