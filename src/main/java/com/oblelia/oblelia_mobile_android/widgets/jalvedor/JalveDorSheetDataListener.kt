package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/** Told by the bet-slip sheet when the slip's data changes (the multiplier, a removed event). */
interface JalveDorSheetDataListener {
    /** The stake (multiplier) picked in the multiplier list. */
    fun onStakeChanged(stake: Int) {}
}
