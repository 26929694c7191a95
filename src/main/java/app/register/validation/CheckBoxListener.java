/*
 * Mirrors one checkbox into the form's validity list. Each change writes 1 (checked) or 0
 * (unchecked) into validStates at index. When a layout and its edit text exist, it then writes
 * "valid" or an empty string into that edit text, and it always reapplies a fixed drawable to the
 * box.
 */
package app.register.validation;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFormBinding form;
    public final int index;
    public final TextInputLayout layout;
    public final CheckBox box;

    public CheckBoxListener(
            RegisterFormBinding form,
            int index,
            TextInputLayout layout,
            CheckBox box
    ) {
        this.form = form;
        this.index = index;
        this.layout = layout;
        this.box = box;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            ((ArrayList) form.validStates).set(index, 1);
        } else {
            ((ArrayList) form.validStates).set(index, 0);
        }

        if (layout != null) {
            TextView e = layout.getEditText();
            if (e != null) {
                // Reads back the slot that was just written, so the text is "valid" exactly when
                // the box is checked.
                String s = ((Number) ((ArrayList) form.validStates).get(index)).intValue() == 1
                        ? "valid" : "";

                e.setText(s);
            }
        }

        // The same drawable resource is applied on every change, whether the box is checked or
        // not.
        box.setButtonDrawable(ContextCompat.getDrawable(box.getContext(), 2131231165));
    }
}
