package com.oblelia.oblelia_mobile_android.widgets.jalvedor

/**
 * Builds a number from a [NumericKeyboardView]'s keys: a digit is appended, backspace drops the
 * last one; the value never exceeds [maxLimit] (-1: no limit). Every change goes to [onValueChanged].
 */
class NumericKeyboardController(view: NumericKeyboardView, private val min: Int, var maxLimit: Int) {

    var currentValue: Int = min

    /** The same value, under the stake picker's name. */
    var value: Int
        get() = currentValue
        set(v) {
            currentValue = v
        }

    /** The cap under the key listener's name (-1: none). */
    val max: Int get() = maxLimit

    var onValueChanged: ((Int) -> Any?)? = null

    init {
        view.onKey = { key -> onKey(key) }
        view.tapBroadcaster = this
    }

    private fun onKey(key: Int) {
        val next = if (key < 0) currentValue / 10 else currentValue * 10 + key
        currentValue = if (maxLimit > 0 && next > maxLimit) maxLimit else next
        update()
    }

    /** Reports the current value. */
    fun update() {
        onValueChanged?.invoke(currentValue)
    }
}
