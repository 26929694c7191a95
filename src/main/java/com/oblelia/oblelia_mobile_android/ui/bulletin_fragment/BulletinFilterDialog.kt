/*
 * Shows a full-height bottom sheet where the user picks dates, leagues and a second group of main
 * filters for a pre-event list, then turns those picks into filter objects on an activity-scoped
 * view model. onCreate seeds the selection lists from the fragment arguments, and onViewCreated
 * builds three adapters that share those mutable lists with the fragment. onStart wires the two
 * tabs that swap the main-filter and league panes. Tapping the sheet container runs applyFilters,
 * which rebuilds filterSelection from the adapters, logs analytics, hands the result to
 * setFilterList and the optional FilterCallback, then dismisses.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.recyclerview.widget.LinearLayoutManager
import app.bulletin.adapter.BulletinDateAdapter
import app.bulletin.adapter.BulletinLeagueAdapter
import app.bulletin.adapter.FilterAdapter
import app.binding.BulletinFilterBinding
import app.bulletin5.PreEventBulletinViewModel
import app.bulletin5.BulletinViewModel as EventsViewModel
import app.bulletin5.MatchFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.firebaseEventTrack
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.extensions.addStateChangedCallback
import extensions.joined
import app.extensions.setOnDebouncedClickListener
import filter.CategoryFilter
import filter.DateFilter
import filter.LeagueFilter
import app.injection.ScopeMarker

class BulletinFilterDialog : BaseBottomSheetFragment<BulletinFilterBinding>(),
    ScopeMarker {

    /**
     * Created in onViewCreated and reached elsewhere through safe calls, so a call made before the
     * view exists does nothing; the date adapter also holds a reference to the league adapter.
     */
    private var bulletinLeagueAdapter: BulletinLeagueAdapter? = null
    private var bulletinDateAdapter: BulletinDateAdapter? = null
    private var mainFiltersAdapter: FilterAdapter? = null

    /**
     * Must be assigned before eventsViewModel is first read, because that delegate's factory
     * lambda reads it and an unassigned lateinit throws; in this code the first read is inside
     * applyFilters.
     */
    lateinit var viewModelFactory: Factory

    /**
     * Scoped to the host activity, so the list screen and this sheet read and write the same
     * filterSelection, filteredLeagues and bulletinResource.
     */
    val preEventListViewModel by activityViewModels<PreEventBulletinViewModel>()

    private val eventsViewModel by activityViewModels<EventsViewModel> { viewModelFactory }

    /**
     * These lists are passed by reference into the adapters, so adapter changes show up here
     * without copying; selectedDateFilterList goes to both the league and the date adapter, and
     * updateTitleColor reads it together with selectedLeagueFilterList.
     */
    private var selectedDateFilterList = mutableListOf<String>()
    private var selectedLeagueFilterList = mutableListOf<Int>()
    private var selectedMainFilterList = mutableListOf<String>()
    private var selectedMainFilters = mutableListOf<Int>()
    private var selectedLeagueFilters = mutableListOf<String>()
    private var selectedDates = mutableListOf<String>()

    private var selectedMarketFilter = ""

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart, so the expand
     * call in onStart normally finds it set.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetFilterClick: FilterCallback? = null
    /**
     * True while the main-filter pane is showing; it stops a tap on the already active tab from
     * redoing work, and both clear actions reset main filters only while it is true.
     */
    private var isMainFilterOpen = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BulletinFilterBinding.inflate(inflater, container, false)

    public override fun onStart() {
        super.onStart()
        // Expands the sheet and stretches the Material sheet container to MATCH_PARENT so the
        // dialog fills the screen; the !! throws if the dialog has no view with that id.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.let {
            it.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Posting requestLayout runs it after the current frame, so the new container height is
        // measured.
        view?.let { rootView -> rootView.post { rootView.requestLayout() } }

        // Goes through resetFilters, which clears the adapters' own selected collections rather
        // than the fragment's lists.
        binding.filterClearText.setOnClickListener {
            resetFilters()
        }

        // Opens the main-filter pane; rebinding the adapter makes its rows show the current check
        // state.
        binding.mainFilterText.setOnClickListener {
            if (isMainFilterOpen) return@setOnClickListener
            binding.leagueFilterContainer.visibility = View.GONE
            binding.mainFilterContainer.visibility = View.VISIBLE
            binding.mainFilterText.setTextColor(Color.WHITE)
            binding.leagueFilterText.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))

            mainFiltersAdapter?.notifyDataSetChanged()
            isMainFilterOpen = true
            updateTitleColor()
        }

        // Opens the league pane; ignored when that pane is already the one showing.
        binding.leagueFilterText.setOnClickListener {
            if (!isMainFilterOpen) return@setOnClickListener
            binding.leagueFilterContainer.visibility = View.VISIBLE
            binding.mainFilterContainer.visibility = View.GONE
            binding.mainFilterText.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
            binding.leagueFilterText.setTextColor(Color.WHITE)
            isMainFilterOpen = false
            updateTitleColor()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preEventListViewModel.run {
            // A tap anywhere on the sheet container applies the filters, and applyFilters ends by
            // dismissing the dialog.
            binding.clBottomSheet.setOnDebouncedClickListener(1000) {
                applyFilters()
            }


            binding.eventLeaguesFragList.layoutManager = LinearLayoutManager(context)
            binding.bulletinDateFragList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.mainFragList.layoutManager = LinearLayoutManager(context)

            // filters
            val bulletinLeagues = preEventListViewModel.filteredLeagues

            // Built before the date adapter, which needs this instance as its last argument.
            bulletinLeagueAdapter =
                BulletinLeagueAdapter(
                    bulletinLeagues,
                    selectedLeagueFilterList,
                    selectedLeagueFilters,
                    selectedDateFilterList
                )

            val bulletinDates = ArrayList<BulletinDateData>()

            // Rewrites each empty date field with its map key in place, so the date comparison
            // below and the date adapter both see a non-empty date.
            bulletinResource.value?.data?.dateData?.forEach { (dateName, dateData) ->
                if (dateData.date.isEmpty()) {
                    dateData.date = dateName
                }
            }

            // Copies every date entry of the map, in the map's iteration order.
            bulletinResource.value?.data?.dateData?.forEach { (_, dateData) ->
                bulletinDates.add(dateData)
            }
            val eventId = preEventListViewModel.eventTypeId.value
            // For long-term events with a chosen event type, the date list is narrowed to dates
            // that hold events of that type.
            if (eventId == BulletinEventType.long_term.eventTypeId && preEventListViewModel.selectedEventType.value != -1) {
                val dates = ArrayList<BulletinDateData>()
                bulletinResource.value?.data?.events?.onEach { bulletinItem ->
                    if (preEventListViewModel.selectedEventType.value == bulletinItem.eventTypeId) {
                        // The count keeps running after the first hit so that an event matching a
                        // second date is rejected, while eligibleDateData keeps only the first
                        // match.
                        var eventCountForADate = 0
                        var eligibleDateData: BulletinDateData? = null
                        bulletinDates.forEach { bulletinDate ->
                            val isDateSame = TimeUtils.isEventDateMillisSameWith(
                                bulletinItem.eventDateMillis, bulletinDate.date
                            )
                            if (isDateSame) {
                                eventCountForADate++

                                if (eventCountForADate == 1) {
                                    eligibleDateData = bulletinDate
                                }
                            }
                        }

                        // only a date matched by exactly one entry is taken
                        if (eventCountForADate == 1 && eligibleDateData != null) {
                            // An event's date is kept only when that event matched exactly one
                            // date; for example, events A matching d1, B matching d1 and d2 and C
                            // matching d3 give [d1, d3], and B adds nothing. The contains check
                            // skips a date that an earlier event already added.
                            if (!dates.contains(eligibleDateData)) {
                                // The cast is needed because the var is changed inside a lambda,
                                // so Kotlin cannot smart-cast it.
                                dates.add(eligibleDateData as BulletinDateData)
                            }
                        }
                    }
                }
                // Replaces the full list with the narrowed one; if no event qualifies, the sheet
                // shows no dates.
                bulletinDates.clear()

                dates.onEach {
                    bulletinDates.add(it)
                }
            }

            bulletinDateAdapter =
                BulletinDateAdapter(
                    bulletinDates,
                    selectedDateFilterList,
                    selectedDates,
                    ArrayList(),
                    bulletinLeagueAdapter!!
                )


            // Uses the view model's filterList as rows, with selectedMainFilters already filled
            // from the "MainFilters" argument.
            mainFiltersAdapter =
                FilterAdapter(
                    preEventListViewModel.filterList,
                    selectedMainFilters,
                    selectedMainFilterList
                )

            binding.eventLeaguesFragList.adapter = bulletinLeagueAdapter
            binding.bulletinDateFragList.adapter = bulletinDateAdapter
            binding.mainFragList.adapter = mainFiltersAdapter

            updateTitleColor()

            // bottom sheet
            mBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            // A zero peek height leaves the collapsed state nothing to show; both callbacks below
            // react to STATE_COLLAPSED.
            mBehavior?.peekHeight = 0

            mBehavior?.addStateChangedCallback(
                onStateCollapsed = {
                    mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            )

            (mBehavior as BottomSheetBehavior<*>).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // A half-expanded sheet is pushed back to fully expanded, so the sheet
                        // only rests open or is dismissed on collapse.
                        BottomSheetBehavior.STATE_HALF_EXPANDED ->
                            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                        else -> {
                            // No-op
                        }
                    }
                }
            })


            // Bundle.getBoolean returns false for a missing key, so with any arguments bundle this
            // branch runs and, without the key, shows the league pane; only a null bundle skips
            // it.
            val isMainFilters = arguments?.getBoolean("isMainFilters")
            if (isMainFilters != null) {
                isMainFilterOpen = isMainFilters
                binding.leagueFilterContainer.visibility = if (isMainFilters) View.GONE else View.VISIBLE
                binding.mainFilterContainer.visibility = if (isMainFilters) View.VISIBLE else View.GONE
            }
        }

        // Clears the fragment's own date and league lists and unchecks every row; main filters are
        // reset only while their pane is open, and selectedMainFilterList is left as it is.
        binding.clearText.setOnClickListener {
            selectedDates.clear()
            selectedDateFilterList.clear()
            bulletinDateAdapter?.dateItems?.forEach { it.check = false }
            bulletinDateAdapter?.notifyDataSetChanged()

            selectedLeagueFilters.clear()
            selectedLeagueFilterList.clear()
            bulletinLeagueAdapter?.leagueItems?.forEach { it.check = false }
            bulletinLeagueAdapter?.notifyDataSetChanged()

            if (isMainFilterOpen) {
                selectedMainFilters.clear()
                mainFiltersAdapter?.mainFilters?.forEach { it.isChecked = false }
                mainFiltersAdapter?.notifyDataSetChanged()
            }

            updateTitleColor()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The title turns white once any date or league is selected and dims to black_20 when both
     * lists are empty; main filters do not affect it.
     */
    fun updateTitleColor() {
        binding.tvFilterTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selectedLeagueFilterList.isEmpty()
                    && selectedDateFilterList.isEmpty()
                )
                    R.color.black_20
                else
                    R.color.white
            )
        )
    }

    /**
     * Starts from a fresh list each time, so earlier selections never carry over into the new
     * filter set.
     */
    fun applyFilters() {
        // apply filter
        preEventListViewModel.filterSelection = ArrayList()

        bulletinDateAdapter?.selectedFilterDates
            ?.forEach { date ->
                preEventListViewModel.filterSelection.add(
                    DateFilter(
                        date
                    )
                )
            }


        // leagues
        val leagueFilterList = ArrayList<Int>()
        // Each selected id is turned into an Int and looked up in filteredLeagues; ids with no
        // match add nothing. A match adds its own id and then its sub-league ids, and sub-ids that
        // fail toInt are skipped, so league 10 with sub-leagues ["11", "x"] gives [10, 11].
        // Duplicates are not removed.
        bulletinLeagueAdapter?.selectedFilterLeagueIds?.forEach { leagueId ->
            val selectedLeague =
                preEventListViewModel.filteredLeagues.firstOrNull { it.id == leagueId.toInt() }
            selectedLeague?.let {
                leagueFilterList.add(it.id)

                val subLeagueIds = it.subLeagueIds
                if (!subLeagueIds.isNullOrEmpty()) {
                    subLeagueIds.forEach {
                        try {
                            leagueFilterList.add(it.toInt())
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        leagueFilterList.forEach { selectedLeagueId ->
            preEventListViewModel.filterSelection.add(
                LeagueFilter(
                    selectedLeagueId
                )
            )
        }

        // League analytics run only when some league is selected; long-term events use their own
        // category and the EVENT_LEAGUE_FILTERED action.
        if (!bulletinLeagueAdapter?.selectedFilterLeagueIds.isNullOrEmpty()) {
            bulletinLeagueAdapter?.let {
                val eventId = eventsViewModel.eventTypeIdLive.value
                if (eventId == BulletinEventType.long_term.eventTypeId) {

                    requireContext().firebaseEventTrack(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        AnalyticsLabel.CATEGORY_LONG_TERM,
                        action = AnalyticsLabel.EVENT_LEAGUE_FILTERED,
                        label = BulletinLeagueAdapter.joinWithComma(it.selectedFilterLeagueNames)
                    )

                } else {
                    requireContext().firebaseEventTrack(
                        AnalyticsLabel.CATEGORY_LISTING_PAGE,
                        AnalyticsLabel.CATEGORY_BULLETIN,
                        AnalyticsLabel.CATEGORY_PREMATCH,
                        eventsViewModel.getAnalyticsName(),
                        AnalyticsLabel.CATEGORY_BV,
                        action = AnalyticsLabel.EVENT_LEAGUE_DATE_FILTER,
                        label = BulletinLeagueAdapter.joinWithComma(it.selectedFilterLeagueNames)
                    )
                }
            }
        }

        // Date analytics use the adapter's selectedDates for the label, not selectedFilterDates.
        if (!bulletinDateAdapter?.selectedFilterDates.isNullOrEmpty()) {
            bulletinDateAdapter?.let {
                requireContext().firebaseEventTrack(
                    AnalyticsLabel.CATEGORY_LISTING_PAGE,
                    AnalyticsLabel.CATEGORY_BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    eventsViewModel.getAnalyticsName(),
                    AnalyticsLabel.CATEGORY_BV,
                    action = AnalyticsLabel.EVENT_LEAGUE_DATE_FILTER,
                    label = it.selectedDates.joined(",")
                )
            }
        }

        // Logs the chosen main filters by their display list before they are turned into filter
        // objects below.
        if (!mainFiltersAdapter?.selectedFilters.isNullOrEmpty()) {
            mainFiltersAdapter?.let {
                requireContext().firebaseEventTrack(
                    AnalyticsLabel.CATEGORY_LISTING_PAGE,
                    AnalyticsLabel.CATEGORY_BULLETIN,
                    AnalyticsLabel.CATEGORY_PREMATCH,
                    eventsViewModel.getAnalyticsName(),
                    AnalyticsLabel.CATEGORY_BV,
                    action = AnalyticsLabel.EVENT_FILTER_FILTERED,
                    label = it.selectedFilterList.joined(",")
                )
            }
        }

        // main filters
        mainFiltersAdapter?.selectedFilters?.forEach { filterId ->
            when (filterId) {
                // Each selected filter id maps to a CategoryFilter with a fixed code; ids not
                // listed here add nothing.
                MatchFilter.SingleMatch.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(6))
                MatchFilter.StreamLive.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(4))
                MatchFilter.Favorite.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(2))
                MatchFilter.PlayingPercentage.id ->
                {
                    // This filter also turns on the view model's isLoadingLeagues flag.
                    preEventListViewModel.filterSelection.add(CategoryFilter(5))
                    preEventListViewModel.isLoadingLeagues.value = true
                }
                MatchFilter.Author.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(0))
                MatchFilter.LiveEvent.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(3))
                MatchFilter.Mbs3.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(8))
                MatchFilter.Mbs2.id ->
                    preEventListViewModel.filterSelection.add(CategoryFilter(1))
            }
        }
        // The comparison is false only when the adapter exists and lacks that id; with a null
        // adapter it is null, so the flag stays unchanged.
        if (mainFiltersAdapter?.selectedFilters?.contains(MatchFilter.PlayingPercentage.id) == false)
            preEventListViewModel.isLoadingLeagues.value = false

        // Passes the view model the same list object it already holds in filterSelection.
        preEventListViewModel.setFilterList(preEventListViewModel.filterSelection)


        // The callback gets the expanded league ids, sub-leagues included, rather than the raw
        // selection; with no callback set, only the view model is updated.
        bottomSheetFilterClick?.onFiltersApplied(
            leagueFilterList,
            bulletinDateAdapter?.selectedFilterDates ?: emptyList(),
            mainFiltersAdapter?.selectedFilters ?: emptyList()
        )

        dismiss()
    }

    /**
     * Unlike clearText, this clears the adapters' own selected collections and check flags; main
     * filters are reset only while their pane is open.
     */
    fun resetFilters() {
        bulletinDateAdapter?.selectedFilterDates?.clear()
        bulletinDateAdapter?.dateItems?.forEach { it.check = false }
        bulletinDateAdapter?.notifyDataSetChanged()

        bulletinLeagueAdapter?.selectedFilterLeagueIds?.clear()
        bulletinLeagueAdapter?.leagueItems?.forEach { it.check = false }
        bulletinLeagueAdapter?.notifyDataSetChanged()

        if (isMainFilterOpen) {
            mainFiltersAdapter?.selectedFilters?.clear()
            mainFiltersAdapter?.mainFilters?.forEach { it.isChecked = false }
            // Attaches the adapter to the list again before the rebind so the rows redraw
            // unchecked.
            binding.mainFragList.adapter = mainFiltersAdapter
            mainFiltersAdapter?.notifyDataSetChanged()
        }

        updateTitleColor()
    }

    /**
     * Set by the host; the callback is kept in a field and not in the arguments bundle.
     */
    fun setBottomSheetFilterClick(bottomSheetFilterClick: FilterCallback?) {
        this.bottomSheetFilterClick = bottomSheetFilterClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built from it.
        setStyle(
            STYLE_NORMAL,
            R.style.FilterDialog
        )

        // Seeds the shared selection lists before onViewCreated hands them to the adapters;
        // missing keys or no arguments leave them empty.
        selectedDateFilterList.addAll(
            arguments?.getStringArrayList("date") ?: emptyList()
        )
        selectedLeagueFilterList.addAll(
            arguments?.getIntegerArrayList("league") ?: emptyList()
        )
        selectedMainFilters.addAll(
            arguments?.getIntegerArrayList("MainFilters") ?: emptyList()
        )

        selectedMarketFilter = arguments?.getString("market").toString()
    }

    companion object {
        /**
         * The filter sheet of a list page: its chosen and filtered events, its main filters (their
         * ids go in "MainFilters") and whether all filter groups are shown.
         */
        @JvmStatic
        fun newInstance(
            selectedDates: List<String>,
            selectedLeagueIds: List<Int>,
            mainFilterIds: List<Int>,
            showAll: Boolean,
        ): BulletinFilterDialog = BulletinFilterDialog().apply {
            arguments = android.os.Bundle().apply {
                putStringArrayList("date", ArrayList(selectedDates))
                putIntegerArrayList("MainFilters", ArrayList(mainFilterIds))
                // League ids are made distinct before storing, and every list is copied into an
                // ArrayList because the Bundle put methods take ArrayLists.
                putIntegerArrayList("league", ArrayList(selectedLeagueIds.distinct()))
                putBoolean("showAll", showAll)
            }
        }
    }
}

