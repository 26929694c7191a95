/*
 * A TextView that applies a bundled typeface chosen by a custom layout attribute. The XML
 * constructors read that attribute into fontType before init runs, and init maps it to one of four
 * font paths.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.tutturmobile.helpers.Constants;
import com.oblelia.tutturmobile.helpers.Enums;

public class CustomTextView extends TextView {

    /**
     * Stays null when built from code, so init then leaves the default typeface.
     */
    private Enums.FontType fontType;

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.customFontAttrs,
                0, 0);

        // The integer at index 0 of the custom attributes, defaulting to 0, is used as an ordinal
        // into FontType. Attribute values must follow the enum's declaration order, and an
        // out-of-range value throws.
        fontType = Enums.FontType.values()[typedArray.getInteger(0, 0)];
        // The TypedArray is recycled once the value is read, as the styled-attributes API
        // requires.
        typedArray.recycle();
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.customFontAttrs,
                0, 0);

        fontType = Enums.FontType.values()[typedArray.getInteger(0, 0)];
        typedArray.recycle();
        init();
    }

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public void init(){
        // Skipped in the layout editor preview, where loading font assets is avoided.
        if (!isInEditMode() && getContext() != null) {
            if(fontType == Enums.FontType.bold){
                Typeface tf = DinProTypeFace.getTypeFace(getContext(), Constants.FontPathBold);
                // Bold applies both the bold font file and the BOLD style flag; the other weights
                // use NORMAL.
                setTypeface(tf, Typeface.BOLD);
            } else if(fontType == Enums.FontType.light){
                Typeface tf = DinProTypeFace.getTypeFace(getContext(), Constants.FontPathLight);
                setTypeface(tf, Typeface.NORMAL);
            } else if(fontType == Enums.FontType.medium){
                Typeface tf = DinProTypeFace.getTypeFace(getContext(), Constants.FontPathMedium);
                setTypeface(tf, Typeface.NORMAL);
            } else if(fontType == Enums.FontType.regular){
                Typeface tf = DinProTypeFace.getTypeFace(getContext(), Constants.FontPathRegular);
                setTypeface(tf, Typeface.NORMAL);
            }
        }
    }

}
