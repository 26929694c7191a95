/*
 * A suspend function object that, when launched in a coroutine scope, waits 50 ms and then calls
 * hideMultiplierView on the sheet.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshSheetCoroutine(val sheet: JalveDorSheetViewNew) : suspend (CoroutineScope) -> Unit {
    /** The form the multiplier click launches (the completion is unused). */
    constructor(sheet: JalveDorSheetViewNew, completion: kotlin.coroutines.Continuation<*>?) : this(sheet)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        // delay suspends the coroutine without blocking its thread.
        delay(50L)
        sheet.hideMultiplierView()
    }
}
