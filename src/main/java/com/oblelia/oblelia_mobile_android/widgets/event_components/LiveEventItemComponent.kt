/*
 * Shows one live odd as a LinearLayout cell that can run a green or red ItemCountdownTimer when
 * its outcome changes. bind sets the name, which picks the unlocked or normal style, and updates
 * the outcome text while noting whether it changed. It then styles the cell by the state's
 * ordinal, applies selection and recomputes lockState. Last, it starts one timer based on
 * ratioStatus. The names "limit" and "gol" skip the locked and selection styles. Every style
 * change that can conflict with a running timer calls stopTimers first.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_components

import androidx.core.content.ContextCompat
import strings.StringUtils
import app.bootstrap.StyleableAttrs
import formatting.TextFormats
import app.binding.LiveEventItemBinding
import timer.ItemCountdownTimer
import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import java.util.Locale

class LiveEventItemComponent : LinearLayout {

    private var selected = false
    /** -1 = locked, 1 = unlocked */
    private var lockState = -1

    /**
     * Both timers are created with this view and are only started from bind, after stopTimers has
     * run.
     */
    private val greenTimer = ItemCountdownTimer(this, 1)
    private val redTimer = ItemCountdownTimer(this, 0)
    private val binding: LiveEventItemBinding
    private var oddName = ""
    /**
     * A value of 1 makes applySelectedStyle and clearSelectedStyle return early, so an odd that
     * was locked or blanked is never highlighted.
     */
    private var marketStatus = 1
    var redBg = true
    var greenBg = true

    constructor(context: Context): super(context){
        initAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet){
        initAttributes(context, attributeSet)
    }

    /**
     * The init block runs before the secondary constructor bodies, so binding exists when
     * initAttributes styles the view.
     */
    init {
        binding = LiveEventItemBinding.inflate(LayoutInflater.from(getContext()), this)

    }

    private fun initAttributes(context: Context, attrSet: AttributeSet?){
        val theme = context.theme
        val attributes: TypedArray?
        attributes = if(theme != null) theme.obtainStyledAttributes(attrSet,  StyleableAttrs.eventComponentAttrs, 0, 0) else null
        // Only attribute index 1 is read; a value of 1 applies the unlocked style.
        if((attributes?.getInteger(1, -1) ?: -1) == 1){
            applyUnlockedStyle()
        }
        attributes?.recycle()
    }
    
    val state: Boolean
        get() = selected

    val viewBinding: LiveEventItemBinding
        get() = binding

    fun isLocked() : Boolean{
        return lockState == -1
    }

    /**
     * "limit", "gol" and "hnd" get the unlocked style (lockState -1); every other name gets the
     * normal style (lockState 1). Only "hnd" has its title uppercased through
     * TextFormats.toUpperCaseTr.
     */
    private fun setOddName(name: String) {
        oddName = name.lowercase(Locale.getDefault())
        if(oddName == "limit" || oddName == "gol" || oddName == "hnd")
            applyUnlockedStyle()
        else
            applyNormalStyle()
        binding.titleText.text = if (oddName == "hnd") TextFormats.toUpperCaseTr(name) else name
    }

    /**
     * "hnd" is not exempt here, unlike "limit" and "gol". The normal style is applied first and
     * then overridden, and hiding the subtitle keeps its text.
     */
    fun applyLockedStyle() {
        if(oddName == "limit" || oddName == "gol")
            return
        applyNormalStyle()
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_38))
        binding.icon.visibility = View.VISIBLE
        stopTimers()
        binding.subtitleText.visibility = GONE
        marketStatus = 1
    }

    fun applyUnlockedStyle() {
        binding.icon.visibility = View.GONE
        binding.subtitleText.visibility = VISIBLE
        lockState = -1
        stopTimers()
        binding.infoLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp_normal)
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, if(oddName == "limit") R.color.oblelia_color_86 else R.color.primary_100))
    }

    fun applyNormalStyle() {
        lockState = 1
        binding.infoLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_60))
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_86))
    }

    fun bind(odd: BulletinMarketOdd, canGreenBg: Boolean, canRedBg: Boolean) {
        setOddName(odd.name)

        // For example, outcome 1.5f gives "1.5", while -1.0f gives "-"; for "hnd" a missing
        // special value also gives "-".
        val oddValue = if (oddName == "hnd") odd.specialOddValue ?: "-"
        else if (odd.name == "hnd" || odd.outcome != -1.0f) "${odd.outcome}"
        else "-"

        // The change flag is captured here, so the second update in the ordinal-2 branch does not
        // affect whether a timer starts.
        val greenChanged = updateOutcomeText(odd.outComeRevised, oddValue)
        
        // branches follow the position of the state in BulletinOddState
        when (odd.getState.ordinal) {
            // Ordinal 0 greys the title with colour 51 and sets marketStatus to -1. Ordinals 1 and
            // 3 lock, 2 blanks the outcome to "-" with marketStatus 1, and 4 unlocks.
            0 -> {
                if(oddName != "limit" && oddName != "gol") {
                    applyNormalStyle()
                    binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_51))
                    binding.icon.visibility = View.GONE
                    binding.subtitleText.visibility = VISIBLE
                    marketStatus = -1
                }
            }
            1 -> {
                applyLockedStyle()
            }
            3 -> {
                applyLockedStyle()
            }
            2 -> {
                binding.icon.visibility = View.GONE
                binding.subtitleText.visibility = VISIBLE
                if(oddName != "limit" && oddName != "gol") {
                    marketStatus = 1
                    applyNormalStyle()
                    stopTimers()
                    updateOutcomeText("-", "-")
                }
            }
            4 -> {
                applyUnlockedStyle()
            }
            else -> {}
        }
        // When canRedBg is true, the highlight is cleared whatever odd.isSelected says.
        if (canRedBg) {
            clearSelectedStyle()
        } else if (odd.isSelected) {
            applySelectedStyle()
        } else {
            clearSelectedStyle()
        }

        // For example, a name "1" at ordinal 0 showing "1.80" has marketStatus -1 and gets
        // lockState 1; at ordinal 2 its text is "-", so it gets -1.
        if(oddName == "limit" || oddName == "gol" || binding.subtitleText.text.toString() == "-" || marketStatus == 1)
            lockState = -1
        else
            lockState = 1

        // A timer starts only when canGreenBg is true, the text changed, the odd is Active and the
        // cell is not selected. For example, "1.80" changing to "1.95" with ratioStatus 1 starts
        // greenTimer, and -1 starts redTimer. stopTimers runs first, so only one timer runs at a
        // time.
        if (canGreenBg && greenChanged) {
            val ratioStatus = odd.ratioStatus
            if (odd.getState == BulletinOddState.Active && canGreenBg)
                when (ratioStatus) {
                    1 -> {
                        if (!selected) {
                            stopTimers()
                            greenTimer.start()
                        }
                    }
                    -1 -> {
                        if (!selected) {
                            stopTimers()
                            redTimer.start()
                        }
                    }
                    else -> {}
                }
        }
    }

    /**
     * On each timer, onFinish is called before cancel.
     */
    fun stopTimers() {
        greenTimer.onFinish()
        redTimer.onFinish()
        greenTimer.cancel()
        redTimer.cancel()
    }

    /**
     * Returns true only when the shown text differs from the previous one and the previous one was
     * not blank, so the first bind on an empty cell returns false. The "hnd" branch checks the
     * part before ':' against "0", the reverse of EventItemComponent.
     */
    fun updateOutcomeText(outCome: String, outComeWithoutRevised: String): Boolean {
        val prevOutcome = binding.subtitleText.text.toString()
        when (oddName) {
            "limit" -> binding.subtitleText.text = outComeWithoutRevised
            "gol" -> binding.subtitleText.text = outComeWithoutRevised
            "hnd" -> {
                val res: String
                val beforeFirst: Int
                if (StringUtils.substringBefore(outComeWithoutRevised, ":") != "0") {
                    res = StringUtils.replaceBefore(outComeWithoutRevised, "+${StringUtils.substringBefore(outComeWithoutRevised, ":")}")
                    beforeFirst = StringUtils.lastIndexOf(6, res, StringUtils.substringAfter(res, ":", res))
                } else {
                    res = StringUtils.replaceAfter(outComeWithoutRevised, "+${StringUtils.substringAfter(outComeWithoutRevised, ":", outComeWithoutRevised)}")
                    beforeFirst = StringUtils.indexOf(res, StringUtils.substringBefore(res, ":"), 0, false, 6)
                }

                // highlights one character of the handicap value
                val text = SpannableString(res)
                // The span is skipped for empty text or "-", and beforeFirst must fall inside res
                // for setSpan to succeed.
                if (res.length > 0 && res != "-") {
                    text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.disabled)), beforeFirst, beforeFirst + 1, 33)
                }
                binding.subtitleText.text = text
            }
            else -> binding.subtitleText.text = outCome
        }
        val finisOutcome = binding.subtitleText.text
        return (prevOutcome != finisOutcome.toString() && !StringUtils.isBlank(prevOutcome))
    }

    fun applySelectedStyle() {
        if(oddName == "gol" || oddName == "limit" || marketStatus == 1)
            return

        // Running timers are stopped before highlighting, so they do not overlap the selected
        // style.
        stopTimers()
        selected = true
        binding.infoLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp_selected)
        val selectedColor = ContextCompat.getColor(context, R.color.oblelia_color_100)
        binding.subtitleText?.setTextColor(selectedColor)
        binding.titleText?.setTextColor(selectedColor)
    }

    fun clearSelectedStyle() {
        if(oddName == "gol" || oddName == "limit" || marketStatus == 1)
            return
        // The background is reset only if the cell was selected, while both text colours are
        // always reset once past the guard.
        val changeAndroidBG = selected
        selected = false
        if (changeAndroidBG) binding.infoLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_scoreboard_comp)
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_60))
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.oblelia_color_86))
    }
}
