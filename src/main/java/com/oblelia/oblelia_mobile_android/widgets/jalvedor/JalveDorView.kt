/*
 * Binds one bet slip event into a row and routes its taps. setJalveDor copies the item's bank
 * flag, installs JalveDorClickListener instances (action 0 on the bank box, action 1 on the remove
 * button and status area) and derives the icons, status label, time and odd texts from the item's
 * state, ratio and live fields. Removal goes through refreshSheet, which reaches the sheet via the
 * listener set by setJalveDorEventListener, so that listener must be in place before a remove tap
 * does anything.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import databinding.BetSlipViewBinding
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import java.util.Locale

/**
 * Row for one bet slip event. The bank flag and listener live here so that JalveDorClickListener
 * can read and change them.
 */
class JalveDorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Attached to this view on inflation, so the layout's children become this row's children.
     */
    val viewBinding = BetSlipViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set from the item in setJalveDor, and flipped by JalveDorClickListener action 0 without
     * rebinding.
     */
    var bank: Boolean = false
    /**
     * Null until setJalveDorEventListener runs; while null, bank taps update only the row and
     * remove taps do nothing.
     */
    var eventListener: JalveDorSheetCallback? = null

    companion object {
        /**
         * Does nothing if there is no listener, no selected index or no sheet. The listener must
         * be a JalveDorItemViewHolder, or the cast throws.
         */
        @JvmStatic
        fun refreshSheet(jalveDorView: JalveDorView) {
            // The selected index is read before clearSelection, and the sheet call falls back to
            // outcome 1 and market 1L when those values are null.
            jalveDorView.let { view ->
                view.eventListener?.let { listener ->
                    val index = (listener as JalveDorItemViewHolder).selectedIndex
                    index?.let {
                        val sheet = listener.owner.jalveDorSheet
                        sheet?.let { jalveDorSheet ->
                            listener.clearSelection()
                            val marketId = listener.selectedMarketId ?: 1L
                            val outcome = listener.selectedOutcome ?: 1
                            jalveDorSheet.removeEvent(it, outcome, marketId)
                        }
                    }
                }
            }
        }
    }

    fun setJalveDor(item: JalveDorEvent) {
        var isLiveEvent : Int?
        item.apply {
            bank = item.isBank
        }
        viewBinding.apply {

            this.bankContainer.isSelected = item.isBank
            this.bankContainer.setOnClickListener(JalveDorClickListener(this@JalveDorView, 0)) //Bank
            this.removeButton.setOnClickListener(JalveDorClickListener(this@JalveDorView, 1)) // Remove Button

            // The same marketMbc value is both the displayed count and the key for the sport icon;
            // the background is kept when no drawable is found.
            this.marketCountText.text = item.marketMbc.toString()
            ContextCompat.getDrawable(context, AppUtils.getSportIconResId(item.marketMbc))?.let {
                this.marketCountText.background = it
            }
            this.marketNameText.text = item.marketName
            // Tooltips are set only on API 26 and up, where tooltipText exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.marketNameText.tooltipText = item.marketName
            }
            // Removes every case-sensitive "MS" then trims, so "MS 1" becomes "1"; "ms" is left as
            // is.
            outcomeText.text = item.outComeName.replace("MS", "", false).trim()
            this.eventTypeIcon.setImageResource(item.eventTypeName.dashboardImageUrl)
            this.competitionText.text = item.competitionTeams
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.competitionText.tooltipText = item.competitionTeams
            }
            // Any ratioStatus other than -1, including 0, picks the increase icon, but 0 hides it
            // on the next lines.
            this.ratioIcon.setImageResource(if (item.ratioStatus == -1) R.drawable.ic_odds_decrease else R.drawable.ic_odds_increase)
            this.stateIndicator.visibility = if (item.state == BulletinOddState.Blocked || item.state == BulletinOddState.Inactive) { View.VISIBLE } else { View.GONE }
            // Relies on stateIndicator having been set just above: the arrow and struck-through
            // previous odd show only for a changed odd that is not Blocked or Inactive, so
            // ratioStatus 1 with state Blocked shows the indicator and hides both.
            this.ratioIcon.visibility = if (item.ratioStatus != 0 && this.stateIndicator.visibility != View.VISIBLE) { View.VISIBLE } else { View.GONE }
            this.prevOddText.visibility = if (item.ratioStatus != 0 && this.stateIndicator.visibility != View.VISIBLE) { View.VISIBLE } else { View.GONE }
            this.liveStreamIcon.visibility = if (item.isLiveStream) { View.VISIBLE } else { View.GONE }
            // The icon is visible whenever a stream exists, but only the live-and-streaming case
            // gets the enabled image.
            this.liveStreamIcon.setImageResource(if (item.isLiveEvent == 1 && item.isLiveStream) {
                R.drawable.ic_live_video
            } else {
                R.drawable.ic_live_video_disabled
            })
            this.liveEventIcon.visibility = if (item.isLiveEvent == 1) { View.VISIBLE } else { View.GONE }
            this.statusText.apply {
                // Branches are checked in order, so Completed wins over the rest, and the upcoming
                // label applies only to non-live events with no Completed, Inactive or Passive
                // state.
                when {
                    item.state == BulletinOddState.Completed -> {
                        text = this@JalveDorView.context.getString(R.string.message_completed)
                        visibility = View.VISIBLE
                    }
                    item.state == BulletinOddState.Inactive || item.state == BulletinOddState.Passive -> {
                        text = this@JalveDorView.context.getString(R.string.label_passive)
                        visibility = View.VISIBLE
                    }
                    item.isLiveEvent != 1 && TimeUtils.DateFormatter.isUpcoming(item.eventDate) -> {
                        text = this@JalveDorView.context.getString(R.string.status_upcoming)
                        visibility = View.VISIBLE
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
            // Must follow the statusText branch, since the container copies its visibility.
            this.statusContainer.visibility = if (this.statusText.visibility == View.VISIBLE) { View.VISIBLE } else { View.GONE }
            this.statusContainer.setOnClickListener(JalveDorClickListener(this@JalveDorView, 1)) /* Removes the event */
            isLiveEvent = item.isLiveEvent
            this.timeText.apply {
                // Live events (isLiveEvent 1) show the in-play label in clr_allianz1 bold; others
                // show the formatted date in clr_allianz2 regular.
                text = when {
                    isLiveEvent == 1 -> this@JalveDorView.context.getString(R.string.active_in_play)
                    else -> TimeUtils.DateFormatter.formatEventDate(this@JalveDorView.context, item.eventDate)
                }
                setTextColor(
                    ContextCompat.getColor(this@JalveDorView.context, when {
                        isLiveEvent == 1 -> R.color.clr_allianz1
                        else -> R.color.clr_allianz2
                    }))
                typeface = ConversionUtils.getTypeface(this@JalveDorView.context, when {
                    isLiveEvent == 1 -> FontStyle.Bold
                    else -> FontStyle.Regular
                })
            }
            this.oddText.apply {
                // Locale.ENGLISH keeps a dot as decimal separator regardless of device locale; 1.5
                // becomes "1.50".
                text = String.format(Locale.ENGLISH, "%.2f", item.oddOutCome)
                setTextColor(ContextCompat.getColor(this@JalveDorView.context, if (item.state == BulletinOddState.Blocked) { R.color.clr_texas } else { R.color.clr_athens }))
            }
            val prevOdd = String.format(Locale.ENGLISH, "%.2f", item.prevOddOutCome)
            prevOddText.text = SpannableString(prevOdd).apply {
                setSpan(StrikethroughSpan(), 0, prevOdd.length, 0)
            }
        }
    }

    /**
     * Callers elsewhere cast this listener to JalveDorItemViewHolder.
     */
    fun setJalveDorEventListener(listener: JalveDorSheetCallback) {
        this.eventListener = listener
    }
}
