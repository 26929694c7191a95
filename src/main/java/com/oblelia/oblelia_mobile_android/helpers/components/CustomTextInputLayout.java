/*
 * Adds no behaviour to TextInputLayout; each constructor passes its arguments to the matching
 * super constructor.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

/**
 * The text input layout of the forms, around a CustomEditText.
 */
public class CustomTextInputLayout extends TextInputLayout {
    public CustomTextInputLayout(Context context) {
        super(context);
    }

    /**
     * Used when inflating from XML; attrs carry the tag's attributes.
     */
    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
