/*
 * Mutable basket state holding system values, a multiplier that defaults to 3, and events.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal

data class JalveDorBasket(
    val system: MutableList<Int> = mutableListOf(),
    var multiplier: Int = 3,
    val events: MutableList<JalveDorEvent> = mutableListOf()
)
