/*
 * Text view that keeps its text centered and forces a square shape after normal measuring.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.content.Context;
import android.util.AttributeSet;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Centered text view that is as wide as it is high.
 */
public abstract class JalveDorSquareTextView extends ObleliaTextView {
    
    public JalveDorSquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the measured height for both sides, so a 120x40 result becomes 40x40 and the width
        // ignores widthMeasureSpec.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }
}
