package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * The bet-slip sheet's stake listener; MultiplierSelectListener is cast from it.
 */
public interface JalveDorSheetListener {
    
    /** The stake picker reports the chosen multiplier; the sheet's listener acts on it. */
    default void onMultiplierSelected(int multiplier) {
    }
}
