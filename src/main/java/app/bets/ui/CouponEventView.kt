/*
 * Renders one event row of a betting coupon: bindEvent finds the coupon's data for this event,
 * then fills texts, icons, backgrounds and animations and wires the taps. Values specific to the
 * coupon come from coupon.eventData, matched to the event by id. The chosen odd is matched by
 * outcome number within the event's first market. Odd selection is held by eventListener:
 * bindEvent asks it whether the odd is selected, and CouponSelectAction updates it on tap. Both
 * then call applyStateColors, which derives the odd's colours from the result state, the data
 * state and tvOddValue.isSelected.
 */
package app.bets.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.ProviderS
import app.bulletin.LambdaDispatcher
import app.coupons2.CouponCategory
import app.crash.isWhitespaceOrSpace
import app.extensions.setOnDebouncedClickListener
import app.extensions.setVisibleOrHidden
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.MatchPeriod
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponDataState
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponEventState
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponData
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import java.util.Locale

class CouponEventView(
    context: Context
) : ConstraintLayout(context, null) {

    /**
     * Bound once in init to the inflated row; CouponSelectAction also reaches into it.
     */
    val binding: ProviderS
    /**
     * Answers isOddSelected during binding and onOddClicked on taps; while it is null, no odd
     * shows as selected.
     */
    var eventListener: CouponEventListener? = null
    /** The listener under the name the row taps (LambdaDispatcher kinds 22/23) read. */
    val listener: CouponEventListener? get() = eventListener
    /**
     * Set from the coupon data in bindEvent and read there to pick the result icon and its tap and
     * animation.
     */
    var hasCouponInformation = false
    /**
     * Read only by setupTextWithCouponData, where LongTerms hides the extra info line.
     */
    var fragmentType: CouponCategory? = null

    init {
        // The layout is inflated without attaching and then added by hand, so this view is its
        // direct parent before binding.
        binding = LayoutInflater.from(context)
            .inflate(R.layout.view_event_spundegen, this, false)
            .also { addView(it) }
            .let { root -> ProviderS.bind(root) }
    }

    private fun setupTextWithCouponData(
        couponData: IddaaCouponData?,
    ) {
        binding.tvEventInfo.apply {
            // Example: extraInfoText "" or null, or fragmentType LongTerms, hides the line;
            // otherwise it shows the text.
            val visible = couponData?.extraInfoText.isNullOrEmpty().not() && fragmentType != CouponCategory.LongTerms
            setVisibleOrHidden(visible)
            if (visible) {
                text = couponData?.extraInfoText
            }
        }
    }

    /**
     * Called from bindEvent and again after each tap by CouponSelectAction, so it must be safe to
     * repeat; it reads tvOddValue.isSelected, which must already be set.
     */
    fun applyStateColors(
        eventResultState: CouponEventState?,
        dataState: CouponDataState?,
        enableColors: Boolean
    ) {
        binding.apply {
            // Branch order sets priority: Won beats everything, then passive, inactive, disabled
            // colours or Lost beat a selected odd. Example: a selected odd whose data state is
            // Passive gets the grey passive pair.
            val (textColor, bgColor) = when {
                eventResultState == CouponEventState.Won -> R.color.color_selected600 to R.color.color_selected700
                dataState == CouponDataState.Passive ||
                        !enableColors ||
                        dataState == CouponDataState.Inactive  ||
                    eventResultState == CouponEventState.Lost -> R.color.event_text_grey to R.color.odd_background_passive

                tvOddValue.isSelected -> R.color.color_brand500 to R.color.odd_background_selected
                else -> R.color.color_grey700 to R.color.odd_background_default
            }

            tvOddValue.setTextColor(ContextCompat.getColor(context, textColor))

            val drawable = GradientDrawable().apply {
                // A lost odd gets no fill colour at all.
                if (eventResultState != CouponEventState.Lost) {
                    setColor(ContextCompat.getColor(context, bgColor))
                }
                // The grey 1dp border only appears on unselected odds that are neither won nor
                // lost.
                if (!tvOddValue.isSelected && eventResultState != CouponEventState.Lost && eventResultState != CouponEventState.Won) {
                    val strokeColor = R.color.color_grey400
                    ContextCompat.getColor(context, strokeColor).let {
                        setStroke(AppUtils.dpToPx(1.0f, context), it)
                    }
                }
                // GradientDrawable takes an x and a y radius per corner, so 8 values give all four
                // corners the same 4dp rounding.
                cornerRadii = AppUtils.dpToPx(4.0f, context).toFloat().let { radius -> FloatArray(8) { radius } }
            }

            tvOddValue.background = drawable
        }
    }

    /**
     * When coupon.eventData is null nothing is bound, and the views keep whatever an earlier bind
     * left.
     */
    fun bindEvent(coupon: Coupon, event: IddaaCouponEvent) {
        coupon.eventData?.let { eventData ->

            val marketData = eventData.marketData[event.markets.first().marketType.toString()]
            val couponData = eventData.couponData.firstOrNull { couponData ->
                couponData.eventId == event.id
            }

            // event.markets must not be empty, or first() throws NoSuchElementException.
            val market = event.markets.first()
            val odd = market.odds.firstOrNull { it.outcomeNo == couponData?.outcomeNo }
            val isOddActive = odd?.state == "Active"
            val eventResultState = couponData?.state
            // Only updated when coupon data exists; otherwise the value from an earlier bind
            // stays.
            if (couponData != null) {
                hasCouponInformation = couponData.hasCouponDataInformation
            }

            if(coupon.hasLiveEvent) { binding.root.setBackgroundResource(R.color.color_beta600) }

            val isEventWon = eventResultState == CouponEventState.Won
            // eventDate is in seconds and is scaled to milliseconds before being compared with the
            // clock.
            val isEventStarted = event.eventDate * 1000 < System.currentTimeMillis()
            // Tint for the live stream icon: dimmer once the event has started.
            val hourText = if (isEventStarted) {
                R.color.color_white400
            } else {
                R.color.color_white100
            }

            if(event.bettingPhase == BettingPhase.LiveMatch.id && couponData != null){
                if(couponData.isLivePlay == BettingPhase.LiveMatch.id){
                    binding.root.setBackgroundResource(R.color.color_white250)
                }else{
                    binding.root.setBackgroundResource(R.color.color_brand500)
                }

            }else{
                binding.root.setBackgroundResource(R.color.color_brand500)
            }

            binding.ivBankerEvent.visibility = if (couponData?.bank ?: false) View.VISIBLE else View.INVISIBLE
            // The special values fill the market name's placeholders in order. Example: "Total
            // {0}" with "2.5" becomes "Total 2.5".
            val specialsOddsValue = market.specialOddsValue?.split("|")

            binding.tvMarketName.text = if (specialsOddsValue != null) {
                var dataName = marketData?.name
                // Fill the {index} placeholders of the market name
                specialsOddsValue.forEachIndexed { index, specialOddsValue ->
                    dataName = dataName?.replace("{$index}", specialOddsValue)
                }
                when {
                    // Long-term events always show the fixed string, whatever the market name.
                    event.isLongTerm() -> context.getString(R.string.spundegen_long_term_event_match)
                    else -> dataName ?: ""
                }
            } else {
                when {
                    event.isLongTerm() -> context.getString(R.string.spundegen_long_term_event_match)
                    else -> marketData?.name ?: ""
                }
            }

            binding.ivEventLive.visibility = if (couponData?.isLivePlay == 1) View.VISIBLE else View.GONE
            binding.ivEventLiveStream.apply {
                visibility = if(event.liveStreamServiceName != null) View.VISIBLE else View.GONE
                imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, hourText))
            }
            binding.tvOddName.text = odd?.name ?: "--"

            binding.tvEventMbc.apply {
                text = event.mbc.toString()
                ContextCompat.getDrawable(context, AppUtils.getSportIconResId(event.mbc))?.let {
                    background = it
                }
            }

            binding.tvEventTeams.apply {
                text = if (event.isLongTerm())
                    event.name
                else
                    String.format("%s - %s", event.homeTeamName, event.awayTeamName)

                // Motor sports show the event name even when team names exist.
                if (event.eventTypeId == BulletinEventType.motor_sports.eventTypeId) {
                    text = event.name
                }
            }

            binding.tvEventDesc.apply {
                val officialResultText = couponData?.officialResultText
                val marketResultText = couponData?.marketResultText
                // Result texts switch the line from the event date to a bold score plus result.
                if ((officialResultText != null && officialResultText.length > 0)
                    ||
                    (marketResultText != null && marketResultText.length > 0)
                ) {
                    val settledProperties = StringBuilder()
                    val textScoreBuilder = StringBuilder()
                    val liveScore = event.liveScore
                    val eventTypeId = event.eventTypeId
                    // Example: basketball with playTime 7 and playSecond "05" gives "07:05", and
                    // playTime 0 gives the score status. For other sports playTime 67 with
                    // stoppageTime 3 gives "67'+3". Paused, finished, null and similar periods
                    // give "".
                    val textScore = when {
                        liveScore == null || liveScore.score == null -> ""
                        else -> {
                            val eventType = BulletinEventType.getEventType(eventTypeId)
                            val score = liveScore.score
                            val playTime = liveScore.playTime ?: 0
                            val playSecond = liveScore.playSecond
                            val stoppageTime = liveScore.stoppageTime
                            if (score == null) {
                                ""
                            } else {
                                val matchPeriod = score.statusCode
                                when {
                                    matchPeriod == MatchPeriod.NOT_YET_STARTED.value ||
                                            matchPeriod == MatchPeriod.PAUSED.value ||
                                            matchPeriod == MatchPeriod.HALF_TIME.value ||
                                            matchPeriod == MatchPeriod.AWAITING_EXTRA_TIMES.value ||
                                            matchPeriod == MatchPeriod.CANCELLED.value ||
                                            matchPeriod == MatchPeriod.EXTRA_TIME_HALFTIME.value ||
                                            matchPeriod == MatchPeriod.AWAITING_PENALTIES.value -> {
                                        ""
                                    }

                                    matchPeriod == MatchPeriod.FINISHED.value -> ""
                                    matchPeriod == null -> ""
                                    else -> when (eventType) {
                                        BulletinEventType.basketball -> {
                                            if (playTime == 0) {
                                                score.status
                                            } else {
                                                StringBuilder()
                                                    .append(playTime.toString().padStart(2, '0'))
                                                    .append(':')
                                                    .append(playSecond ?: "00")
                                                    .toString()
                                            }
                                        }

                                        else -> {
                                            if (playTime != 0) {
                                                if (stoppageTime == null) {
                                                    "${playTime}'"
                                                } else {
                                                    "${playTime}'+$stoppageTime"
                                                }
                                            } else {
                                                ""
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A space follows the score; leading whitespace is then stripped. Example: an
                    // empty score gives " ", k reaches 1, and the line starts directly with the
                    // result.
                    val newText = textScoreBuilder.append(textScore).append(' ').toString()
                    var k = 0

                    // Skip leading whitespace
                    while (k < newText.length) {
                        if (!newText[k].isWhitespaceOrSpace()) break
                        ++k
                    }

                    settledProperties
                        .append(newText.subSequence(k, newText.length).toString())
                        .append(
                            when {
                                // couponData is non-null here, since one of its result texts was
                                // non-empty. The market result is preferred and the official
                                // result is the fallback.
                                couponData!!.marketResultText.isNullOrBlank() ->
                                    couponData.officialResultText

                                else -> couponData.marketResultText
                            }
                        )
                    text = settledProperties.toString()
                    this.typeface = ConversionUtils.getTypeface(context, FontStyle.Bold)
                } else {
                    text = TimeUtils.formatEventDate(
                        context,
                        event.eventDate
                    )
                    this.typeface = ConversionUtils.getTypeface(context, FontStyle.Regular)
                }
            }

            binding.tvOddValue.apply {
                // Locale.US keeps a dot as the decimal separator. Example: 1.5 gives "1.50", and a
                // missing outcome gives "0.00".
                text = String.format(
                    Locale.US,
                    "%.2f",
                    couponData?.outcome ?: 0f
                )
                // -1 stands in for outcome and market when there is no coupon data, and a null
                // listener counts as not selected.
                isSelected = eventListener?.isOddSelected(
                    eventId = event.id,
                    outcomeNo = couponData?.outcomeNo ?: -1,
                    marketId = couponData?.marketId ?: -1
                ) == true

                // Taps only change the selection when the odd is active and the event is not won;
                // otherwise the action does nothing.
                setOnDebouncedClickListener(
                    clickEventIntervalMillis = 500,
                    onDebouncedClick = CouponSelectAction(
                        selectOnClick=isOddActive && !isEventWon, view=this@CouponEventView, coupon=coupon, event=event, eventState=eventResultState
                    )
                )
            }

            // Must run after isSelected is set above, because the colours depend on it.
            applyStateColors(eventResultState, event.state, enableColors = isOddActive && !isEventWon)

            binding.ivEventType.setImageResource(
                BulletinEventType.getEventType(event.eventTypeId).dashboardImageUrl
            )

            binding.ivEventMatchResult.apply {
                // The result icon shows only when the event is won, winning, lost or losing, or
                // carries coupon information.
                val visible = !isEventWon
                        && eventResultState != CouponEventState.Winning
                        && eventResultState != CouponEventState.Lost
                        && eventResultState != CouponEventState.Losing
                        && !hasCouponInformation
                visibility = when {
                    visible -> View.GONE
                    else -> View.VISIBLE
                }

                setImageResource(
                    when {
                        isEventWon -> R.drawable.svg_taken_icon_won
                        eventResultState == CouponEventState.Winning -> R.drawable.svg_taken_icon_celebrate
                        else -> R.drawable.svg_taken_icon
                    }
                )
            }

            binding.ivEventMatchResult.apply {
                when {
                    // A row with coupon information shows a graph icon that fades out every 800ms,
                    // starting 5s after the animation begins, and passes taps on to
                    // LambdaDispatcher.
                    hasCouponInformation -> {
                        setImageResource(R.drawable.svg_graph)
                        setOnDebouncedClickListener(
                            clickEventIntervalMillis = 1000,
                            onDebouncedClick = LambdaDispatcher(22, this@CouponEventView, coupon)
                        )

                        startAnimation(
                            AlphaAnimation(1.0f, 0.0f).apply {
                                repeatMode = Animation.RESTART
                                repeatCount = Animation.INFINITE
                                duration = 800
                                startOffset = 5000
                            }
                        )
                    }

                    else -> {
                        // A started event that is winning or losing fades its icon in repeatedly
                        // over 3s. Otherwise clearAnimation also stops an animation left by an
                        // earlier bind.
                        if (isEventStarted && (eventResultState == CouponEventState.Losing || eventResultState == CouponEventState.Winning)) {
                            startAnimation(
                                AlphaAnimation(0.0f, 1.0f).apply {
                                    repeatCount = Animation.INFINITE
                                    duration = 3000
                                }
                            )
                        } else {
                            clearAnimation()
                        }
                    }
                }
            }

            // A tap on the whole row goes to LambdaDispatcher with the event rather than the
            // coupon.
            binding.clCouponContainer.setOnDebouncedClickListener(
                clickEventIntervalMillis = 1000,
                onDebouncedClick = LambdaDispatcher(23, this@CouponEventView, event)
            )

            setupTextWithCouponData(couponData)
        }
    }
}
