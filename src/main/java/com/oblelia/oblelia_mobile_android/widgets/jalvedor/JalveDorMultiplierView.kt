/*
 * A multiplier picker that inflates its layout into itself and shows the chosen multiple in a text
 * field. Ten preset buttons, a custom-amount area and the confirm and close buttons get click
 * listeners that receive this view. setMultiple updates the text and button highlight, then pushes
 * the value to the sheet through the listener. setMultipleWithoutDispatch updates the text,
 * stepper and confirm button without notifying anyone. stepper is assigned last in bind, so
 * setMultipleWithoutDispatch must not run before construction ends.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import app.binding.JalveDorMultiplierBinding

import com.oblelia.oblelia_mobile_android.widgets.jalvedor.MultiplierSelectListener

class JalveDorMultiplierView constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /** The sheet's listener and the fallback multiple, as fields under the names the click listener reads. */
    @JvmField var listener: JalveDorSheetListener? = null
    @JvmField var fallbackMultiple: Int? = null
    /**
     * These two properties are delegated to the fields above, so each pair of names shares one
     * storage.
     */
    var mListener: JalveDorSheetListener? by this::listener
    var fallbackMultipleValue: Int? by this::fallbackMultiple
    var multiplierEnabled = true

    lateinit var binding: JalveDorMultiplierBinding
    lateinit var stepper: NumericKeyboardController

    init {
        bind(context)
    }

    private fun bind(context: Context) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children belong to this layout and binding to this
        // finds them.
        inflater.inflate(R.layout.bet_slip_multiplier, this, true)
        binding = JalveDorMultiplierBinding.bind(this)

        isClickable = true
        isFocusable = true

        listOf(
            binding.x20,
            binding.x15,
            binding.x10,
            binding.x200,
            binding.x75,
            binding.x5,
            binding.x100,
            binding.x50,
            binding.x2,
            binding.x25
        ).forEach {
            it.setOnClickListener(MultiplierClickListener(this, context, 0))
        }

        multiplierEnabled = true
        binding.confirmButton.setOnClickListener(JalveDorMultiplierClickListener(this, 0))
        binding.closeButton.setOnClickListener(JalveDorMultiplierClickListener(this, 1))
        binding.customMultipleLayout.setOnClickListener(MultiplierClickListener(this, context, 1))

        // No listener exists yet during init, so only the text and highlight change; setMultiple
        // never reads stepper, which is assigned below.
        setMultiple(10)

        stepper = NumericKeyboardController(binding.numericKeyboard, 10, 20000).apply {
            onValueChanged = EventDetailsActionHandler(this@JalveDorMultiplierView, 11)
        }
    }

    fun selectMultiple(m: Int) {
        val multiplierButtons = listOf(
            binding.x20,
            binding.x15,
            binding.x10,
            binding.x200,
            binding.x75,
            binding.x5,
            binding.x100,
            binding.x50,
            binding.x2,
            binding.x25
        )
        multiplierButtons.forEach {
            // Each label is parsed as an Int, so a non-numeric label throws; for example, m = 25
            // selects only the button labelled 25.
            it.isSelected = it.text.toString().toInt() == m
            it.setTextColor(
                ContextCompat.getColor(
                    context, if (it.isSelected) {
                        R.color.black
                    } else {
                        R.color.text_percent
                    }
                )
            )
        }

    }

    fun setMaxGain(total: String) {
        binding.maxGainText.text = total
    }

    fun setMultiple(multiple: Int) {
        // UNSELECTED shows an empty field rather than "0"; 15 shows "15".
        binding.multipleText.text = if (multiple == UNSELECTED) "" else multiple.toString()
        // The listener must be a MultiplierSelectListener whose sheetView is a
        // JalveDorSheetViewNew, or the casts throw. With no listener set, only this view updates.
        mListener?.let {
            ((it as MultiplierSelectListener).sheetView as JalveDorSheetViewNew).updateCouponCount(multiple)
        }
        selectMultiple(multiple)
    }

    fun setMultipleWithoutDispatch(multiple: Int) {
        // INVISIBLE or GONE makes the call a no-op, leaving the text, stepper value and selection
        // unchanged.
        if (this.visibility != View.VISIBLE) {
            return
        }

        binding.multipleText.text = if (multiple == UNSELECTED) "" else multiple.toString()

        stepper.currentValue = multiple

        // Confirm is disabled only for UNSELECTED; 0 greys it out, while 50 enables it.
        binding.confirmButton.isEnabled = multiple != UNSELECTED

        selectMultiple(multiple)
    }

    companion object {
        const val UNSELECTED = 0
    }

    /** The picker's current multiple, for the sheet's reset. */
    val multipleState = androidx.lifecycle.MutableLiveData<Int>()

    /** Whether the stake picker still counts a click on its custom amount (MultiplierClickListener). */
    @set:JvmName("setEnabledValue")
    var enabled: Boolean
        get() = multiplierEnabled
        set(value) {
            // The setter's JvmName avoids clashing with View.setEnabled(boolean); only the flag
            // changes, not the view's enabled state.
            multiplierEnabled = value
        }
}
