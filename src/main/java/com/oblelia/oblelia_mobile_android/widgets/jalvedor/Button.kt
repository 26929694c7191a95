package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * Equality and copy use all three fields.
 */
data class Button(
    val bg: JalveDorButtonStyle,
    val textColor: Int,
    val text: Int
) {
    companion object {
        /** The same style with another label. */
        fun withText(style: Button, text: Int): Button = style.copy(text = text)
    }

    /** The background style, as the result view names it. */
    val background: JalveDorButtonStyle get() = bg
}

/** The result view's name for a button's style. */
typealias ButtonStyle = Button
