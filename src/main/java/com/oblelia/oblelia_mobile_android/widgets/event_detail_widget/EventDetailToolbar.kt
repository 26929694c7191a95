/*
 * A custom ConstraintLayout header for an event detail screen. It inflates a merge layout,
 * resolves its child views into a ToolbarBinding, and then fills them from an EventDetailResponse.
 * bindEvent is the main path: it builds the short time label, decides which team, name and date
 * views show, fills card and corner counts, rebinds the scoreboard by status code, builds bold
 * period score text, and sets the enabled state of the percentage and favourite buttons. Two
 * flags, favourite and percentage, live on the view and change only through the setters, the
 * toggle methods and the click listeners. The binding is complete once the constructor returns.
 */
package com.oblelia.oblelia_mobile_android.widgets.event_detail_widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.binding.ToolbarBinding
import app.views.ViewLookup
import callback.ClickCallback
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.MatchPeriod
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.HomeAwayStatisticsInfo
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.extensions.disableWithAlpha
import app.extensions.setOnDebouncedClickListener
class EventDetailToolbar : ConstraintLayout {

    /**
     * Favourite state shown by the star. Only setFavoriteState writes it, and toggleFavorite reads
     * it to know what to flip to.
     */
    private var favorite = false
    /**
     * Percentage mode flag. togglePercentage flips it, and bindEvent reapplies its icon on each
     * bind, so the icon stays right across rebinds.
     */
    private var percentageToggled = false

    /**
     * Set once in the constructor, which throws rather than leave it unset, so later code uses its
     * views without null checks.
     */
    val binding: ToolbarBinding

    /**
     * The view can only be built with attributes, as when inflated from XML. The merge layout is
     * inflated straight into this layout, which is why the lookups below search this view itself.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.merge_event_detail_toolbar, this)
        // Id of the view currently looked up; reported when that view is missing
        var missingId = R.id.awayTeamName
        // Each step stores the next id in missingId before looking it up. When a lookup gives
        // null, the block returns null and missingId still holds that exact id. The barriers and
        // icons are looked up only to check that they exist and are not passed to ToolbarBinding.
        val foundBinding = run lookup@{
            val awayTeamName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.awayRedCardCount
            val awayRedCardCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.awayCornerCount
            val awayCornerCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.awayYellowCardCount
            val awayYellowCardCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.backButton
            val backButton = ViewLookup.findChildViewById(missingId, this) as AppCompatImageButton? ?: return@lookup null
            missingId = R.id.periodScoresText
            val periodScoresText = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.expandClickArea
            val expandClickArea = ViewLookup.findChildViewById<View>(missingId, this) ?: return@lookup null
            missingId = R.id.divider
            val divider = ViewLookup.findChildViewById<View>(missingId, this) ?: return@lookup null
            missingId = R.id.versusText
            val versusText = ViewLookup.findChildViewById(missingId, this) as TextView? ?: return@lookup null
            missingId = R.id.matchTimeText
            val matchTimeText = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.eventName
            val eventName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.expandImgButton
            val expandImgButton = ViewLookup.findChildViewById(missingId, this) as AppCompatImageView? ?: return@lookup null
            missingId = R.id.headerBarrier
            ViewLookup.findChildViewById(missingId, this) as Barrier? ?: return@lookup null
            missingId = R.id.favoriteButton
            val favoriteButton = ViewLookup.findChildViewById(missingId, this) as AppCompatImageButton? ?: return@lookup null
            missingId = R.id.homeTeamName
            val homeTeamName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.homeRedCardCount
            val homeRedCardCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.homeCornerCount
            val homeCornerCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.homeYellowCardCount
            val homeYellowCardCount = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.leagueName
            val leagueName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.motorSportsEventName
            val motorSportsEventName = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.percentageButton
            val percentageButton = ViewLookup.findChildViewById(missingId, this) as AppCompatImageButton? ?: return@lookup null
            missingId = R.id.redCardIcon
            ViewLookup.findChildViewById(missingId, this) as ImageView? ?: return@lookup null
            missingId = R.id.redCardGroup
            val redCardGroup = ViewLookup.findChildViewById(missingId, this) as Group? ?: return@lookup null
            missingId = R.id.scoreBoard
            val scoreBoard = ViewLookup.findChildViewById(missingId, this) as EventDetailScoreBoard? ?: return@lookup null
            missingId = R.id.eventDateText
            val eventDateText = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.teamsBarrier
            ViewLookup.findChildViewById(missingId, this) as Barrier? ?: return@lookup null
            missingId = R.id.liveStreamText
            val liveStreamText = ViewLookup.findChildViewById(missingId, this) as ObleliaTextView? ?: return@lookup null
            missingId = R.id.yellowCardIcon
            ViewLookup.findChildViewById(missingId, this) as ImageView? ?: return@lookup null
            missingId = R.id.yellowCardGroup
            val yellowCardGroup = ViewLookup.findChildViewById(missingId, this) as Group? ?: return@lookup null
            missingId = R.id.cornerIcon
            ViewLookup.findChildViewById(missingId, this) as ImageView? ?: return@lookup null
            missingId = R.id.cornerGroup
            val cornerGroup = ViewLookup.findChildViewById(missingId, this) as Group? ?: return@lookup null
            ToolbarBinding(
                this, awayTeamName, awayRedCardCount, awayCornerCount, awayYellowCardCount,
                backButton, periodScoresText, expandClickArea, divider, versusText,
                matchTimeText, eventName, expandImgButton, favoriteButton, homeTeamName,
                homeRedCardCount, homeCornerCount, homeYellowCardCount, leagueName, motorSportsEventName,
                percentageButton, redCardGroup, scoreBoard, eventDateText, liveStreamText,
                yellowCardGroup, cornerGroup
            )
        }
        // A null block result means a required view was not found; the exception message names the
        // resource of the first such view.
        binding = foundBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Works on the given toolbar's private state from the companion. The order is flip, redraw
         * the icon, then call the listener with the new value, so the listener runs with the icon
         * already matching.
         */
        fun togglePercentage(listener: (Boolean) -> Unit, toolbar: EventDetailToolbar) {
            with(toolbar) {
                percentageToggled = !percentageToggled
                setPercentageIconState(percentageToggled)
                listener.invoke(percentageToggled)
            }
        }

        /**
         * Writes home and away as text. A null info, or a null side inside it, shows "-" in that
         * view, so each side falls back on its own.
         */
        fun setHomeAwayText(
            info: HomeAwayStatisticsInfo?,
            homeAwayView: ObleliaTextView,
            awayView: ObleliaTextView
        ) {
            homeAwayView.text = info?.home?.toString() ?: "-"
            awayView.text = info?.away?.toString() ?: "-"
        }
    }

    /**
     * Takes the flag as a parameter so bindEvent can reapply the stored state; true selects the
     * toggled drawable, false the plain one.
     */
    private fun setPercentageIconState(percentageToggled: Boolean) {
        val icon = if (percentageToggled)
            R.drawable.ic_percentage_toggle
        else
            R.drawable.ic_percentage

        binding.percentageButton.setImageResource(icon)
    }

    /**
     * matchEventSize and matchEventCount matter only in whether they are equal, which allows
     * eventDateText to become visible. Some values change only in certain branches, such as
     * eventDateText's text, the stat counts and one of the two buttons, so a reused toolbar can
     * keep values from an earlier bind.
     */
    fun bindEvent(eventData: EventDetailResponse, matchEventSize: Int, matchEventCount: Int) {
        val event = eventData.event

        with(binding) {

            matchTimeText.isVisible = eventData.event.isLiveEvent

            // Hidden by default on each bind; only the two checks further down can show it again.
            eventDateText.isVisible = false

            versusText.isVisible = CommonHelpers.isEventType(event, BulletinEventType.duel)

            val isFinished = CommonHelpers.isEventOver(event)

            // Holds the short time or status label for matchTimeText. It may end up empty, and an
            // empty label is hidden further down.
            val matchDuelistTimeStringBuilder = StringBuilder()
            // For a finished event the label comes from the status. A status containing "MS+UZ"
            // gives "UZT"; otherwise one containing "MS+PEN" gives "PEN"; otherwise the status
            // itself, or "MS" when there is none. The "MS+UZ" test runs first, so it wins if both
            // appear.
            if (isFinished) {
                if (event.liveScore?.score?.status?.contains("MS+UZ") == true) {
                    matchDuelistTimeStringBuilder.append("UZT")
                } else if (event.liveScore?.score?.status?.contains("MS+PEN") == true) {
                    matchDuelistTimeStringBuilder.append("PEN")
                } else {
                    matchDuelistTimeStringBuilder.append(event.liveScore?.score?.status ?: "MS")
                }
            } else {
                val minute: String? = event.liveScore?.playTime?.toString()
                val duelStatus: String? = event.liveScore?.score?.status

                // For football, handball and ice hockey, status "DA" is shown alone, with no
                // minute or stoppage time. Otherwise the label is the minute plus an apostrophe,
                // or else the status, followed by any stoppage time; for example, minute 45 with
                // stoppage 2 gives "45'+2".
                if (CommonHelpers.isAnyEventType(
                        event,
                        BulletinEventType.football,
                        BulletinEventType.handball,
                        BulletinEventType.ice_hockey
                    )
                ) {
                    if (duelStatus == "DA") {
                        matchDuelistTimeStringBuilder.append("DA")
                    } else {
                        if (minute != null) {
                            matchDuelistTimeStringBuilder.append(minute).append("'")
                        } else if (duelStatus != null) {
                            matchDuelistTimeStringBuilder.append(duelStatus)
                        } else {
                            matchDuelistTimeStringBuilder.append("")
                        }

                        // Stoppage time is appended even when the minute is missing, so status "X"
                        // with stoppage 3 gives "X+3".
                        val timePlus = event.liveScore?.stoppageTime
                        if (timePlus != null) {
                            matchDuelistTimeStringBuilder.append("+")
                                .append(timePlus.toInt().toString())
                        }
                    }
                } else if (CommonHelpers.isEventType(event, BulletinEventType.basketball)) {
                    // Both "DA" and "D.A" count as this status. Either is shown exactly as
                    // received, with no clock.
                    val isDa = duelStatus == "DA" || duelStatus == "D.A"
                    if (isDa) {
                        matchDuelistTimeStringBuilder.append(duelStatus)
                    } else {
                        if (duelStatus != null) {
                            matchDuelistTimeStringBuilder.append(
                                duelStatus
                            )
                                .append(" ")
                        } else {
                            matchDuelistTimeStringBuilder.append("")
                        }
                    }

                    // The clock pads minute and second below 10 with a leading zero, so minute 5
                    // and second 7 give "05:07", and with a status it reads as that status, a
                    // space, then the clock. A missing second leaves "05:", and a missing minute
                    // adds no clock.
                    if (minute != null) {
                        if (!isDa) {
                            matchDuelistTimeStringBuilder.append(
                                if (minute.toInt() < 10) "0$minute" else minute
                            ).append(":")
                                .append(
                                    event.liveScore?.playSecond?.let { sc ->
                                        if (sc.toInt() < 10) "0$sc" else sc
                                            .toString()
                                    } ?: ""
                                )
                        }
                    }
                } else if (CommonHelpers.isEventType(event, BulletinEventType.duel)) {
                    // Duels show the set label only when CommonHelpers.hasStarted holds. Otherwise the text stays empty
                    // and is hidden below.
                    if (CommonHelpers.hasStarted(event)) {
                        matchDuelistTimeStringBuilder.append(context.getString(R.string.set));
                    }
                } else {
                    // Other sports show the raw status, or leave the label empty.
                    if (duelStatus != null) {
                        matchDuelistTimeStringBuilder.append(duelStatus)
                    }
                }
            }

            matchTimeText.isEnabled = !isFinished

            // Duels show the label whenever it has text, even when not live; all other sports also
            // need isLiveEvent. This replaces the visibility set at the start of the method.
            if (CommonHelpers.isAnyEventType(event, BulletinEventType.duel)) {
                matchTimeText.isVisible = matchDuelistTimeStringBuilder.isNotEmpty()
            } else {
                matchTimeText.isVisible = matchDuelistTimeStringBuilder.isNotEmpty() && event.isLiveEvent
            }

            matchTimeText.text = matchDuelistTimeStringBuilder.toString()

            // Motor sports is matched here by eventTypeId, and it hides both team names in favour
            // of a single event name.
            val isMotorSports = event.eventTypeId == BulletinEventType.motor_sports.eventTypeId

            homeTeamName.isVisible = isMotorSports.not()
            awayTeamName.isVisible = isMotorSports.not()
            // For motor sports, eventName and motorSportsEventName are shown in turn depending on
            // CommonHelpers.isSpecialLeague.
            eventName.isVisible = isMotorSports && CommonHelpers.isSpecialLeague(event).not()

            homeTeamName.text = event.homeTeamName
            awayTeamName.text = event.awayTeamName
            // safeEventName goes to eventName and name goes to motorSportsEventName; the flags
            // around them decide which one is visible.
            eventName.text = event.safeEventName

            motorSportsEventName.isVisible = CommonHelpers.isSpecialLeague(event)
            motorSportsEventName.text = event.name

            // Only when the two counts match can the date show, and then only if the event is not
            // both live and started.
            if (matchEventSize == matchEventCount) {
                eventDateText.isVisible = !(event.isLiveEvent && CommonHelpers.hasStarted(event))
            }

            // For motor sports and duels the date shares a slot with the time label: it shows
            // exactly when the time label is hidden, overriding the result above.
            if (CommonHelpers.isAnyEventType(event, BulletinEventType.motor_sports, BulletinEventType.duel)) {
                eventDateText.isVisible = matchTimeText.isVisible.not()
            }

            // An eventDate of -1 leaves the date text as it was. Otherwise the formatted date is
            // put on one line by turning newlines into spaces.
            if (event.eventDate != -1L) {
                eventDateText.text =
                    TimeUtils.formatFullDate(context, event.eventDate).replace("\n", " ")
            }

            // Reapplies the stored percentage icon, so a new bind does not reset it.
            setPercentageIconState(percentageToggled)

            // Card and corner rows show only for football that is live, over or started. They
            // become INVISIBLE rather than GONE, so they still take their space in the layout.
            val statisticGroups = arrayOf(yellowCardGroup, redCardGroup, cornerGroup)
            val shouldBeVisible =
                CommonHelpers.isEventType(event, BulletinEventType.football) && (CommonHelpers.isLiveMatch(event) || CommonHelpers.isEventOver(event) || CommonHelpers.hasStarted(event))

            statisticGroups.forEach { it.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE }

            // Counts are written only when the rows are shown, so hidden rows keep any older text.
            if (shouldBeVisible) {
                setHomeAwayText(event.liveScore?.corner, homeCornerCount, awayCornerCount)
                setHomeAwayText(event.liveScore?.redCard, homeRedCardCount, awayRedCardCount)
                setHomeAwayText(event.liveScore?.yellowCard, homeYellowCardCount, awayYellowCardCount)
            }

            // The container is emptied before any branch below binds into it again.
            scoreBoard.binding.container.removeAllViews()
            // The status code decides whether scores are bound and which colour the status gets.
            // Half time binds only a green status, with no scores. Any code not listed, or a null
            // code, binds only a red status.
            when (eventData.event.liveScore?.score?.statusCode) {
                MatchPeriod.HALF_TIME.value -> {
                    scoreBoard.bindStatus(R.color.green, eventData)
                }
                // For these codes the colour is red only when CommonHelpers.isEventOver holds, and
                // green otherwise.
                MatchPeriod.FIRST_HALF.value, MatchPeriod.SET_1.value, MatchPeriod.PER_1.value, MatchPeriod.SECOND_HALF.value, MatchPeriod.SET_GOLDEN.value, MatchPeriod.FINISHED.value, MatchPeriod.PAUSED.value, MatchPeriod.AWAITING_EXTRA_TIMES.value, MatchPeriod.CANCELLED.value -> {
                    scoreBoard.bindScores(eventData)
                    if (CommonHelpers.isEventOver(eventData.event)) {
                        scoreBoard.bindStatus(R.color.red, eventData)
                    } else {
                        scoreBoard.bindStatus(R.color.green, eventData)
                    }
                }
                MatchPeriod.SET_2.value, MatchPeriod.SET_3.value, MatchPeriod.SET_4.value, MatchPeriod.SET_5.value, MatchPeriod.PER_2.value, MatchPeriod.PER_3.value, MatchPeriod.PER_4.value -> {
                    scoreBoard.bindScores(eventData)
                    scoreBoard.bindStatus(R.color.green, eventData)
                }
                // The ended extra time, golden set and penalty codes always go red. The later
                // sets, periods, extra time and penalty codes around this branch always go green.
                MatchPeriod.EXTRA_TIMES_ENDED.value, MatchPeriod.SET_GOLDEN_ENDED.value, MatchPeriod.PENALTIES_ENDED.value -> {
                    scoreBoard.bindScores(eventData)
                    scoreBoard.bindStatus(R.color.red, eventData)
                }
                MatchPeriod.EXTRA_TIMES.value, MatchPeriod.EXTRA_TIMES_FIRST_HALF.value, MatchPeriod.EXTRA_TIMES_SECOND_HALF.value, MatchPeriod.EXTRA_TIME_HALFTIME.value, MatchPeriod.AWAITING_PENALTIES.value, MatchPeriod.PENALTIES.value -> {
                    scoreBoard.bindScores(eventData)
                    scoreBoard.bindStatus(R.color.green, eventData)
                }
                else -> {
                    scoreBoard.bindStatus(R.color.red, eventData)
                }
            }

            val halfTimesBuilder = SpannableStringBuilder()

            // Only parts with showInPlay false are listed. Each part becomes a bold label followed
            // by its score: a part "1. Period" scored 2-1 becomes " 1P: " in bold, then "2-1 " and
            // two more spaces.
            event.parts?.filter { it.showInPlay.not() }.orEmpty().forEach { part ->
                val periodTitle = if (part.part.isNotEmpty()) {
                    // The replacements run in this order and ignore case. A name that matches none
                    // of them is kept as is and only uppercased with TimeUtils.locale.
                    part.part.replace(
                        ". Period",
                        "P",
                        ignoreCase = true
                    ).replace("Uzatma sonucu", "UZT", ignoreCase = true).replace(". Set", "S", ignoreCase = true).replace("Penaltılar", "PEN", ignoreCase = true).replace(". Yarı", "Y", ignoreCase = true).replace(".Yarı", "Y", ignoreCase = true)
                } else {
                    ""
                }

                //Make period text bold
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The span starts at the builder length before this part's text, so each bold span
                // covers only its own label. With SPAN_INCLUSIVE_EXCLUSIVE, the score appended
                // right after does not grow into the span.
                val spanStart = halfTimesBuilder.length
                halfTimesBuilder.append(" ")
                    .append(periodTitle.uppercase(TimeUtils.locale))
                    .append(": ")
                halfTimesBuilder.setSpan(
                    boldSpan,
                    spanStart,
                    halfTimesBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                halfTimesBuilder.append("${part.homeScore}-${part.awayScore} ")
                halfTimesBuilder.append("  ")
            }

            // SpannableString.valueOf gives a SpannableString that keeps the bold spans set on the
            // builder.
            val stringBuilder = SpannableString.valueOf(halfTimesBuilder)

            // Period scores never show for football. For other sports they need at least one
            // listed part and a live, started or finished event.
            periodScoresText.isVisible =
                stringBuilder.isNotEmpty() && CommonHelpers.isEventType(event, BulletinEventType.football).not() &&
                        (CommonHelpers.isLiveMatch(event) || CommonHelpers.hasStarted(event) || CommonHelpers.isEventOver(event))

            periodScoresText.text = stringBuilder

            // Motor sports is the only event type treated here as lacking percentage support.
            val unsupportedPercentageEventTypeIds =
                BulletinEventType.motor_sports.eventTypeId
            val isPercentageUnsupportedEvent =
                event.eventTypeId == unsupportedPercentageEventTypeIds

            // The first matching branch wins. Motor sports and finished events disable both
            // buttons. Live matches disable percentage and enable favourite. Special leagues
            // disable only favourite. An event whose start has passed but is not live disables
            // only percentage. Otherwise both are enabled. A branch that sets one button leaves
            // the other as it was.
            if (isPercentageUnsupportedEvent) {
                percentageButton.disableWithAlpha()
                favoriteButton.disableWithAlpha()
            } else if (CommonHelpers.isEventOver(event)) {
                percentageButton.disableWithAlpha()
                favoriteButton.disableWithAlpha()
            } else if (CommonHelpers.isLiveMatch(event)) {
                percentageButton.disableWithAlpha()
                favoriteButton.isEnabled = true
            } else if (CommonHelpers.isSpecialLeague(event)) {
                favoriteButton.disableWithAlpha()
            } else if (System.currentTimeMillis() > event.eventDate
                    .times(1000) && CommonHelpers.isLiveMatch(event).not()
            ) {
                percentageButton.disableWithAlpha()
            } else {
                percentageButton.isEnabled = true
                favoriteButton.isEnabled = true
            }

            // Reads the visibility of redCardGroup and periodScoresText set above, so it must stay
            // after them. The text shows only when a stream code exists and neither of those views
            // is shown.
            liveStreamText.isVisible =
                event.liveStreamServiceEventCode != null &&
                        redCardGroup.isVisible.not() &&
                        periodScoresText.isVisible.not()

            // For duels the name comes from the league's group: the league is found by leagueId,
            // then the group by that league's groupId, both as string keys. Other sports use the
            // league's own name. A missing entry gives a null text.
            leagueName.text = if (CommonHelpers.isEventType(event, BulletinEventType.duel)) {
                val leagueData: BulletinLeague? =
                    eventData.leagueData[event.leagueId.toString()]
                val leagueGroup: BulletinLeagueGroupData? =
                    eventData.leagueGroupData[leagueData?.groupId.toString()]
                leagueGroup?.name
            } else {
                eventData.leagueData[event.leagueId.toString()]?.name
            }
        }
    }

    /**
     * The listener is attached to expandClickArea, not to expandImgButton, through a debounced
     * click with 500L as the interval. setVisibilityOfExpandButton only shows or hides the image.
     */
    fun setExpandButtonClickListener(listener: ClickCallback) {
        binding.expandClickArea.setOnDebouncedClickListener(500L) {
            listener.invoke()
        }
    }

    /**
     * Stores the flag and swaps the star between pressed and plain drawables. It calls no
     * listener, so it suits setting state from outside without reporting a change.
     */
    fun setFavoriteState(isFavorite: Boolean) {
        favorite = isFavorite
        binding.favoriteButton.setImageResource(
            if (isFavorite)
                R.drawable.ic_star_press
            else
                R.drawable.ic_star
        )
    }

    /** Flips the favourite star and hands the new state to [listener]. */
    fun toggleFavorite(listener: (Boolean) -> Unit) {
        setFavoriteState(!favorite)
        listener(favorite)
    }

    /**
     * Click handling for both buttons goes through ToolbarClickListener, which is given the
     * listener and this toolbar.
     */
    fun setOnFavoriteButtonClick(listener: (Boolean) -> Unit) {
        binding.favoriteButton.setOnClickListener(ToolbarClickListener(listener, this))
    }

    fun setOnPercentageIconClick(listener: (Boolean) -> Unit) {
        binding.percentageButton.setOnClickListener(
            ToolbarClickListener(this, listener)
        )
    }

    /**
     * Uses GONE rather than INVISIBLE, so hiding the divider also removes its space from the
     * layout.
     */
    fun setVisibilityOfDivider(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisibilityOfExpandButton(visible: Boolean) {
        binding.expandImgButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
