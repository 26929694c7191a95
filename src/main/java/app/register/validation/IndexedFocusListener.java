package app.register.validation;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import extensions.ViewUtils;

import java.util.ArrayList;

/**
 * Focus listener of a field bound with bindField: gaining focus marks a required field touched and
 * tells the form's focus callback; losing focus judges the field as validateAll does and records the
 * outcome at its index of validStates.
 */
public final class IndexedFocusListener implements View.OnFocusChangeListener {
    public final RegisterFormBinding form;
    public final EditText field;
    public final TextInputLayout layout;
    public final Validator validator;
    public final int index;

    public IndexedFocusListener(
            RegisterFormBinding form,
            EditText field,
            TextInputLayout layout,
            Validator validator,
            int index
    ) {
        this.form = form;
        this.field = field;
        this.layout = layout;
        this.validator = validator;
        this.index = index;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        FocusCallback callback = form.focusCallback;
        if (focused) {
            if (validator instanceof RequiredValidator) {
                ((RequiredValidator) validator).touched = true;
            }
            if (callback != null) {
                callback.focusIn(field);
            }
            return;
        }
        if (callback != null) {
            callback.focusOut(field);
        }
        Editable editable = field.getText();
        String text = editable != null ? editable.toString() : "";
        ArrayList states = (ArrayList) form.validStates;
        // An empty field that is not a required one is reset and keeps its state, as in validateAll.
        if (text.length() == 0 && !(validator instanceof RequiredValidator)) {
            if (layout != null) {
                layout.setHovered(false);
                ViewUtils.setInputHelperText(layout, null, 3);
            }
            return;
        }
        if (validator != null && validator.isValid(text)) {
            states.set(index, 1);
            if (layout != null) {
                ViewUtils.setHelperTextBackground(layout, null);
                layout.setHovered(true);
            }
            return;
        }
        states.set(index, 0);
        if (layout != null) {
            layout.setHovered(false);
            String err = validator != null ? validator.getErrorMessage() : null;
            // Password errors are shown without the icon, as in validateAll.
            ViewUtils.showInputErrorWithIcon(layout, err == null ? "" : err,
                    !(validator instanceof PasswordValidator));
        }
    }
}
