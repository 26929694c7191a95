package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * Equality and copy use all three fields.
 */
data class Button(
    val bg: JalveDorButtonStyle,
    val textColor: Int,
    val text: Int
)
