/*
 * Blinks the odd view's overlay five times over about ten seconds, marking the view as blinking
 * meanwhile, then hides the overlay.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.view.View
import kotlinx.coroutines.delay

class OddViewBlinker(private val view: EventDetailOddView) {

    suspend fun blink() {
        view.blinking = true
        // Each pass hides, then shows, the overlay for 1000 ms each.
        repeat(5) {
            view.binding.blinkView.alpha = 0F
            delay(1000)
            view.binding.blinkView.alpha = 1F
            delay(1000)
        }
        view.blinking = false
        view.binding.blinkView.visibility = View.INVISIBLE
    }

}
