/*
 * A TextWatcher that clamps typed values for RegisterDatePicker. Mode 0 watches the year field and
 * replaces a four-digit year above picker.maxYear with maxYear. Any other mode watches the day
 * field and keeps the day between minDayOf and maxDayOf. Text that does not parse as an int is
 * left alone. Only afterTextChanged does anything; the other callbacks and the private methods are
 * empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;



import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;

public final class DatePickerTextWatcher implements TextWatcher {
    public final int mode;
    public final RegisterDatePicker picker;

    public DatePickerTextWatcher(RegisterDatePicker registerDatePicker, int mode) {
        this.mode = mode;
        this.picker = registerDatePicker;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                if (editable != null) {
                    String text = editable.toString();
                    // Shorter years are not checked, so partial input such as "19" stays while the
                    // user is still typing.
                    if (text != null && text.length() == 4) {
                        Number year = kotlin.text.StringsKt.toIntOrNull(editable.toString());
                        if (year != null && year.intValue() > this.picker.maxYear) {
                            // setText calls afterTextChanged again, but the new text equals
                            // maxYear and is no longer above it, so that second pass changes
                            // nothing. setSelection puts the cursor after the last digit.
                            this.picker.getBinding().yearInput.setText(String.valueOf(this.picker.maxYear));
                            this.picker.getBinding().yearInput.setSelection(String.valueOf(this.picker.maxYear).length());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (editable != null) {
                    String text = editable.toString();
                    // Unlike the year, the day is checked from its first digit onward.
                    if (text != null && text.length() > 0) {
                        Number day = kotlin.text.StringsKt.toIntOrNull(editable.toString());
                        // With a maximum day of 30, typing "31" becomes "30" with the cursor at 2.
                        if (day != null && day.intValue() > RegisterDatePicker.maxDayOf(this.picker)) {
                            this.picker.getBinding().dayInput.setText(String.valueOf(RegisterDatePicker.maxDayOf(this.picker)));
                            this.picker.getBinding().dayInput.setSelection(String.valueOf(RegisterDatePicker.maxDayOf(this.picker)).length());
                            return;
                        } else if (day == null || day.intValue() >= RegisterDatePicker.minDayOf(this.picker)) {
                            return;
                        } else {
                            // With a minimum day of 1, typing "0" becomes "1". The rewrite
                            // triggers one more pass, which then finds the value in range.
                            this.picker.getBinding().dayInput.setText(String.valueOf(RegisterDatePicker.minDayOf(this.picker)));
                            this.picker.getBinding().dayInput.setSelection(String.valueOf(RegisterDatePicker.minDayOf(this.picker)).length());
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    private final void ignoreBeforeYearChange(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreYearChange(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreBeforeDayChange(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreDayChange(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
    }
}
