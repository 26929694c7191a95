/*
 * A coupon counter. The count lives as text in countText, a NumericKeyboardController holds the
 * matching numeric value and limit, and onCouponCountValueChangeListener hears about changes made
 * through maxLimit, setCount and resetCount. The binding is inflated and checked first; init then
 * wires click listeners on the commit and inc/dec views, sets the starting count to 1 and creates
 * the controller.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.BetSlipMultiCouponBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

import app.holder2.ViewFinder

class JalveDorMultiCouponView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Every lookup throws at once with the missing view's resource name. decreaseButton,
     * numericTextView and costText must exist but are not passed into the binding.
     */
    private val binding: BetSlipMultiCouponBinding = run {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_coupon_counter, this)

        val countText = ViewFinder.findChildViewById(R.id.countText, this) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.countText)}")
        val decreaseButton = ViewFinder.findChildViewById(R.id.decreaseButton, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.decreaseButton)}")
        val numericTextView =
            ViewFinder.findChildViewById(R.id.numericTextView, this) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.numericTextView)}")
        val incDecButtons = ViewFinder.findChildViewById(R.id.incDecButtons, this) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.incDecButtons)}")
        val keyboard =
            ViewFinder.findChildViewById(R.id.keyboard, this) as NumericKeyboardView?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.keyboard)}")
        val commitButton =
            ViewFinder.findChildViewById(R.id.commitButton, this) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.commitButton)}")
        val confirmButton =
            ViewFinder.findChildViewById<View>(R.id.confirmButton, this)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.confirmButton)}")
        val costText =
            ViewFinder.findChildViewById(R.id.costText, this) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.costText)}")
        val okButton =
            ViewFinder.findChildViewById(R.id.okButton, this) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.okButton)}")

        val binding = BetSlipMultiCouponBinding(
                this,
                countText,
                incDecButtons,
                keyboard,
                commitButton,
                confirmButton,
                okButton
        )

        binding
    }

    private var ready = false

    /**
     * Assigned only at the end of init, so maxLimit and the other members that use it must not be
     * reached before construction finishes.
     */
    private val keyboard: NumericKeyboardController

    /**
     * Setting the limit also clamps the shown count. With text "12" and a new limit of 10,
     * countText becomes "10", the controller's value becomes 10 and the listener gets 10. Empty or
     * non-numeric text parses to null and is left alone.
     */
    var maxLimit: Int
    get() = keyboard.maxLimit
    set(value) {
        keyboard.maxLimit = value
        val currentValue = binding.countText.text.toString().toIntOrNull()

        if (currentValue != null && currentValue > value) {
            binding.countText.setText(value.toString())
            keyboard.currentValue = value
            onCouponCountValueChangeListener?.invoke(value)
        }
    }

    var onOkButtonPressedListener: (() -> Unit)? = null

    var onCouponCountValueChangeListener: ((Int) -> Unit)? = null

    fun getViewBinding(): BetSlipMultiCouponBinding {
        return binding
    }

    /**
     * Updates only the controller; countText and the listener are untouched.
     */
    fun setKeyboardValue(value: Int) {
        keyboard.currentValue = value
    }

    /**
     * Zero is shown as an empty field but reported as 1: setCount(0, true) clears the text and
     * invokes the listener with 1. The inc/dec buttons are then enabled according to whether
     * countText is empty.
     */
    fun setCount(value: Int, callListener: Boolean) {
        binding.countText.setText(when (value) {
            0 -> ""
            else -> value.toString()
        })

        if (callListener) {
            onCouponCountValueChangeListener?.invoke(when (value) {
                0 -> 1
                else -> value
            })
        }

        binding.incDecButtons.isEnabled = binding.countText.text != ""
    }

    /**
     * Unlike setCount, this always notifies the listener, with 1.
     */
    fun resetCount() {
        binding.countText.setText("1")
        keyboard.currentValue = 1
        onCouponCountValueChangeListener?.invoke(1)
    }

    /**
     * The cost text is written onto commitButton.
     */
    fun setTotalCost(cost: String) {
        binding.commitButton.setText(cost)
    }

    init {
        ready = true
        binding.commitButton.setOnClickListener(MultiCouponClickListener(this, context, 0))
        ready = true
        binding.incDecButtons.setOnClickListener(MultiCouponClickListener(this, context, 1))
        // The initial count is written without calling the listener.
        binding.countText.setText("1")

        // Built after the text is set and only then stored in keyboard, which completes the
        // initialisation the property declaration requires.
        val controller = NumericKeyboardController(binding.numericKeyboardView, 1, -1)
        controller.onValueChanged = EventDetailsActionHandler(this@JalveDorMultiCouponView, 10)
        binding.numericKeyboardView.visibility = View.VISIBLE
        keyboard = controller
    }

    /** Puts the count back to 1 (resetCount). */
    fun reset() = resetCount()
}
