/*
 * Inflates view_register_date_picker straight into a given parent and holds that parent with the
 * day, month and year fields and the month drop-down. Because the layout's views are added to the
 * parent, the parent itself serves as root and every lookup searches it. Several getters return
 * the same four fields under other names. getDateInputLayout finds its view by scanning the
 * parent's direct children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * Views of the date-of-birth picker (layout view_register_date_picker, merged into the picker): day, month and year
 * fields, the month's drop-down.
 */
public final class RegisterDatePickerBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final EditText dayInput;

    @NonNull
    public final EditText monthInput;

    @NonNull
    public final EditText yearInput;

    @NonNull
    public final AutoCompleteTextView monthDropdown;

    public RegisterDatePickerBinding(@NonNull ViewGroup rootView, @NonNull EditText dayInput,
                                     @NonNull EditText monthInput, @NonNull EditText yearInput,
                                     @NonNull AutoCompleteTextView monthDropdown) {
        this.rootView = rootView;
        this.dayInput = dayInput;
        this.monthInput = monthInput;
        this.yearInput = yearInput;
        this.monthDropdown = monthDropdown;
    }

    @NonNull
    public static RegisterDatePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attach is true, so the inflated views join parent at once, and the inflater's return
        // value, the parent itself, is not needed. Calling inflate twice on one parent adds a
        // second set of fields, and findViewById then returns the first match in the tree.
        inflater.inflate(R.layout.view_register_date_picker, parent, true);
        return new RegisterDatePickerBinding(parent, parent.findViewById(R.id.date_picker_day),
                parent.findViewById(R.id.date_picker_month), parent.findViewById(R.id.date_picker_year),
                parent.findViewById(R.id.date_picker_month_dropdown));
    }

    /** The same fields under the names the password-remind sheet and the register form read. */
    @NonNull
    public EditText getDateField() { return dayInput; }

    @NonNull
    public EditText getMonthField() { return monthInput; }

    @NonNull
    public EditText getYearField() { return yearInput; }

    /** The error line the picker adds under its fields, whose end icon opens the date. */
    @NonNull
    public com.google.android.material.textfield.TextInputLayout getDateInputLayout() {
        // Returns the first direct child of the parent that is a TextInputLayout, which may be any
        // such child the parent holds. With no such child, for instance when the parent is empty,
        // it throws.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (rootView.getChildAt(i) instanceof com.google.android.material.textfield.TextInputLayout) {
                return (com.google.android.material.textfield.TextInputLayout) rootView.getChildAt(i);
            }
        }
        throw new IllegalStateException("The date picker has no error line");
    }

    @NonNull
    public EditText getDateInput() { return dayInput; }

    @NonNull
    public EditText getTextField() { return dayInput; }

    @NonNull
    public AutoCompleteTextView getDropdown() { return monthDropdown; }

    @NonNull
    public EditText getTextViewOne() { return dayInput; }

    @NonNull
    public EditText getTextViewTwo() { return monthInput; }

    @NonNull
    public EditText getTextViewThree() { return yearInput; }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
