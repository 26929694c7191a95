/*
 * Shows a countdown from a total number of seconds. setValues splits the total into days, hours,
 * minutes and seconds, and writes each as two digits into the bound text views. It hides each
 * leading unit that is zero, with its prefix, so a unit stays visible while any larger unit is
 * non-zero.
 */
package com.oblelia.oblelia_mobile_android.widgets.live_streaming

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LiveStreamTimerBinding
import com.oblelia.oblelia_mobile_android.R

class LiveStreamTimerView : ConstraintLayout {

    val binding: LiveStreamTimerBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_live_stream_timer, this)
        binding = LiveStreamTimerBinding.bind(view)
    }

    /**
     * For example, 90061 gives 1 day, 1 hour, 1 minute and 1 second. 125 hides Day and Hour and
     * shows "02" minutes and "05" seconds. Days are not wrapped, so they can run past two digits.
     */
    fun setValues(counterValue: Long) {

        val secondsLeft = (counterValue%60).toInt()
        val minutesLeft = (counterValue/60%60).toInt()
        val hoursLeft = ((counterValue/60)/60%24).toInt()
        val daysLeft = (((counterValue/60)/60)/24).toInt()

        binding.Day.visibility = if (daysLeft < 1) View.GONE else View.VISIBLE
        binding.DayPrefix.visibility = if (daysLeft < 1) View.GONE else View.VISIBLE

        binding.Hour.visibility = if (daysLeft < 1 && hoursLeft < 1) View.GONE else View.VISIBLE
        binding.HourPrefix.visibility = if (daysLeft < 1 && hoursLeft < 1) View.GONE else View.VISIBLE

        binding.Minute.visibility = if (daysLeft < 1 && hoursLeft < 1 && minutesLeft < 1) View.GONE else View.VISIBLE
        binding.MinutePrefix.visibility = if (daysLeft < 1 && hoursLeft < 1 && minutesLeft < 1) View.GONE else View.VISIBLE

        // Seconds are hidden only when all four units are below one, so a total of 0 hides every
        // unit.
        binding.Second.visibility =
            if (daysLeft < 1 && hoursLeft < 1 && minutesLeft < 1 && secondsLeft < 1) View.GONE else View.VISIBLE
        binding.SecondsPrefix.visibility =
            if (daysLeft < 1 && hoursLeft < 1 && minutesLeft < 1 && secondsLeft < 1) View.GONE else View.VISIBLE

        // All four texts are set even when hidden, so a view shown again on a later call never
        // keeps a stale number.
        binding.Day.text = String.format("%02d", daysLeft)
        binding.Hour.text = String.format("%02d", hoursLeft)
        binding.Minute.text = String.format("%02d", minutesLeft)
        binding.Second.text = String.format("%02d", secondsLeft)
    }
}
