/*
 * Shows one market odd as a ConstraintLayout cell with a title, an outcome text, a progress bar, a
 * lock icon and an odd-trend icon. The init block inflates the layout, collects the six child
 * views into an EventCellBinding and reads three styled attributes. bindOdd is the main entry
 * point. It sets the name, fills the progress bar and outcome text, and sets the trend icon. It
 * then applies a style for the state's ordinal, applies selection, and finally recomputes
 * lockState. Every style method reads the lowercased oddName, so setOddName must run before them,
 * and the names "limit" and "hnd" skip the locked, dimmed and selection styles.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_components

import androidx.core.content.ContextCompat
import strings.StringUtils
import databinding.EventCellBinding
import app.bootstrap.StyleableAttrs
import app.holder2.ViewFinder
import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import java.util.Locale

class EventItemComponent(context: Context, attrset: AttributeSet?) : ConstraintLayout(context, attrset) {

    /**
     * Holds the lowercased name used only for comparisons against "limit" and "hnd"; it stays
     * empty until setOddName runs, so styles applied during init see neither name.
     */
    private var oddName = ""
    /**
     * Set by applySelectedStyle and cleared by clearSelectedStyle; state exposes it.
     */
    private var highlighted = false
    /**
     * Comes from attribute index 0; when false, setStatusIconVisibility hides the icon whatever
     * argument it gets.
     */
    private var statusIconVisible = true
    /** -1 = locked, 1 = unlocked */
    var lockState = -1
    /**
     * Defaults to 1. Only the ordinal-0 branch of bindOdd sets it to -1, and the dimmed and locked
     * styles set it back to 1; the final lockState check treats 1 as locked.
     */
    private var marketStatus = 1

    val binding: EventCellBinding

    val viewBinding: EventCellBinding
        get() = binding

    init {
        // The two-argument inflate attaches the layout to this view, so the lookups below search
        // this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.event_item, this)
        // Each lookup throws with the missing id's resource name, so a layout lacking any of these
        // ids fails at construction.
        val lockIcon = ViewFinder.findChildView(R.id.lockIcon, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.lockIcon))
        val container = ViewFinder.findChildView(R.id.container, this) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.container))
        val progressBar = ViewFinder.findChildView(R.id.progressBar, this) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressBar))
        val statusIcon = ViewFinder.findChildView(R.id.statusIcon, this) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.statusIcon))
        val titleText = ViewFinder.findChildView(R.id.titleText, this) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleText))
        val outcomeText = ViewFinder.findChildView(R.id.outcomeText, this) as ObleliaTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.outcomeText))
        binding = EventCellBinding(this, lockIcon, container, progressBar, statusIcon, titleText, outcomeText)
        val theme = context.theme
        val attrs: TypedArray?
        attrs = if(theme != null) theme.obtainStyledAttributes(attrset,  StyleableAttrs.eventComponentAttrs, 0, 0) else null
        // Reads indexes into StyleableAttrs.eventComponentAttrs: 1 is the lock state (default -1),
        // 2 is the market status (default 1) and 0 is the icon visibility (default true).
        lockState = attrs?.getInteger(1, -1) ?: -1
        marketStatus = attrs?.getInteger(2, 1) ?: 1
        statusIconVisible = attrs?.getBoolean(0, true) ?: true
        // An XML lock state of 1 applies the normal style, which itself resets lockState to -1.
        if(lockState == 1){
            applyNormalStyle()
        }
        setStatusIconVisibility(statusIconVisible)
        // The TypedArray is recycled only after all three reads.
        attrs?.recycle()
    }

    val state: Boolean
        get() = highlighted

    /**
     * The lowercased copy drives the style choice, but the title shows the name as given. For
     * example, "HND" gets the normal style and shows "HND", while any other name gets the active
     * style, which sets lockState to 1.
     */
    fun setOddName(name: String) {
        oddName = name.lowercase(Locale.getDefault())
        if(oddName == "limit" || oddName == "hnd")
            applyNormalStyle()
        else
            applyActiveStyle()
        binding.titleText.text = name
    }

    private fun setStatusIconVisibility(visible: Boolean){
        if(!statusIconVisible)
            binding.statusIcon.visibility = View.GONE
        else
            binding.statusIcon.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Starts from the active style, then greys the title, clears the trend icon and writes "-" as
     * the outcome. That "-" later forces lockState to -1 in bindOdd.
     */
    fun applyLockedStyle() {
        if(oddName == "limit" || oddName == "hnd")
            return
        marketStatus = 1
        applyActiveStyle()
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_38))
        binding.statusIcon.setImageDrawable(null)
        setOutcomeText("-", "-")

    }

    /**
     * Unlike applyLockedStyle, this keeps the outcome text and hides it instead, showing the lock
     * icon.
     */
    fun applyDimmedStyle() {
        if(oddName == "limit" || oddName == "hnd")
            return
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_38))
        binding.lockIcon.visibility = VISIBLE
        binding.statusIcon.setImageDrawable(null)
        binding.outcomeText.visibility = View.GONE
        marketStatus = 1
    }

    fun applyActiveStyle() {
        lockState = 1
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
        binding.outcomeText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_86))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_60))
    }

    fun bindOdd(odd: BulletinMarketOdd, isCouponList: Boolean, canDrawProgress: Boolean) {
        // This must come first, because every branch below reads the lowercased oddName it sets.
        setOddName(odd.name)

        // A missing special value for "hnd" becomes "-". Other odds show the outcome unless it
        // equals -1.0f; for example, 2.5f gives "2.5" and -1.0f gives "-".
        val oddValue = if (oddName == "hnd") odd.specialOddValue ?: "-"
        else if (oddName == "hnd" || odd.outcome != -1.0f) odd.outcome.toString()
        else "-"

        // The progress value is written even when the bar is hidden below.
        binding.progressBar.progress = odd.percentages
        if (canDrawProgress) {
            if(odd.getState == BulletinOddState.Blocked ||
                odd.getState == BulletinOddState.Passive ||
                    odd.getState == BulletinOddState.Inactive){
                binding.progressBar.visibility = INVISIBLE
            }else{
                binding.progressBar.visibility = VISIBLE
            }
        } else {
            binding.progressBar.visibility = View.INVISIBLE
        }

        // setOutcomeText picks between the two values based on oddName.
        setOutcomeText(odd.outComeRevised, oddValue)

        // The trend icon changes only for Active odds. A ratioStatus of 1 shows the up icon, -1
        // shows the down icon and 0 clears it; any other value keeps the previous icon.
        if(odd.getState == BulletinOddState.Active){
            val ratioStatus = odd.ratioStatus
            when (ratioStatus) {
                1 -> {
                    odd.prevOddRevised
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_market_odd_up))
                    setStatusIconVisibility(true)
                }
                0 -> binding.statusIcon.setImageDrawable(null)
                -1 -> {
                    odd.prevOddRevised
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_market_odd_down))
                    setStatusIconVisibility(true)
                }
            }
        }

        // branches follow the position of the state in BulletinOddState
        when (odd.getState.ordinal) {
            // Ordinal 0 restores the visible outcome and sets marketStatus to -1, which is the
            // only path that lets lockState end as 1. Ordinals 1 and 3 dim, 2 and 4 lock, and
            // higher ordinals change nothing.
            0 -> {
                if(oddName != "limit" && oddName != "hnd") {
                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_60))
                    binding.lockIcon.visibility = View.GONE
                    binding.outcomeText.visibility = VISIBLE
                    setStatusIconVisibility(true)
                    marketStatus = -1
                }
            }
            1 -> {
                applyDimmedStyle()
            }
            3 -> {
                applyDimmedStyle()
            }
            2 -> {
                applyLockedStyle()
            }
            4 -> {
                applyLockedStyle()
            }
            else -> {}
        }

        // In a coupon list the selection highlight is always cleared, whatever odd.isSelected
        // says.
        if (isCouponList) {
            clearSelectedStyle()
        } else if (odd.isSelected) {
            applySelectedStyle()
        } else {
            clearSelectedStyle()
        }

        // For example, a name "1" at ordinal 0 with outcome "1.85" has marketStatus -1, so
        // lockState becomes 1; the same odd at ordinal 2 shows "-" and gets -1.
        if(oddName == "limit" || oddName == "hnd" || binding.outcomeText.text.toString() == "-" || marketStatus == 1)
            lockState = -1
        else
            lockState = 1
    }

    /**
     * "limit" shows the raw value and ordinary names show outCome. For "hnd", res comes from
     * StringUtils.replaceAfter with the part after ':' prefixed by '+' when that part is not "0",
     * and otherwise from replaceBefore with the part before ':'.
     */
    fun setOutcomeText(outCome: String, outComeWithoutRevised: String) {
        if (oddName == "limit")
            binding.outcomeText.text = outComeWithoutRevised
        else if (oddName == "hnd") {
            val res: String
            val beforeFirst: Int
            if (StringUtils.substringAfter(outComeWithoutRevised, ":", outComeWithoutRevised) != "0") {
                res = StringUtils.replaceAfter(outComeWithoutRevised, "+${StringUtils.substringAfter(outComeWithoutRevised, ":", outComeWithoutRevised)}")
                beforeFirst = StringUtils.indexOf(res, StringUtils.substringBefore(res, ":"), 0, false, 6)
            } else {
                res = StringUtils.replaceBefore(outComeWithoutRevised, "+${StringUtils.substringBefore(outComeWithoutRevised, ":")}")
                beforeFirst = StringUtils.lastIndexOf(6, res, StringUtils.substringAfter(res, ":", res))
            }

            // highlights one character of the handicap value
            val text = SpannableString(res)
            // The span is skipped for empty text or "-", such as the "-" from a missing special
            // value. beforeFirst must fall inside res, because setSpan throws on out-of-range
            // offsets.
            if (res.length > 0 && res != "-") {
                text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.disabled)), beforeFirst, beforeFirst + 1, 33)
            }
            binding.outcomeText.text = text
        } else {
            binding.outcomeText.text = outCome
        }
    }

    /**
     * Sets highlighted and paints the background and both texts in the selected colour.
     */
    fun applySelectedStyle() {
        if(oddName == "limit" || oddName == "hnd")
            return
        highlighted = true
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp_selected)
        val selectedColor = ContextCompat.getColor(context, R.color.oblelia_color_100)
        binding.outcomeText.setTextColor(selectedColor)
        binding.titleText.setTextColor(selectedColor)
    }

    /**
     * Colours are reset only when the cell was highlighted, so an unselected cell keeps the title
     * colour its state branch set.
     */
    fun clearSelectedStyle() {
        if(oddName == "limit" || oddName == "hnd")
            return
        if (highlighted) {
            binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
            binding.outcomeText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_86))
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_60))
        }
        highlighted = false
    }

    /**
     * The outcome colour depends on oddName; when this is called from init, oddName is still
     * empty, so primary_100 is chosen.
     */
    fun applyNormalStyle() {
        lockState = -1
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp_normal)
        binding.outcomeText.setTextColor(ContextCompat.getColor(context, if(oddName == "limit") R.color.oblelia_color_86 else R.color.primary_100))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.neutral_100))
        binding.statusIcon.setImageDrawable(null)
    }

    companion object {
        const val DEFAULT_STATE     = 0
    }
}
