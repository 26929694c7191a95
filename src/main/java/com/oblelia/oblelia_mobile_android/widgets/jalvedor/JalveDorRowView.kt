/*
 * A row widget that shows a leading label, an optional leading detail and a trailing value over a
 * rounded, outlined background. The enabled state swaps the inner background drawable and
 * recolours all three labels together. The trailing text is either set directly or built from a
 * list of system numbers. The properties at the end route through the same setter methods, so both
 * calling styles behave the same.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.JalveDorRowBinding
import app.crash.isWhitespaceOrSpace
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import app.extensions.setTextColorRes

@SuppressLint("RestrictedApi")
class JalveDorRowView(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this row as
     * soon as the binding is created.
     */
    val viewBinding: JalveDorRowBinding = JalveDorRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read live from the trailing label, so this returns whatever setTrailingText or
     * setTrailingSystemText last wrote.
     */
    val value:String
    get() = viewBinding.trailing.text.toString()
    init {
        viewBinding.background.setBackgroundResource(R.drawable.bet_slip_row_bg)

        // The eight radii are x and y pairs for the four corners, all 4dp, so every corner is
        // rounded equally; the outline is 1dp wide.
        val gradientDrawable = GradientDrawable().apply {
            val radius = AppUtils.dpToPx(4F,context).toFloat()
            cornerRadii = FloatArray(8) { radius }
            setColor(ContextCompat.getColor(context, R.color.bet_slip_row_backround))
            setStroke(
                AppUtils.dpToPx(1F,context), ContextCompat.getColor(context, R.color.bet_slip_row_stroke)
            )
        }
        this.background = gradientDrawable
    }

    fun setEnabledState(enabledState: Boolean) {
        viewBinding.run {
            val root = viewBinding.root
            // isEnabledState reads this flag back, so it must be set whichever branch follows.
            root.isEnabled = enabledState
            val trailing = viewBinding.trailing
            val leadingDetail = viewBinding.leadingDetail
            val leading = viewBinding.leading
            val background = viewBinding.background

            if (enabledState) {
                background.setBackgroundResource(R.drawable.bet_slip_row_bg)
                leading.setTextColorRes(
                    context,
                    R.color.bet_winning_info_textview_color
                )
                leadingDetail.setTextColorRes(context, R.color.bet_multiplied_value_color)
                trailing.setTextColorRes(context, R.color.important_label)

            } else {
                background.setBackgroundResource(R.drawable.bet_slip_disabled_row_bg)

                leading.setTextColorRes(context, R.color.disabled_text_color)
                leadingDetail.setTextColorRes(context, R.color.disabled_text_color)
                trailing.setTextColorRes(context, R.color.disabled_text_color)
            }
        }
    }
    fun setLeadingDetailText(text: CharSequence) {
        viewBinding.leadingDetail.run {
            setText(text)
            // Empty text uses GONE, so the detail label takes no space in the layout.
            visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setLeadingText(text: CharSequence) {
        viewBinding.leading.text = text
    }

    fun setTrailingSystemText(system: List<Int>) {
        // The default separator is a comma followed by a space, so [2, 3] joins as "2, 3" before
        // characters that isWhitespaceOrSpace flags are removed.
        val text = system.joinToString { it.toString() }

        val sb = StringBuilder()
        text.forEach { if (!isWhitespaceOrSpace(it)) sb.append(it) }
        val result = sb.toString()
        val trailing = viewBinding.trailing
        // With more than ten systems the first separator is dropped
        trailing.text = if (system.size > 10) {
            // Only the first comma is removed, so a result of "1,2,3,…,11" becomes "12,3,…,11"; if
            // there is no comma, the string is kept unchanged.
            val n = result.indexOf(",")
            if (n != -1) {
                val start = result.substring(0, n)
                val end = result.substring(n + 1)
                "$start$end"
            } else {
                result
            }
        } else {
            result
        }
    }

    fun setTrailingText(text: CharSequence) {
        viewBinding.trailing.text = text
    }

    fun setTrailingTextSize(value:Float){
        viewBinding.trailing.textSize = value
    }

    /** The row's labels and state as properties, for the sheet's assignments. */
    @set:JvmName("assignLeadingText")
    var leadingText: CharSequence
        get() = viewBinding.leading.text
        set(value) = setLeadingText(value)

    /**
     * A property setter named setTrailingText(CharSequence) would clash on the JVM with the
     * function of that name, so the setter is renamed.
     */
    @set:JvmName("assignTrailingText")
    var trailingText: CharSequence
        get() = viewBinding.trailing.text
        set(value) = setTrailingText(value)

    /**
     * Without the rename, the setter of isEnabledState would compile to setEnabledState(Boolean)
     * and clash with the method above.
     */
    @set:JvmName("assignEnabledState")
    var isEnabledState: Boolean
        get() = viewBinding.root.isEnabled
        set(value) = setEnabledState(value)
}
