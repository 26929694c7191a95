/*
 * Renders one analysis event as a card: the league, live flags, a date line with the hour in bold,
 * the team names and logos, an odds row and, when the event is expanded, a content list and a
 * situation panel of cards and injuries. Building the view inflates the layout into the card and
 * wires the odd views and icons to handlers that receive this view and a slot index. setModal
 * stores the event and rebinds every child from it, so it must run before clearSelection, which
 * reads the stored event. Selection is kept both in the child views and in the event's odd
 * objects, and clearSelection resets both.
 */
package com.oblelia.oblelia_mobile_android.widgets.analysis

import app.analysis.AnalysisContentAdapter
import app.analysis.AnalysisModalClickListener
import app.analysis.AnalysisOddClickHandler
import app.analysis.OddClickListener

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.belrabex.adapter.DetailsAdapter
import callbacks.BulletinActionHandler
import app.binding.AnalysisItemBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.extensions.removeAllItemDecorations
import app.extensions.setOnDebouncedClickListener
import app.fonts.FontFamily.FontStyle
import app.holder2.ViewFinder
import app.image.loadCenterCropImage

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import app.fonts.ConversionUtils
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.TopMargin
import com.oblelia.oblelia_mobile_android.util.AppUtils.createTurkishLocale
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent

import java.util.Calendar

class AnalysisView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    CardView(context, attributeSet) {

    /**
     * Public and nullable, so it can be assigned directly or through setOddClickListener, and it
     * stays null until then.
     */
    var oddClickListener: OddClickListener? = null

    /**
     * Assigned only by setModal; calling clearSelection before any setModal throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modal: AnalysisEvent
    /**
     * Inflated with this card as parent, so the layout's views become children of the CardView as
     * soon as it is constructed.
     */
    val binding: AnalysisItemBinding =
        AnalysisItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Elevation and corner radius both come from the single size_l dimension read below.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey))
        val cornerRadius =
            resources.getDimension(com.oblelia.oblelia_mobile_android.R.dimen.size_l)
        setCardElevation(cornerRadius)
        radius = cornerRadius

        // The second argument is the slot index (0, 1, 2) that tells the shared handler type which
        // of the three odd views was tapped.
        val firstOddDebounceHandler = AnalysisOddClickHandler(this, 0)
        val secondOddDebounceHandler = AnalysisOddClickHandler(this, 1)

        val thirdOddDebounceHandler = AnalysisOddClickHandler(this, 2)

        // These two handlers differ only by index: 0 is bound to the more-odds view and 1 to the
        // live stream icon, and both use plain, undebounced clicks.
        val modalHandler = AnalysisModalClickListener(this, 0)

        val modalClickListener = AnalysisModalClickListener(this, 1)

        // Each odd view gets a 500 ms interval through the debounce extension, so rapid repeated
        // taps on one odd are throttled there.
        binding.oddsView.viewBinding.firstOddView.setOnDebouncedClickListener(
            500L,
            firstOddDebounceHandler
        )

        binding.oddsView.viewBinding.secondOddView.setOnDebouncedClickListener(
            500L,
            secondOddDebounceHandler
        )

        binding.oddsView.viewBinding.thirdOddView.setOnDebouncedClickListener(
            500L,
            thirdOddDebounceHandler
        )

        binding.oddsView.viewBinding.moreOddsView.setOnClickListener(modalHandler)
        binding.liveStreamIcon.setOnClickListener(modalClickListener)
    }

    /**
     * Clears the highlight on the four odds-row views, then clears the flags in the stored event:
     * isSelectedInDetail, each odd of the main market and each odd of every content item's market.
     * Resetting the event as well means a later setModal with the same event does not pass a stale
     * isSelectedInDetail to the odds row.
     */
    fun clearSelection() {
        val container = binding.oddsView.viewBinding
        container.firstOddView.unselect()
        container.secondOddView.unselect()
        container.thirdOddView.unselect()
        container.moreOddsView.isSelected = false

        modal.isSelectedInDetail = false
        modal.market?.odds?.forEach {
            it.isSelected = false
        }


        modal.content.forEach { item ->
            item.market?.odds?.forEach { odd ->
                odd.isSelected = false
            }
        }

    }

    /**
     * The lateinit property modal already has a JVM setter named setModal(AnalysisEvent), so this
     * function gets a distinct JVM name to avoid a signature clash, and Java callers see it as
     * setModalAlias.
     */
    @JvmName("setModalAlias")
    fun setModal(modal: AnalysisEvent) {
        this.modal = modal

        with(binding) {


            // Upper-casing with a Turkish locale maps i to dotted İ and ı to I, unlike the default
            // or root locale.
            leagueNameView.text = modal.league.name.uppercase(locale = createTurkishLocale())

            liveEventIcon.visibility = if (modal.isLiveEvent) View.VISIBLE else View.GONE
            liveStreamIcon.visibility = if (modal.isLiveStream) View.VISIBLE else View.GONE



            // eventDate is in seconds and the formatters need milliseconds; for example 60 becomes
            // 60000.
            val timestamp = modal.eventDate * 1000L
            val timestampText = run {
                val context = context

                val eventDateText = TimeUtils.dateFormatter.format(timestamp)

                // DAY_OF_WEEK is taken from a Calendar in the device's default time zone, giving 1
                // for Sunday through 7 for Saturday.
                val eventDayText = TimeUtils.dayName(
                    Calendar.getInstance().apply {
                        timeInMillis = timestamp
                    }.get(Calendar.DAY_OF_WEEK),
                    context
                )

                val eventHourText = TimeUtils.timeFormatter.format(timestamp)

                // The hour part of the date text is shown in bold
                "$eventDateText $eventDayText $eventHourText".let { timeText ->
                    val startIndex = timeText.indexOf(eventHourText)
                    // The bold span covers the first occurrence of the hour text; for parts "A",
                    // "B" and "20:00" the text "A B 20:00" gives start 4 and end 9.
                    val endIndex = (startIndex + eventHourText.length)

                    SpannableString(timeText).also { spannable ->
                        ConversionUtils.getTypeface(
                            context,
                            FontStyle.Bold
                        )?.let {
                            // The span is added only when the bold typeface resolves; otherwise
                            // the date line stays in the regular font.
                            spannable.setSpan(
                                CustomTypeFaceSpan(it, timeText),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }

            eventDateView.text = timestampText

            loadCenterCropImage(modal.homeTeamLogo, homeLogo)
            loadCenterCropImage(modal.awayTeamLogo, awayLogo)

            homeTeamNameView.text = modal.homeTeamName
            awayTeamNameView.text = modal.awayTeamName

            oddsView.visibility = if (modal.market != null) View.VISIBLE else View.GONE
            modal.market?.let { analysisDefaultModal ->
                if (modal.isSelectedInDetail) {
                    modal.market?.odds?.forEach {
                        it.isSelected = false
                    }
                }
                // When market is null, oddsView is not rebound and is hidden instead.
                oddsView.setModal(
                    analysisDefaultModal,
                    modal.oddCount,
                    analysisDefaultModal.mbc,
                    modal.isSelectedInDetail
                )
            }

            // This visibility is provisional: when the event is expanded, the card and injury
            // check further down can hide the panel again.
            situationView.apply {
                visibility = if (modal.isExpanded) View.VISIBLE else View.GONE
            }

            with(binding.oddsModel) {
                with(content) {
                    visibility = if (modal.isExpanded) View.VISIBLE else View.GONE
                }

                arrowView.isSelected = modal.isExpanded

                // When collapsed, only visibility and the arrow state change, and the adapters and
                // decorations from an earlier bind are left in place.
                if (modal.isExpanded) {

                    // A new adapter is built on every bind from the event's content list, with a
                    // handler that receives this view and index 1.
                    val analysisContentAdapter = AnalysisContentAdapter(
                        modal.content,
                        BulletinActionHandler(this@AnalysisView, 1)
                    )

                    with(content) {
                        adapter = analysisContentAdapter
                        layoutManager = LinearLayoutManager(context)

                        // Existing decorations are removed first because the same card can be
                        // bound many times and each bind would otherwise add another divider. If
                        // the divider drawable cannot be loaded, no divider is added.
                        removeAllItemDecorations()
                        ContextCompat.getDrawable(context, R.drawable.divider)?.let { divider ->
                            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                                setDrawable(divider)
                            })
                        }
                    }


                    val homeTeamName = modal.homeTeamName
                    val awayTeamName = modal.awayTeamName

                    val homeTeamLogo = modal.homeTeamLogo
                    val awayTeamLogo = modal.awayTeamLogo


                    with(situationView.binding) {
                        homeNameView.text = homeTeamName
                        awayNameView.text = awayTeamName

                        loadCenterCropImage(homeTeamLogo, homeLogoView)
                        loadCenterCropImage(awayTeamLogo, awayLogoView)
                    }


                    val homeTeam = modal.homeTeamInfo


                    val awayTeam = modal.awayTeamInfo

                    val homeYellowCard = homeTeam.yellowCard
                    val awayYellowCard = awayTeam.yellowCard

                    val homeInjured = homeTeam.injured
                    val awayInjured = awayTeam.injured

                    val homeRedCard = homeTeam.redCard
                    val awayRedCard = awayTeam.redCard


                    // A null list counts as empty, so the panel is hidden only when all six lists
                    // are null or empty; for example, a single away red card keeps it visible.
                    val isCartEmpty =
                        (homeYellowCard?.isEmpty() ?: true) &&
                                (awayYellowCard?.isEmpty() ?: true) &&
                                (homeInjured?.isEmpty() ?: true) &&
                                (awayInjured?.isEmpty() ?: true) &&
                                (homeRedCard?.isEmpty() ?: true) &&
                                (awayRedCard?.isEmpty() ?: true)

                    // The situation panel is only shown when there are cards or injuries to list
                    situationView.apply {
                        visibility = if (isCartEmpty) View.GONE else View.VISIBLE
                    }

                    // The home list gets a fresh adapter and layout manager on each expanded bind,
                    // built from the details produced for the home team.
                    val homeTeamDetails = ViewFinder.toDetailList(homeTeam)
                    situationView.binding.homeDetailsList.adapter = DetailsAdapter(homeTeamDetails)

                    with(situationView.binding.homeDetailsList) {
                        layoutManager = LinearLayoutManager(situationView.context)

                        removeAllItemDecorations()
                        // Decorations are cleared before adding one spacing decoration whose top
                        // margin is size_14 truncated to whole pixels and whose other margins are
                        // 0; the away list below uses the same setup.
                        addItemDecoration(
                            SwitchableSpacingDecoration(
                                StartMargin(0),
                                TopMargin(
                                    situationView.resources.getDimension(R.dimen.size_14).toInt(),
                                    false
                                ),
                                EndMargin(0),
                                BottomMargin(0),
                                1
                            )
                        )
                    }

                    // Built the same way as the home list, but from the away team's info.
                    val awayTeamDetails = ViewFinder.toDetailList(awayTeam)

                    val awayTeamAdapter = DetailsAdapter(awayTeamDetails)

                    with(situationView.binding.awayDetailsList) {
                        adapter = awayTeamAdapter

                        layoutManager = LinearLayoutManager(situationView.context)

                        removeAllItemDecorations()
                        addItemDecoration(
                            SwitchableSpacingDecoration(
                                StartMargin(0),
                                TopMargin(
                                    situationView.resources.getDimension(R.dimen.size_14).toInt(),
                                    false
                                ),
                                EndMargin(0),
                                BottomMargin(0),
                                1
                            )
                        )
                    }
                }

            }

        }
    }

    /**
     * Like setModal, this would clash with the property's own JVM setter for oddClickListener, so
     * Java callers see it as setOddClickListenerAlias.
     */
    @JvmName("setOddClickListenerAlias")
    fun setOddClickListener(listener: OddClickListener) {
        oddClickListener = listener
    }

}
