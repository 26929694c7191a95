/*
 * A settings panel with three switches and an OK label that passes the clicked view to
 * onOkButtonClick. setSettings loads a JalvedorSettings into the switches, then registers this
 * view as the change listener for switchOne and switchTwo. From then on, those two switches act as
 * exclusive choices: checking one unchecks the other. switchThree stays independent.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SettingsSwitchBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings

class JalveDorSettingsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), CompoundButton.OnCheckedChangeListener {
    var onOkButtonClick: ((Any?) -> Unit)? = null
    val viewBinding: SettingsSwitchBinding

    init {
        // The layout is inflated unattached and added by hand, so bind receives the layout's own
        // root view.
        val view = LayoutInflater.from(context).inflate(R.layout.settings_switch, this, false)
        addView(view)
        viewBinding = SettingsSwitchBinding.bind(view)
        viewBinding.okTextView.setOnClickListener { onOkButtonClick?.invoke(it) }

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView?.id == viewBinding.switchOne.id && isChecked) {
            // The listener is removed while the other switch is unchecked, so that change does not
            // re-enter this method, then it is restored.
            viewBinding.switchTwo.setOnCheckedChangeListener(null)
            viewBinding.switchTwo.isChecked = false
            viewBinding.switchTwo.setOnCheckedChangeListener(this)
        } else if (buttonView?.id == viewBinding.switchTwo.id && isChecked) {
            viewBinding.switchOne.setOnCheckedChangeListener(null)
            viewBinding.switchOne.isChecked = false
            viewBinding.switchOne.setOnCheckedChangeListener(this)
        }
    }

    fun setSettings(jalvedorSettings: JalvedorSettings) {
        // The listeners are off during loading, so setting switchOne here cannot clear switchTwo
        // through onCheckedChanged.
        viewBinding.switchTwo.setOnCheckedChangeListener(null)
        viewBinding.switchOne.setOnCheckedChangeListener(null)
        viewBinding.switchThree.isChecked =jalvedorSettings.fastCoupon
        // switchTwo is only on when acceptAll is false, so acceptAll=true with acceptHigher=true
        // loads as switchOne on and switchTwo off.
        viewBinding.switchTwo.isChecked = jalvedorSettings.acceptAll.not() && jalvedorSettings.acceptHigher
        viewBinding.switchOne.isChecked = jalvedorSettings.acceptAll
        viewBinding.switchTwo.setOnCheckedChangeListener(this)
        viewBinding.switchOne.setOnCheckedChangeListener(this)
    }

}
