/*
 * Span that sets the typeface CustomTypeFace loads for the given font type on the text paint. Both
 * the draw and the measure callbacks apply it, so text is measured in the same face it is drawn in
 * and the widths match.
 */
package com.oblelia.oblelia_mobile_android.helpers.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.oblelia.oblelia_mobile_android.helpers.components.CustomTypeFace;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

public class CustomTypeFaceSpan extends TypefaceSpan
{
    private Typeface typeFace = null;

    public CustomTypeFaceSpan(Context context, Enums.FontType fontType)
    {
        super("");
        typeFace = CustomTypeFace.getTypeFace(context, fontType);
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint)
    {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint)
    {
        // Compares by reference, so setTypeface is called only when the paint holds a different
        // Typeface object.
        if (paint.getTypeface() != typeFace)
        {
            paint.setTypeface(typeFace);
        }
    }
}
