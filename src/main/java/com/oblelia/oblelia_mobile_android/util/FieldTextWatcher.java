/*
 * Text watcher whose mode decides what the three stored objects are and how an edit is handled.
 * Mode 0 treats them as a Button, the starting String and an AutoCompleteTextView; any other mode
 * treats them as a TTextInputEditText, an AddAccountBinding and a TextInputLayout. Work happens
 * only after each change, and objects of other types throw ClassCastException at the casts.
 */
package com.oblelia.oblelia_mobile_android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText;

import app.extensions.ViewExtensionsKt;
import strings.StringUtils2;
import app.tasks.AddAccountBinding;
import app.tasks.TaskRunner;

public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    public final TextView view;
    public final Object state;
    public final View inputView;

    public FieldTextWatcher(TextView fieldView, Object _state, View _inputView, int _mode) {
        this.mode = _mode;
        this.view = fieldView;
        this.state = _state;
        this.inputView = _inputView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // Enable the button only when the text is non-empty and differs from the initial value
                String input = s != null ? s.toString() : null;
                boolean enable = input != null && input.length() != 0 && !input.equals((String) state);
                ((Button) view).setEnabled(enable);
                // Only empty text returns early, so text equal to the starting value disables the
                // button yet still posts the task: with start "abc" and text "abc", the button is
                // off and the task is posted.
                if (input == null || input.length() == 0) return;
                View v = inputView;
                // Posting queues the task on the view's thread to run after this callback returns.
                v.post(new TaskRunner((AutoCompleteTextView) v, 21));
                return;
            default:
                String phoneText = "";
                // The text is read from the field rather than from the Editable argument, and null
                // counts as empty.
                Editable editable = ((TTextInputEditText) view).getText();
                if (editable != null) {
                    phoneText = editable.toString();
                }
                ((AddAccountBinding) state).updateText(phoneText);
                // Text starting with "9" shows the binding's error message with an icon, using an
                // empty string when the message is null; any other text resets the helper text.
                if (StringUtils2.startsWith(phoneText, "9", false)) {
                    TextInputLayout til = (TextInputLayout) inputView;
                    String errStr = ((AddAccountBinding) state).getErrorMessage();
                    if (errStr == null) errStr = "";
                    ViewExtensionsKt.showInputErrorWithIcon(til, errStr, true);
                } else {
                    ViewExtensionsKt.setInputHelperTextOf((TextInputLayout) inputView, null, 2);
                }
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
    }
}
