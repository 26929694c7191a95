/*
 * Sets an edit text's typeface from a font type read from its XML attributes, and keeps a plain
 * valid flag that other code sets after checking the input. The XML constructor reads the type and
 * then calls init, which picks the asset path and the style. DinProTypeFace supplies the typeface,
 * so each asset is loaded only once.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.Enums;

/**
 * EditText that picks its typeface from the customFontAttrs attribute, like CustomTextView, and
 * keeps whether its last validation passed.
 */
public class CustomEditText extends EditText {

    /**
     * Stays null when the view is built in code, and then init applies no font.
     */
    private Enums.FontType fontType;
    private boolean valid;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.customFontAttrs,
                0, 0);
        // The attribute's integer is used as an index into the enum's constants, and a missing
        // attribute gives 0, the first constant.
        fontType = Enums.FontType.values()[typedArray.getInteger(0, 0)];
        // The TypedArray is recycled right after the value is read, so it is never used again.
        typedArray.recycle();
        init();
    }

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public void init() {
        // Skipped in the layout editor's preview and when no font type was read.
        if (!isInEditMode() && fontType != null) {
            // Every type that is not bold, light or medium falls through to the regular font path.
            String path = fontType == Enums.FontType.bold ? Constants.FontPathBold
                    : fontType == Enums.FontType.light ? Constants.FontPathLight
                    : fontType == Enums.FontType.medium ? Constants.FontPathMedium : Constants.FontPathRegular;
            // Only the bold type also asks for the BOLD style. Light and medium get their weight
            // from the asset alone and use NORMAL.
            setTypeface(DinProTypeFace.getTypeFace(getContext(), path),
                    fontType == Enums.FontType.bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
