package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import kotlinx.coroutines.delay

class RefreshSheetCoroutine(val sheet: JalveDorSheetViewNew) {

    suspend fun refresh() {
        // Waits 50 ms before hiding the multiplier view. This can only be called from a coroutine.
        delay(50L)
        sheet.hideMultiplierView()
    }
}
