/*
 * Draws a horizontal, centred row of round dots, one per page, with one dot in the active colour
 * and the rest in the inactive colour. The static setUpIndicators rebuilds the row and fills the
 * indicators array. selectIndicator later repaints the dots stored in that array, so it does
 * nothing until setUpIndicators has built at least two dots. Both paths make their dots through
 * createDotDrawable.
 */
package com.oblelia.oblelia_mobile_android.widgets.circle_indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.extensions.setVisibleOrHidden

class ObleliaCircleIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private var indicators = emptyArray<ImageView?>()
    /**
     * Public and mutable, but it is read only when dots are built, so a new value reaches only
     * dots made after the change.
     */
    var indicatorSize = resources.getDimension(2131165319).toInt()
    private val indicatorMargin = resources.getDimension(2131165857).toInt()
    private val activeColorRes = 2131100003
    private val inactiveColorRes = 2131101121
    companion object {
        @JvmStatic
        fun setUpIndicators(indicator: ObleliaCircleIndicator, size: Int, selectedPage: Int?) {
            indicator.setVisibleOrHidden(size > 1)
            // With one page or none, only the visibility call runs, and any old dots and the old
            // array are left in place.
            if (size > 1) {
                indicator.removeAllViews()
                indicator.indicators = arrayOfNulls(size)
                // All dots share the same layout params
                val params = LinearLayout.LayoutParams(
                    indicator.indicatorSize,
                    indicator.indicatorSize
                ).apply {
                    marginStart = indicator.indicatorMargin
                }
                repeat(size) { i ->
                    indicator.indicators[i] = ImageView(indicator.context).apply {
                        // A null selectedPage, or one outside 0 until size, leaves every dot
                        // inactive; for example, size 3 with selectedPage 1 makes only the middle
                        // dot active.
                        setImageDrawable(indicator.createDotDrawable(isSelected = selectedPage?.let { i == it } == true))
                        layoutParams = params
                    }
                    indicator.addView(indicator.indicators[i])
                }
            }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun createDotDrawable(isSelected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(indicatorSize, indicatorSize)
            setColor(
                if (isSelected) {
                    ContextCompat.getColor(context, activeColorRes)
                } else {
                    ContextCompat.getColor(context, inactiveColorRes)
                }
            )
        }
    }

    fun selectIndicator(position: Int) {
        // An out-of-range position leaves the current dots as they are; otherwise every dot gets a
        // fresh drawable, so the old selection is cleared.
        if (position < 0 || position >= indicators.size) return
        indicators.size.apply {
            for (i in 0 until this) {
                indicators.getOrNull(i)?.setImageDrawable(
                    createDotDrawable(isSelected = i == position)
                )
            }
        }

    }
}
