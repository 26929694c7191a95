/*
 * Inflates the campaign_timer layout into this constraint layout and splits a count of seconds
 * across three text fields. Callers pass the remaining seconds to setValues and can reach the
 * fields through getViewBinding.
 */
package com.oblelia.oblelia_mobile_android.widgets.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CampaignTimerBinding
import com.oblelia.oblelia_mobile_android.R

class CampaignTimerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: CampaignTimerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.campaign_timer, this)
        binding = CampaignTimerBinding.bind(this)
    }

    fun getViewBinding(): CampaignTimerBinding = binding

    /**
     * Integer division truncates each part. For example, 200000 seconds shows 2 days, 7 hours and
     * 33 in the third field, because the third field takes total/60 % 60, which is minutes within
     * the hour.
     */
    fun setValues(seconds: Long) {
        val totalSeconds = seconds
        val secondsValue = (totalSeconds / 60 % 60).toInt()
        val hoursValue = (totalSeconds / 3600 % 24).toInt()
        val daysValue = (totalSeconds / 3600L / 24L).toInt()


        with(binding) {
            firstTimer.text = daysValue.toString()
            secondTimer.text = hoursValue.toString()
            thirdTimer.text = secondsValue.toString()
        }

    }


}
