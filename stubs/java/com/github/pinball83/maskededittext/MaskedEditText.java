// Stand-in for MaskedEditText (not served by any registry): an EditText whose mask shows '*' where
// the user types; getUnmaskedText returns the typed characters without the mask's own ones.
package com.github.pinball83.maskededittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class MaskedEditText extends AppCompatEditText {
    private static final char SLOT = '*';
    private String mask = "";

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
    }

    /** Fills the mask's slots with the given characters, in order. */
    public void setMaskedText(String text) {
        if (mask.isEmpty()) {
            setText(text);
            return;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (char m : mask.toCharArray()) {
            out.append(m == SLOT && next < text.length() ? text.charAt(next++) : m);
        }
        setText(out);
    }

    public String getUnmaskedText() {
        String text = getText() == null ? "" : getText().toString();
        if (mask.isEmpty()) return text;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length() && i < mask.length(); i++) {
            if (mask.charAt(i) == SLOT && text.charAt(i) != SLOT) out.append(text.charAt(i));
        }
        return out.toString();
    }
}
