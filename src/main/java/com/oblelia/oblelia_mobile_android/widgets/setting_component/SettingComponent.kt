/*
 * Shows one settings row of a label, a switch and a bottom divider, configured from its layout
 * attributes, and forwards switch changes to a BottomSheetFilterClick. That listener is called
 * only while one is set and listenerEnabled is true, which setStateWithoutListener turns off
 * around its own change.
 */
package com.oblelia.oblelia_mobile_android.widgets.setting_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SettingComponentBinding
import clicks.BottomSheetFilterClick
import app.settings.SettingsListener
import app.bootstrap.StyleableAttrs

class SettingComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private val binding = SettingComponentBinding.inflate(LayoutInflater.from(context), this)

    private var actionClickListener: BottomSheetFilterClick? = null

    /** The switch's listener, readable and clearable (a screen drops it when its view goes). */
    var actionListener: BottomSheetFilterClick?
        get() = actionClickListener
        set(value) {
            actionClickListener = value
        }

    private var listenerEnabled = true

    init {
        val typedArray = context.theme?.obtainStyledAttributes(
            attrs,
            StyleableAttrs.attrGroup10,
            0,
            0
        )

        val name = typedArray?.getString(0) ?: ""

        // Attribute 1 defaults to true when absent from the layout; only a missing styled array
        // gives false, which hides the divider.
        val viewVisibility = typedArray?.getBoolean(1, true) ?: false

        setSettingName(name)
        setViewVisibility(viewVisibility)

        // Runs for every change of the checked state, including those made through setState.
        binding.switchComponent.setOnCheckedChangeListener { _, state ->
            actionClickListener?.let {
                if (listenerEnabled) {
                    actionClickListener?.onClickListener(state)
                }
            }
        }
        // Recycled once both values are read; the array must not be used after this.
        typedArray?.recycle()
    }

    private fun setSettingName(name: String) {
        binding.settingName.text = name
    }

    private fun setViewVisibility(viewVisibility: Boolean) {
        with(binding) {
            viewBottom.visibility = if (viewVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    fun setActionClickListener(listener: BottomSheetFilterClick) {
        actionClickListener = listener
    }

    /** A settings screen is told this row's tag (android:tag in its layout) as it is turned on or off. */
    fun setActionClickListener(listener: SettingsListener) {
        // The tag is read at each change, not when the listener is set, and a tag that is not a
        // String makes the cast throw.
        actionClickListener = BottomSheetFilterClick { state ->
            if (state) listener.onSettingChecked(tag as String?) else listener.onSettingUnchecked(tag as String?)
        }
    }

    fun getState(): Boolean = binding.switchComponent.isChecked
    fun setState(state: Boolean) {
        binding.switchComponent.isChecked = state
    }

    /**
     * Sets both enabled and clickable, so with false the switch ignores taps.
     */
    fun setEnable(state: Boolean) {
        with(binding.switchComponent) {
            isEnabled = state
            isClickable = state
        }
    }

    fun setName(name: String){
        binding.settingName.text = name
    }

    /**
     * setChecked calls the change listener synchronously, and only when the value changes, so the
     * flag is false for exactly that call and restored right after.
     */
    fun setStateWithoutListener(state:Boolean){
        listenerEnabled = false
        binding.switchComponent.isChecked = state
        listenerEnabled = true
    }

}
