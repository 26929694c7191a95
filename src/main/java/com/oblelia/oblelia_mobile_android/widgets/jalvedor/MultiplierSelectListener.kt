package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * The bet-slip sheet's listener for the stake picker: told the chosen multiplier; [sheetView] is
 * the sheet it belongs to, and [closeSheet] closes that sheet.
 */
abstract class MultiplierSelectListener : JalveDorSheetListener, JalveDorActionListener {
    @JvmField var sheetView: Any? = null

    abstract override fun onMultiplierSelected(multiplier: Int)

    open fun closeSheet() {}
}
