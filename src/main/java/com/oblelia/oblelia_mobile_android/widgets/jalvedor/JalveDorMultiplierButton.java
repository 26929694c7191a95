/*
 * Button that reads its integer value once, from its text at inflation.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button whose text holds its integer multiplier value.
 */
public final class JalveDorMultiplierButton extends Button {
    
    public final int value;
    
    public JalveDorMultiplierButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text that isn't an integer throws NumberFormatException here; later text changes don't
        // update the value.
        this.value = Integer.parseInt(getText().toString());
    }
    
    public final int getMultiplierValue() {
        return value;
    }

    public final boolean getState() {
        // Returns a constant false whatever the button shows.
        return false;
    }
}
