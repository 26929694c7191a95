/*
 * Clamps the two parts of WithdrawFragment's amount while the user types. The constructor's
 * parameter order sets kind: (String, fragment, String) builds kind 0, which clamps through the
 * integer field, and (String, String, fragment) builds kind 1, which clamps the decimal field.
 * Both kinds use minValue as the integer ceiling. maxValue is the decimal ceiling when the integer
 * part sits at that ceiling. All the work happens in afterTextChanged.
 */
package app.profile.payment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.CouponDetailBinding;
import app.utils.FloatParser;
import strings.StringUtils2;

public final class RangeTextWatcher implements TextWatcher {
    public final int kind;
    public final String minValue;
    public final WithdrawFragment fragment;
    public final String maxValue;

    public RangeTextWatcher(String str, WithdrawFragment fragment2, String str2) {
        this.kind = 0;
        this.minValue = str;
        this.fragment = fragment2;
        this.maxValue = str2;
    }

    public final void afterTextChanged(Editable editable) {
        boolean z2;
        float f2;
        float f3;
        switch (this.kind) {
            case 0:
                String valueOf = String.valueOf(editable);
                String str = this.minValue;
                // Nothing happens when minValue is null or the text is empty. Any other text must
                // parse as a float, or parseFloat throws NumberFormatException.
                if (str != null && valueOf.length() != 0) {
                    // A leading "0" is deleted from the Editable itself and the method returns at
                    // once. The edit fires the watcher again, so "007" loses one zero per pass
                    // until "7" remains.
                    if (StringUtils2.startsWith(valueOf, "0", false)) {
                        if (editable != null) {
                            editable.replace(0, 1, "");
                            return;
                        }
                        return;
                    } else if (Float.parseFloat(valueOf) > Float.parseFloat(str)) {
                        WithdrawFragment fragment2 = this.fragment;
                        ((CouponDetailBinding) fragment2.getBinding()).amountGroup.integerField.setText(str);
                        ((CouponDetailBinding) fragment2.getBinding()).amountGroup.integerField.setSelection(String.valueOf(((CouponDetailBinding) fragment2.getBinding()).amountGroup.integerField.getText()).length());
                        Float parseOrNull = FloatParser.parseOrNull(String.valueOf(((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.getText()));
                        if (parseOrNull != null) {
                            f2 = parseOrNull.floatValue();
                        } else {
                            // Decimals that do not parse count as 0, and a null or unparsable
                            // maxValue also counts as 0.
                            f2 = 0.0f;
                        }
                        String str2 = this.maxValue;
                        if (str2 != null) {
                            Float parseOrNull2 = FloatParser.parseOrNull(str2);
                            if (parseOrNull2 != null) {
                                f3 = parseOrNull2.floatValue();
                            } else {
                                f3 = 0.0f;
                            }
                        } else {
                            f3 = 0.0f;
                        }
                        if (f2 > f3) {
                            ((CouponDetailBinding) fragment2.getBinding()).amountGroup.decimalField.setText(str2);
                        }
                        return;
                    } else if (Float.parseFloat(String.valueOf(editable)) == 0.0f) {
                        WithdrawFragment fragment3 = this.fragment;
                        ((CouponDetailBinding) fragment3.getBinding()).amountGroup.decimalField.setText("0");
                        ((CouponDetailBinding) fragment3.getBinding()).amountGroup.decimalField.setSelection(1);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Kind 1 acts only when minValue, maxValue and the text are all present.
                String str3 = this.minValue;
                if (str3 != null) {
                    String str4 = this.maxValue;
                    if (str4 != null && String.valueOf(editable).length() != 0) {
                        WithdrawFragment fragment4 = this.fragment;
                        String valueOf2 = String.valueOf(((CouponDetailBinding) fragment4.getBinding()).amountGroup.integerField.getText());
                        if (valueOf2.equals(str3)) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        // maxValue caps the decimals only when the integer field text equals
                        // minValue exactly; otherwise they are capped at 99. With minValue "500"
                        // and maxValue "25", decimals 30 become 25 beside 500 but stay 30 beside
                        // 400, and 150 beside 400 becomes 99.
                        if (!z2 || Float.parseFloat(String.valueOf(editable)) <= Float.parseFloat(str4)) {
                            if (Float.parseFloat(String.valueOf(editable)) > 99.0f) {
                                ((CouponDetailBinding) fragment4.getBinding()).amountGroup.decimalField.setText("99");
                                ((CouponDetailBinding) fragment4.getBinding()).amountGroup.decimalField.setSelection(2);
                                return;
                            }
                            return;
                        }
                        ((CouponDetailBinding) fragment4.getBinding()).amountGroup.decimalField.setText(str4);
                        ((CouponDetailBinding) fragment4.getBinding()).amountGroup.decimalField.setSelection(str4.length());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.kind) {
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        switch (this.kind) {
        }
    }

    private final void handleDecimalPart(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void handleFocusPart(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void handleIntegerPart(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private final void handleLeadingZero(int i2, int i3, int i4, CharSequence charSequence) {
    }

    public RangeTextWatcher(String str, String str2, WithdrawFragment fragment2) {
        this.kind = 1;
        this.minValue = str;
        this.maxValue = str2;
        this.fragment = fragment2;
    }
}
