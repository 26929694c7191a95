package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

/**
 * Declares no methods; JalveDorItemViewHolder implements it.
 */
public interface JalveDorSheetCallback {
}
