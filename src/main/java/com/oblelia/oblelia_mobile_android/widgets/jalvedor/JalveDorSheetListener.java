package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * Declares no methods; MultiplierSelectListener is cast from it.
 */
public interface JalveDorSheetListener {
    
}
