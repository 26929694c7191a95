/*
 * Runs when a month is picked from the dropdown. If the day field already has text, focus moves to
 * the year field; otherwise it moves to the day field. Either way the keyboard is toggled, the
 * dropdown text is copied into monthInput, and the picker is told when neither field ends up
 * focused.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import app.binding.RegisterDatePickerBinding;
import app.image.AppUtils;

import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker;

public final class DatePickerItemClickListener implements AdapterView.OnItemClickListener {
    public final RegisterDatePickerBinding binding;
    public final RegisterDatePicker picker;

    public DatePickerItemClickListener(RegisterDatePickerBinding registerDatePickerBinding, RegisterDatePicker registerDatePicker) {
        this.binding = registerDatePickerBinding;
        this.picker = registerDatePicker;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int flags = RegisterDatePicker.classFlags;
        RegisterDatePickerBinding registerDatePickerBinding = this.binding;
        CharSequence text = registerDatePickerBinding.dayInput.getText();
        RegisterDatePicker registerDatePicker = this.picker;
        View yearInput = registerDatePickerBinding.yearInput;
        View dayInput = registerDatePickerBinding.dayInput;
        // A null text counts as filled. For example, day "12" sends focus to the year field, while
        // an empty day keeps the user on the day field.
        if (text == null || text.length() != 0) {
            yearInput.requestFocus();
            AppUtils.toggleKeyboard(2, registerDatePicker.getContext());
        } else {
            dayInput.requestFocus();
            AppUtils.toggleKeyboard(2, registerDatePicker.getContext());
        }
        Editable monthText = registerDatePickerBinding.monthDropdown.getText();
        registerDatePickerBinding.monthInput.setText(monthText);
        // requestFocus can fail, for example on a view that is not focusable. Only in that case
        // does the picker's onFieldsUnfocused run.
        if (!yearInput.hasFocus() && !dayInput.hasFocus()) {
            registerDatePicker.onFieldsUnfocused();
        }
    }
}
