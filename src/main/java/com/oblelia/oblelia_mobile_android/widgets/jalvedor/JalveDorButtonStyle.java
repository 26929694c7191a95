/*
 * Maps each button style to a drawable resource id, which getRes returns.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * Button styles with their drawable resources.
 */
public enum JalveDorButtonStyle {
    FilledOrange(2131231321),
    OutlinedOrange(2131231322),
    FilledGreen(2131231320);

    /**
     * Set once per constant and never changed afterwards.
     */
    private final int res;

    JalveDorButtonStyle(int res) {
        this.res = res;
    }
    
    public final int getRes() {
        return res;
    }

}
