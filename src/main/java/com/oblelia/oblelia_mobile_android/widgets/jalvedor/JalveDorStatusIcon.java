/*
 * Maps each status icon to a drawable resource id, which getRes returns.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * Status icons with their drawable resources.
 */
public enum JalveDorStatusIcon {
    CheckYellow(2131231311),
    NoEmotionBlue(2131231314),
    ExclamationOrange(2131231313),
    ErrorRed(2131231312);

    /**
     * Set once per constant and read through getRes.
     */
    private final int res;

    JalveDorStatusIcon(int res) {
        this.res = res;
    }
    
    public final int getRes() {
        return res;
    }

}
