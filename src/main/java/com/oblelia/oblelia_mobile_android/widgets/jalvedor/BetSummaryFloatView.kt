/*
 * Floating bet slip summary bar that switches between a count-and-total group and an empty text,
 * and restyles its badge, slip icon and texts for a VIP segment. setVipSegment installs drawables
 * and color lists keyed on the selected state, so activateSlipIcon only flips OpenUpIcon's
 * selection and Android picks the matching look. init calls setSummaryVisible(false), so the empty
 * text shows until updateSummary gets a positive count.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import databinding.BetSummaryFloatViewBinding
import app.extensions.setTintColor

class BetSummaryFloatView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val viewBinding = BetSummaryFloatViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds a color resource id, not a resolved color: clr_white_diamond for "01-DIAMOND",
     * otherwise clr_white, as set in setVipSegment.
     */
    var selectedIconTint: Int = R.color.clr_white

    init {
        // A null outline provider gives the view no outline, so no elevation shadow is drawn
        // around it.
        this.outlineProvider = null
        setSummaryVisible(false)
    }

    /**
     * Despite the parameter names, the first color is used when the view is not selected and the
     * second when it is selected; both ids are resolved against this view's context at call time.
     */
    fun createTintStates(@ColorRes activeColor: Int, @ColorRes inactiveColor: Int): ColorStateList {
        val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
        val colors = intArrayOf(ContextCompat.getColor(context, activeColor), ContextCompat.getColor(context, inactiveColor))
        return ColorStateList(states, colors)
    }

    fun setSummaryVisible(visible: Boolean) {
        viewBinding.EventCountContainer.isVisible = visible
        viewBinding.TotalOddValuePrefix.isVisible = visible
        viewBinding.TotalOddValue.isVisible = visible
        viewBinding.jalveDorEmptyText.isVisible = !visible
    }

    fun setVipSegment(vipSegment: String?) {
        selectedIconTint = if (vipSegment == "01-DIAMOND") {
            R.color.clr_white_diamond
        } else {
            R.color.clr_white
        }

        // Unrecognised or null segments map to null here and fall back to the plain vip_badge and
        // open_up_icon below.
        val vipDrawable = when (vipSegment) {
            "01-DIAMOND" -> R.drawable.vip_badge_diamond
            "02-GOLD"    -> R.drawable.vip_badge_gold
            "03-SILVER"  -> R.drawable.vip_badge_silver
            else         -> null
        }

        val openIconDrawable = when (vipSegment) {
            "01-DIAMOND" -> R.drawable.open_up_icon_diamond
            "02-GOLD"    -> R.drawable.open_up_icon_gold
            "03-SILVER"  -> R.drawable.open_up_icon_silver
            else         -> null
        }

        val vipSelector = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                ContextCompat.getDrawable(context, R.drawable.vip_badge_selected)
            )
            addState(
                intArrayOf(-android.R.attr.state_selected),
                ContextCompat.getDrawable(context, vipDrawable ?: R.drawable.vip_badge)
            )
        }

        val openIconSelector = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                ContextCompat.getDrawable(context, R.drawable.open_up_icon_selected)
            )
            addState(
                intArrayOf(-android.R.attr.state_selected),
                ContextCompat.getDrawable(context, openIconDrawable ?: R.drawable.open_up_icon)
            )
        }

        viewBinding.vipBadge.background = vipSelector
        viewBinding.OpenUpIcon.background = openIconSelector

        // Any non-null segment switches to the dark VIP font colors, even one such as "04-X" that
        // got the default drawables above; only null keeps the standard colors.
        val tintColorRes = if (vipSegment != null) R.color.clr_vip_dark_title_font else R.color.clr_white
        val totalTextColorRes = if (vipSegment != null) R.color.clr_vip_dark_title_font else R.color.clr_vip_dark_description_font
        val targets = arrayOf(
            viewBinding.TotalOddValuePrefix,
            viewBinding.TotalOddValue,
            viewBinding.jalveDorEmptyText
        )
        // Each target shows tintColorRes when unselected and white when selected.
        targets.forEach { it.setTextColor(createTintStates(tintColorRes, R.color.clr_white)) }
        
        val totalTextColors = createTintStates(totalTextColorRes, R.color.clr_cerulean)
        viewBinding.totalText.setTextColor(totalTextColors)

        // Applied only when the icon is unselected at the time of the call.
        if (vipSegment == "01-DIAMOND" && !viewBinding.OpenUpIcon.isSelected) {
            viewBinding.OpenUpIcon.setTintColor(R.color.clr_white_diamond)
        }
    }

    /** The slip's event count and total ratio; an empty slip shows the empty text instead. */
    fun updateSummary(eventCount: Int, totalRatio: String) {
        // Example: eventCount 0 hides the count, prefix and total and shows the empty text;
        // totalText still receives "0".
        setSummaryVisible(eventCount > 0)
        viewBinding.totalText.text = eventCount.toString()
        viewBinding.TotalOddValue.text = totalRatio
    }

    /** The slip icon is selected while every selection in the slip can be played. */
    fun activateSlipIcon(active: Boolean) {
        viewBinding.OpenUpIcon.isSelected = active
    }

    val binding: BetSummaryFloatViewBinding get() = viewBinding
}
