/*
 * Shows a full-height bottom sheet where the user picks dates and leagues to narrow the popular
 * bets list. onViewCreated reads earlier selections from arguments, takes leagues and dated events
 * from the parent fragment's view model, and builds two adapters, giving the date adapter a
 * reference to the league adapter. onStart expands the sheet and hooks up the clear and apply
 * controls. Apply logs analytics, copies the adapter selections into the view model, sets
 * filtersEnabled and the refresh button state, reloads and dismisses. Apply changes the list only
 * when a callback was set through setBottomSheetFilterClick.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopularBetsFilterBinding
import app.bulletin.adapter.BulletinDateAdapter
import app.bulletin.adapter.BulletinLeagueAdapter
import app.extensions.debounceClicks
import app.injection.ScopeMarker
import app.social.ItemComparator
import app.social.SocialBetsViewModel
import app.widgets.ButtonState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsKey
import com.oblelia.oblelia_mobile_android.util.setAnalyticsEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

/**
 * Bottom sheet for the popular-bets date and league filters; on apply it writes the selections
 * into the parent PopularBetsFragment's view model and reloads.
 */
class PopularBetsFilterBottomSheet : BaseBottomSheetFragment<PopularBetsFilterBinding>(), ScopeMarker {

    /**
     * Argument keys read in onViewCreated. The separator joins selected names inside analytics
     * labels.
     */
    companion object {
        private const val ARG_DATE = "date"
        private const val ARG_LEAGUE = "league"
        private const val ARG_EVENT_TYPE = "ARG_EVENT_TYPE"
        private const val EVENT_LABEL_SEPERATOR = " & "
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PopularBetsFilterBinding.inflate(inflater, parent)

    /**
     * Set by the caller. When it is null, applyFilters only logs analytics and dismisses.
     */
    private var bottomSheetFilterClick: SocialFeedCallbacks? = null
    private lateinit var popularBetsFragmentViewModel : SocialBetsViewModel
    /**
     * These lists are handed to the adapters in onViewCreated. The date and league filter lists
     * are first filled from arguments, and they decide the toolbar text color.
     */
    private val selectedLeagueFilters = mutableListOf<String>()
    private val selectedDateFilterList = mutableListOf<String>()
    private val selectedLeagueFilterList = mutableListOf<Int>()
    private val selectedDates: MutableList<String> = mutableListOf()
    private val selectedDatesShortDayOfWeek: MutableList<String> = mutableListOf()
    private var bulletinLeagueAdapter: BulletinLeagueAdapter? = null
    private var bulletinDateAdapter: BulletinDateAdapter? = null
    /**
     * Read from arguments. It picks the event type whose log name goes into the analytics
     * categories.
     */
    private var currentEventTypeId = 0
    /**
     * Assigned in onViewCreated, which runs before onStart, so the expand call in onStart reaches
     * it.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheet)
    }

    override fun onStart() {
        super.onStart()
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.let {
            // The dialog layout must contain coordinator_layout, or the !! throws. Stretching it
            // to MATCH_PARENT lets the expanded sheet use the full height.
            it.findViewById<View>(R.id.coordinator_layout)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.let { root ->
            root.post {
                var parent = root.parent
                while (true){
                    parent = parent?.parent
                    if (parent !is BottomSheetDragHandleView){
                        (parent as ViewGroup).clipChildren = true
                        break
                    }
                }
            }
        }
        // These listeners are set again on every start, replacing the earlier ones.
        binding.apply {
            toolbarCl.setOnClickListener { dismissAllowingStateLoss() }
            clearCl.setOnClickListener { clearSelections() }
            applyCl.setOnClickListener {
                applyFilters()
            }
        }
    }

    /**
     * Unchecks every date and league item, empties the adapters' selection collections and redraws
     * both lists. The view model stays unchanged until apply.
     */
    fun clearSelections() {
        bulletinDateAdapter?.let { adapter ->
            adapter.selectedFilterDates.clear()
            adapter.dateItems.forEach { it.setCheck(false) }
            adapter.notifyDataSetChanged()
        }
        bulletinLeagueAdapter?.let { adapter ->
            adapter.selectedFilterLeagueIds.clear()
            adapter.leagueItems.forEach { it.setCheck(false) }
            adapter.notifyDataSetChanged()
        }
        updateFilterTextColor()
    }

    /**
     * Logs one analytics event for each non-empty kind of selection. Then, if a callback exists,
     * it replaces the view model's dates and league ids with the adapter selections and reloads.
     * For example, leagues A and B give the label "Lig | A & B".
     */
    private fun applyFilters() {
        bulletinLeagueAdapter?.let { adapter ->
            val leagueNames = adapter.selectedLeagueNames
            if (!leagueNames.isNullOrEmpty()) {
                val strLeagues =
                    "Lig | ${leagueNames.joinToString(EVENT_LABEL_SEPERATOR)}"
                requireContext().setAnalyticsEvent(
                    categories = arrayListOf(AnalyticsKey.SOCIAL, AnalyticsKey.POPULAR_BETS,
                        BulletinEventType.getEventType(currentEventTypeId).analyticsLogName),
                    action = AnalyticsKey.EVENT_FILTER_FILTERED,
                    label = strLeagues)
            }
        }

        bulletinDateAdapter?.let { adapter ->
            val dateLabels = adapter.selectedDateLabels
            if (!dateLabels.isNullOrEmpty()) {
                val strDates ="Tarih | ${dateLabels.joinToString(EVENT_LABEL_SEPERATOR)}"
                requireContext().setAnalyticsEvent(
                    categories = arrayListOf(AnalyticsKey.SOCIAL, AnalyticsKey.POPULAR_BETS,
                        BulletinEventType.getEventType(currentEventTypeId).analyticsLogName),
                    action = AnalyticsKey.EVENT_FILTER_FILTERED,
                    label = strDates)
            }
        }

        // Runs only when a callback was set, and the cast requires that callback to be a
        // PopularBetsFragment.
        bottomSheetFilterClick?.let {
            // A missing adapter counts as an empty selection.
            val selectedDates = bulletinDateAdapter?.selectedFilterDates ?: emptyList()
            val selectedLeagueIds = bulletinLeagueAdapter?.selectedFilterLeagueIds ?: emptyList()
            val fragment = it as PopularBetsFragment
            // Inside apply, this.selectedDates is the view model's list, while the bare name is
            // the local value taken above.
            fragment.viewModel.apply {
                this.selectedDates.clear()
                this.selectedDates.addAll(selectedDates)

                this.selectedLeagueIds.clear()
                this.selectedLeagueIds.addAll(selectedLeagueIds)


                // With no selection at all, filtering is turned off and the refresh button is set
                // Active. Any selection sets it Passive and turns filtering on.
                if(selectedDates.isEmpty() && selectedLeagueIds.isEmpty()){
                    filtersEnabled = false
                    fragment.binding.includeRefreshFab.setState(ButtonState.Active)
                } else {
                    fragment.binding.includeRefreshFab.setState(ButtonState.Passive)
                    filtersEnabled = true
                }
            }
            // Reloads only after the view model holds the new selections.
            fragment.loadPopularBets()
        }
        // Dismisses whether or not a callback was set.
        dismissAllowingStateLoss()
    }

    /**
     * Light blue when both fragment-held filter lists are empty, black54 otherwise.
     */
    fun updateFilterTextColor() {
        binding.toolbarTextTv.setTextColor(
            (if (selectedLeagueFilterList.isEmpty() && selectedDateFilterList.isEmpty()){
                ContextCompat.getColor(requireContext(), R.color.lightBlue)
            } else{
                ContextCompat.getColor(requireContext(), R.color.black54)
            })
        )
    }

    fun setBottomSheetFilterClick(bottomSheetFilterClick: SocialFeedCallbacks) {
        this.bottomSheetFilterClick = bottomSheetFilterClick
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing list argument becomes an empty list, and a missing event type reads as 0.
        arguments?.let {
            currentEventTypeId = it.getInt(ARG_EVENT_TYPE)
            selectedDateFilterList.addAll(it.getStringArrayList(ARG_DATE) ?: emptyList())
            selectedLeagueFilterList.addAll(it.getIntegerArrayList(ARG_LEAGUE) ?: emptyList())
        }

        // parentFragment must be a PopularBetsFragment or the cast throws.
        popularBetsFragmentViewModel = (parentFragment as PopularBetsFragment).viewModel

        val leagues = mutableListOf<BulletinLeague>()

        // Only leagues without sub-league ids become rows. A null cachedTabs leaves the list
        // empty.
        popularBetsFragmentViewModel.cachedTabs?.values?.forEach { bulletinLeague ->
            if (bulletinLeague.subLeagueIds.isNullOrEmpty()) {
                leagues.add(bulletinLeague)
            }
        }

        bulletinLeagueAdapter = BulletinLeagueAdapter(
            leagues.sortedWith(
                ItemComparator(1)
            ), selectedLeagueFilterList, selectedLeagueFilters, selectedDateFilterList)

        // Entries without a date take their map key as date
        for ((k, v) in popularBetsFragmentViewModel.eventsByKey) {
            // This writes into the view model's own entries, so the filled-in date stays after the
            // sheet closes.
            if (v.date.isEmpty()){
                v.date = k
            }
        }

        val sorted = mutableListOf<BulletinDateData>()

        for (mappedEvent in popularBetsFragmentViewModel.eventsByKey.values) {
            sorted.add(mappedEvent)
        }

        // Built after the league adapter, which it receives through !!, so the order of
        // construction matters.
        bulletinDateAdapter = BulletinDateAdapter(
            sorted.sortedWith(
                ItemComparator(0)
            ),
            selectedDateFilterList, selectedDates, selectedDatesShortDayOfWeek, bulletinLeagueAdapter!!
        )

        binding.apply {
            dateRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            leagueSectionRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            leagueRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            leagueRv.adapter = bulletinLeagueAdapter
            dateRv.adapter = bulletinDateAdapter
        }
        updateFilterTextColor()
        // A true hasLoaded clears the selections once and is then reset, so later openings keep
        // their selections until the flag is set again.
        if(popularBetsFragmentViewModel.hasLoaded){
            clearSelections()
            popularBetsFragmentViewModel.hasLoaded = false
        }

        mBehavior = BottomSheetBehavior.from(binding.rlBottomSheet)

        // With a peek height of 0 there is no collapsed strip.
        mBehavior?.peekHeight = 0

        (mBehavior as BottomSheetBehavior<RelativeLayout>).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(v: View, state: Int) {
                when (state) {
                    // The half-expanded state is skipped, and the sheet is pushed straight to
                    // fully expanded.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    else -> return
                }
            }
            override fun onSlide(v: View, p: Float) { }
        })

        // Taps on the outer container dismiss the sheet, passed through debounceClicks with a 1000
        // ms window.
        binding.clBottomSheet.debounceClicks(1000L) {
            dismissAllowingStateLoss()
        }

        binding.toolbarIconIv.setOnClickListener { dismissAllowingStateLoss() }
        binding.closeTv.setOnClickListener { dismissAllowingStateLoss() }
    }

}
