/*
 * Reformats an edit field's text in place after every change by passing the Editable to
 * StringUtils.formatText; a null Editable is skipped and the other two callbacks do nothing.
 */
package app.login.sheet;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.StringUtils;

public final class TextFormatWatcher implements TextWatcher {
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            StringUtils.formatText(editable);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
