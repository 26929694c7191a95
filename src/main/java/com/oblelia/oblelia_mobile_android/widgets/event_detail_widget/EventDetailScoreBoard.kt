/*
 * Builds the score strip of an event detail header at run time by appending vertical
 * home-over-away columns to the bottom container of the inflated layout. addLiveScoreColumn adds
 * one column with the current live score in a colour the caller chooses. addPartScores adds one
 * column for each period whose showInPlay flag is set, and bindStatus and bindScores forward to
 * these two. Every call appends, and nothing here clears columns already added, so a second call
 * adds to what is there.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import binding.CustomDualLayoutBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.dpToPx
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class EventDetailScoreBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    val binding: CustomDualLayoutBinding =
        CustomDualLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
    }

    /** The event toolbar's names: the live status column in the given colour, and the period scores. */
    fun bindStatus(color: Int, eventDetail: EventDetailResponse) = addLiveScoreColumn(color, eventDetail)

    fun bindScores(eventDetail: EventDetailResponse) = addPartScores(eventDetail)

    /**
     * color is a colour resource id resolved through ContextCompat.getColor, not a colour int.
     */
    fun addLiveScoreColumn(color: Int, eventDetail: EventDetailResponse) {
        val container = LinearLayout(context)
        container.orientation = VERTICAL

        val tv1 = ObleliaTextView(context)
        val tv2 = ObleliaTextView(context)

        // With no live score, or no score inside it, the ?. chain yields null and the text gets no
        // number.
        tv1.text = eventDetail.event.liveScore?.score?.currentScoreHome?.toString()
        tv1.setTextColor(ContextCompat.getColor(tv1.context, color))
        tv1.textAlignment = TEXT_ALIGNMENT_CENTER
        tv1.typeface = ResourcesCompat.getFont(tv1.context, R.font.poppins_bold)

        container.addView(tv1)

        tv2.text = eventDetail.event.liveScore?.score?.currentScoreAway?.toString()
        tv2.setTextColor(ContextCompat.getColor(tv2.context, color))
        tv2.textAlignment = TEXT_ALIGNMENT_CENTER
        tv2.typeface = ResourcesCompat.getFont(tv2.context, R.font.poppins_bold)

        container.addView(tv2)

        // The column must be added before its layout params are read. addView supplies params
        // generated by bottom, and these are cast to LinearLayout.LayoutParams, so bottom has to
        // be a LinearLayout.
        binding.bottom.addView(container)
        container.layoutParams = (container.layoutParams as LinearLayout.LayoutParams).apply {
            // A 14 dp start margin separates each column from the one before it.
            marginStart = 14.0f.dpToPx(context)
            gravity = Gravity.CENTER
        }
    }

    fun addPartScores(eventDetail: EventDetailResponse) {
        // A null parts list yields null here, so no columns are added. Parts with showInPlay false
        // are skipped and do not count toward the index.
        val shownParts = eventDetail.event.parts?.filter { it.showInPlay }
        shownParts?.forEachIndexed { ind, part ->
            val container = LinearLayout(context)
            container.orientation = VERTICAL
            container.gravity = Gravity.CENTER

            val tv1 = ObleliaTextView(context)
            val tv2 = ObleliaTextView(context)

            // Only the last shown part is highlighted, and only when there are at least two. With
            // three parts, index 2 is orange and bold while 0 and 1 are grey and semi-bold; a
            // single part stays grey.
            if (shownParts.size > 1 && ind == (shownParts.size - 1)) {
                tv1.text = part.homeScore
                tv1.setTextColor(ContextCompat.getColor(tv1.context, R.color.oblelia_orange))
                tv1.typeface = ResourcesCompat.getFont(tv1.context, R.font.poppins_bold)
                container.addView(tv1)
                tv1.textAlignment = TEXT_ALIGNMENT_CENTER
            } else {
                tv1.text = part.homeScore
                tv1.setTextColor(ContextCompat.getColor(tv1.context, R.color.disabled_cell_content_color))
                tv1.typeface = ResourcesCompat.getFont(tv1.context, R.font.poppins_semi)
                container.addView(tv1)
                tv1.textAlignment = TEXT_ALIGNMENT_CENTER
            }
            if (shownParts.size > 1 && ind == (shownParts.size - 1)) {
                tv2.text = part.awayScore
                tv2.setTextColor(ContextCompat.getColor(tv2.context, R.color.oblelia_orange))
                tv2.textAlignment = TEXT_ALIGNMENT_CENTER
                tv2.typeface = ResourcesCompat.getFont(tv2.context, R.font.poppins_bold)
                container.addView(tv2)
            } else {
                tv2.text = part.awayScore
                tv2.setTextColor(ContextCompat.getColor(tv2.context, R.color.disabled_cell_content_color))
                tv2.textAlignment = TEXT_ALIGNMENT_CENTER
                tv2.typeface = ResourcesCompat.getFont(tv2.context, R.font.poppins_semi)
                container.addView(tv2)
            }
            binding.bottom.addView(container)
            // Uses the same margin and centring as the live column, so the period columns line up
            // with it.
            container.layoutParams = (container.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = 14.0f.dpToPx(context)
                gravity = Gravity.CENTER
            }
            eventDetail.event
        }
    }
}
