/*
 * Inflates the digit pad into this vertical layout, wires each key to onKey and keeps a binding
 * built by hand from the found keys. NumericKeyboardController sets onKey and tapBroadcaster when
 * it is created.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import app.binding.NumericKeyboardBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/** The bet slip's digit pad (layout numeric_keyboard): [onKey] gets the digit, or -1 for backspace. */
class NumericKeyboardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * While null, key taps are ignored.
     */
    var onKey: ((Int) -> Unit)? = null
    /** The controller that owns the value these keys edit. */
    var tapBroadcaster: NumericKeyboardController? = null

    val binding: NumericKeyboardBinding

    init {
        orientation = VERTICAL
        // Attaching the layout to this view is what lets the findViewById calls below find the
        // keys.
        LayoutInflater.from(context).inflate(R.layout.numeric_keyboard, this, true)
        val ids = intArrayOf(R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
            R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9)
        val digits = ids.map { findViewById<ObleliaTextView>(it) }
        val backspace = findViewById<ImageButton>(R.id.backspace)
        binding = NumericKeyboardBinding(this, backspace, digits[0], digits[1], digits[2], digits[3], digits[4],
            digits[5], digits[6], digits[7], digits[8], digits[9])
        // The list index is the digit sent, so the ids must stay ordered number_0 to number_9:
        // tapping number_7 sends 7.
        digits.forEachIndexed { digit, view -> view.setOnClickListener { onKey?.invoke(digit) } }
        backspace.setOnClickListener { onKey?.invoke(-1) }
    }
}
