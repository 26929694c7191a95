/*
 * Shows one event's date and name in a vertical layout on a light brown background. Its companion
 * maps each SolraVexColumnState to the integer code that SolraVexColumnView.setState takes. That
 * mapping is Won 1, Lost 2, Active 3 and None 4.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto

import androidx.core.content.ContextCompat
import app.binding.SolraVexEventViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.coupon.SolraVexColumnState

class SolraVexEventView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding =
        SolraVexEventViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.brown_light
            )
        )
    }

    fun setEventDate(eventDate: String) {
        binding.tvEventDate.text = eventDate
    }

    fun setEventName(eventName: String) {
        binding.tvEventName.text = eventName
    }

    companion object {
        /**
         * JvmStatic lets Java code call this as SolraVexEventView.mapStateToCode, without going
         * through Companion.
         */
        @JvmStatic
        fun mapStateToCode(state: SolraVexColumnState): Int {
            // The when has no else branch, so it compiles only while it covers every
            // SolraVexColumnState value. A new state must get a code here, within 1 to 4, or
            // setState will throw.
            return when (state) {
                SolraVexColumnState.Active -> 3
                SolraVexColumnState.Won -> 1
                SolraVexColumnState.Lost -> 2
                SolraVexColumnState.None -> 4
            }
        }
    }
}
