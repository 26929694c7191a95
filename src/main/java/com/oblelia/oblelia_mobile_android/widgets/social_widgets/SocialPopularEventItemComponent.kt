/*
 * A ConstraintLayout cell that shows one odd's outcome with a lock icon, inside a styled
 * container. The constructor inflates the layout into this view and binds its four required
 * children, failing with the resource name of the first one missing. It also reads highlightState
 * and outcomeStatus from XML attributes. setOddName stores the lowercased name, and setOddData
 * calls it before setting the text. Cells named "limit" or "hnd" stay in the unhighlighted style
 * and ignore hideLock, reset, select and deselect. Other cells switch between the highlighted and
 * selected backgrounds.
 */
package com.oblelia.oblelia_mobile_android.widgets.social_widgets

import holder.ViewBindingHolder
import app.holder2.ViewFinder
import androidx.core.content.ContextCompat
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

import java.util.Locale

class SocialPopularEventItemComponent : ConstraintLayout {
    /**
     * Becomes true in select and false in deselect. deselect restores the highlighted style only
     * while it is true.
     */
    var state: Boolean = false
    /**
     * Becomes 1 in highlight and -1 in unhighlight.
     */
    var highlightState = -1
    /**
     * The lowercased odd name. While it is empty, the cell behaves as an ordinary cell.
     */
    private var oddName: String = ""
    var outcomeStatus = 1
    val binding: ViewBindingHolder


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInfalter = LayoutInflater.from(this.context)
        // The layout is inflated into this view before binding, so inflateView can find the
        // children.
        layoutInfalter.inflate(R.layout.social_popular_event_item_component, this)
        binding = inflateView()
        val ta = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.PopularEventItemComponent,
            0,
            0
        )
        // If the attribute or the styled array is absent, the defaults are -1 and 1.
        highlightState = ta?.getInteger(R.styleable.PopularEventItemComponent_highlightState, -1) ?: -1
        outcomeStatus = ta?.getInteger(R.styleable.PopularEventItemComponent_outcomeStatus, 1) ?: 1
        // An XML highlightState of 1 applies the unhighlighted style, which also resets the field
        // to -1.
        if (highlightState == 1)
            unhighlight()
        // The styled array is recycled only after both values are read.
        ta?.recycle()
    }

    private fun inflateView(): ViewBindingHolder {
        // id follows the view being looked up, so the error names the first required view that is
        // missing.
        var id = R.id.ivLockView
        val lockView = ViewFinder.findChildViewById(R.id.ivLockView, this) as ImageView?
        if (lockView != null) {
            id = R.id.outcomeContainer
            val container = ViewFinder.findChildViewById(R.id.outcomeContainer, this) as ConstraintLayout?
            if (container != null) {
                id = R.id.progressBar
                val progressBar = ViewFinder.findChildViewById(R.id.progressBar, this) as ProgressBar?
                if (progressBar != null) {
                    id = R.id.tvOutCome
                    val outcomeText = ViewFinder.findChildViewById(R.id.tvOutCome, this) as ObleliaTextView?
                    if (outcomeText != null) {
                        return ViewBindingHolder(
                            this,
                            lockView,
                            container,
                            progressBar,
                            outcomeText,
                            13
                        )
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        // For example, a missing progress bar gives a message that names progressBar.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun hideLock() {
        // For ordinary cells, this shows the lock icon, hides the outcome text and sets
        // outcomeStatus back to 1.
        if (oddName != "limit" && oddName != "hnd") {
            binding.ivLockView.visibility = View.VISIBLE
            binding.tvOutCome.visibility = View.GONE
            outcomeStatus = 1
        }
    }

    fun reset() {
        if (oddName != "limit" && oddName != "hnd") {
            outcomeStatus = 1
            highlight()
            // Dashes act as placeholder text after a reset.
            setOutcomeText("-", "-")
        }
    }

    fun highlight() {
        highlightState = 1
        binding.container.background = ContextCompat.getDrawable(
            context,
            R.drawable.draw_corner_fill_darkblue_shadow_darkblue
        )

        val color = ContextCompat.getColor(context, R.color.event_details_event_description_text_color)
        binding.tvOutCome.setTextColor(color)
    }

    fun setOutcomeText(outCome: String, outComeWithoutRevised: String) {
        when {
            // "limit" cells show the unrevised value unchanged.
            oddName == "limit" -> binding.tvOutCome.text = outComeWithoutRevised
            oddName == "hnd" -> {
                val divider = ":"
                val plus = "+"
                val txt: String
                val start: Int
                // Marks the side of a "a:b" value with a plus. "1:2" gives "1:+2" with start 0,
                // while "1:0" gives "+1:0" with start 3. A plain "-" has no divider, so it passes
                // through unchanged with start 0.
                if (outComeWithoutRevised.substringAfter(divider) != "0") {
                    txt = outComeWithoutRevised.replaceAfter(
                        divider,
                        plus + outComeWithoutRevised.substringAfter(divider)
                    )
                    start = txt.indexOf(txt.substringBefore(divider))
                } else {
                    txt = outComeWithoutRevised.replaceBefore(
                        divider,
                        plus + outComeWithoutRevised.substringBefore(divider)
                    )
                    start = txt.lastIndexOf(txt.substringAfter(divider))
                }

                val myText = SpannableString(txt)
                // The colored span covers exactly one character, starting at start.
                val end = start + 1

                // Empty text and "-" get no color span.
                if (txt.isNotEmpty() && txt != "-")
                    myText.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.odds_hnd_second_half
                            )
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                binding.tvOutCome.text = myText
            }
            else -> binding.tvOutCome.text = outCome
        }
    }

    fun unhighlight() {
        highlightState = -1
        binding.container.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.draw_corner_darkblue
            )

        binding.tvOutCome.setTextColor(
            ContextCompat.getColor(
                context,
                if (oddName == "limit") R.color.popular_event_item_cont_shadow_lightsky
                else R.color.popular_event_item_cont_title_skyblue
            )
        )
    }

    fun select() {
        if (oddName != "limit" && oddName != "hnd") {
            state = true
            binding.container.background = ContextCompat.getDrawable(
                context,
                R.drawable.draw_corner_fill_darkblue_trans70
            )
            val color = ContextCompat.getColor(context, R.color.white)
            binding.tvOutCome.setTextColor(color)
        }
    }

    fun deselect() {
        if (oddName != "limit" && oddName != "hnd") {
            // The highlighted style is restored only if the cell was selected.
            if (state) {
                binding.container.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.draw_corner_fill_darkblue_shadow_darkblue
                )

                val color = ContextCompat.getColor(context, R.color.event_details_event_description_text_color)
                binding.tvOutCome.setTextColor(color)
            }
            state = false
        }
    }

    /** Shows one odd: its name decides the cell style, its outcome the text. */
    fun setOddData(odd: com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd) {
        // The name must be set first, because setOutcomeText and the styling both branch on it.
        setOddName(odd.name)
        // "hnd" cells show specialOddValue, or "-" when it is null. Other cells show the revised
        // outcome.
        val oddValue = if (oddName == "hnd") odd.specialOddValue ?: "-" else odd.outComeRevised
        setOutcomeText(odd.outComeRevised, oddValue)
    }

    fun setOddName(name: String) {
        oddName = name.lowercase(Locale.getDefault())
        // "limit" and "hnd" cells are always unhighlighted, and every other cell is highlighted.
        if (oddName == "limit" || oddName == "hnd") {
            unhighlight()
        } else
            highlight()
    }

    companion object {
        const val STATE_NONE = 0
    }

}
