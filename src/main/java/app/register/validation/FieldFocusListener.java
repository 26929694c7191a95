/*
 * Handles focus changes for one dropdown field whose validity flag sits at slot 8 of the form's
 * validStates. Gaining focus marks the RequiredValidator as touched, so validateAll stops treating
 * an empty field as untouched, and resets the layout's helper text. Losing focus sets slot 8 to 1
 * and clears the helper background when the text is non-empty. Otherwise it sets slot 8 to 0 and
 * shows the validator's message with an icon.
 */
package app.register.validation;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;

import extensions.ViewUtils;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final RequiredValidator validator;
    public final AutoCompleteTextView field;
    public final RegisterFormBinding form;
    public final TextInputLayout layout;

    public FieldFocusListener(
            RequiredValidator validator,
            AutoCompleteTextView field,
            RegisterFormBinding form,
            TextInputLayout layout
    ) {
        this.validator = validator;
        this.field = field;
        this.form = form;
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        if (!focused) {
            // This field's state is kept at index 8
            ArrayList states = (ArrayList) form.validStates;
            if (validator != null) {
                Editable text = field.getText();
                String value = (text != null) ? text.toString() : null;
                // Non-empty text counts as valid only when a validator is present. With validator
                // null the flag is always 0 and the error text is empty, whatever the field holds.
                if ((value == null ? "" : value).length() > 0) {
                    states.set(8, 1);
                    ViewUtils.setHelperTextBackground(layout, null);
                    return;
                }
            }

            states.set(8, 0);
            String error = validator != null
                    ? validator.getErrorMessage()
                    : null;

            if (error == null) {
                error = "";
            }

            ViewUtils.showInputErrorWithIcon(layout, error, true);
        } else {
            if (validator != null) {
                validator.touched = true;
            }

            ViewUtils.setInputHelperText(layout, null, 2);
        }
    }
}
