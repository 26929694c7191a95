/*
 * Shows one column value in a horizontal row centred on its content. Its value sits inside a
 * container whose visibility and background follow a numeric state. XML attributes give the
 * starting text and say whether the container shows. setState later overrides that with one
 * drawable per code 1 to 3, or hides the container for code 4.
 */
package com.oblelia.oblelia_mobile_android.widgets.my_bets.sport_toto

import app.bootstrap.StyleableAttrs
import app.binding.SolraVexColumnBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.oblelia.oblelia_mobile_android.R

class SolraVexColumnView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding =
        SolraVexColumnBinding.inflate(LayoutInflater.from(context), this)

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.solraVexColumnAttrs, 0, 0
        )
        // These defaults apply only when an attribute is absent. If reading throws, the exception
        // still propagates after recycle.
        var columnValue = ""
        var isVisibleBorder = true
        try {
            // A missing string gives an empty text through orEmpty. A missing boolean gives true,
            // so the border shows.
            columnValue = array.getString(0).orEmpty()
            isVisibleBorder = array.getBoolean(1, true)
        } finally {
            array.recycle()
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        binding.apply {
            // A false border attribute only sets the starting visibility, and any setState call
            // can change it.
            container.visibility = if (isVisibleBorder) View.VISIBLE else View.GONE
            setColumnValue(columnValue)
        }
    }

    fun setColumnValue(value: String) {
        binding.tvColumnValue.text = value
    }

    // Codes as produced by SolraVexEventView.mapStateToCode; 4 (None) hides the indicator
    fun setState(position: Int) {
        // Code 4 returns before the background is set; codes 1 to 3 make the indicator visible again.
        if (position == 4) {
            binding.container.visibility = View.GONE
            return
        }
        binding.container.visibility = View.VISIBLE
        // Code 1 gives the orange border, 2 the light brown fill and 3 the brown border. Any other
        // code except 4, such as 0 or 5, throws IllegalStateException.
        binding.container.setBackgroundResource(
            when (position) {
                1 -> R.drawable.shape_orange_border
                2 -> R.drawable.shape_light_brown_bg
                3 -> R.drawable.shape_brown_border
                4 -> R.drawable.shape_orange_border
                else -> throw IllegalStateException("Illegal position: $position")
            }
        )
    }
}
