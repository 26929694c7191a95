/*
 * A bottom sheet that lets the user pick one event type and any number of its leagues, then hands
 * a query string built from that choice to a SocialBestsFragment. onCreate seeds the view model's
 * filterStateFlow from the fragment arguments and restores the earlier selection when it matches.
 * onViewCreated collects that flow to fill both adapters, and the adapter click listeners submit
 * changed copies back into the same flow, so the flow holds all selection state. applyFilter then
 * reads the view model's selectedSubFilter and tabs.
 */
package app.filterlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EvleTiaBinding
import app.injection.ScopeMarker
import app.social.filter.SocialBestsFragment
import app.evletia.EventAdapter
import app.evletia.LeagueAdapter
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class EvleTiaDialog :
    BaseBottomSheetFragment<EvleTiaBinding>(),
    ScopeMarker {

    /**
     * Receiver of the applied query; while it is null, applyFilter only dismisses the sheet.
     */
    private var commentsFilterClick: SocialBestsFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: EvleTiaViewModel by viewModels { viewModelFactory }

    private val sportTypeAdapter by lazy {
        EventAdapter()
    }

    val leagueAdapter by lazy {
        LeagueAdapter()
    }

    /**
     * Exposes the private adapter and the view model under other names without creating new
     * instances.
     */
    val eventAdapter: EventAdapter get() = sportTypeAdapter
    val filterViewModel: EvleTiaViewModel get() = viewModel

    fun setCommentsFilterClick(commentsFilterClick: SocialBestsFragment?) {
        this.commentsFilterClick = commentsFilterClick
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EvleTiaBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Material3_BottomSheetDialog)
        arguments?.let { bundle ->
            viewModel.run {
                // This is null when the arguments carry no saved filter, which then forces the
                // default selection below.
                filterQuery = bundle.getParcelable<FilterQueryModel>(KEY_LAST_FILTER)
                tabs = bundle.getParcelableArrayList(KEY_SUB_FILTERS)
                // Only the first tab is used; with no tabs nothing is submitted.
                val filter = tabs?.firstOrNull() ?: return@let
                val eventResponse = AppUtils.parseFilterQuery(filter.queryString)
                // The last selection is restored only when it belongs to the same filter and sub filter
                val isSameFilter = filterQuery != null &&
                    eventResponse.filterId == filterQuery?.filterId &&
                    eventResponse.subFilterId == filterQuery?.subFilterId &&
                    !filterQuery?.eventTypeId.isNullOrEmpty() &&
                    !filterQuery?.leagueId.isNullOrEmpty()
                // With a saved filter of eventTypeId "3" and leagueId "5,7" for the same filter
                // and sub filter, event 3 starts selected. Otherwise the first event of the tab is
                // selected and no leagues are.
                val eventTypeId = if (isSameFilter) {
                    filterQuery?.eventTypeId?.toIntOrNull()
                } else {
                    filter.data?.events?.firstOrNull()?.eventTypeId
                }
                val selectedLeagueIds = if (isSameFilter) {
                    // Parts that are not numbers are dropped, so "5,x,7" becomes [5, 7].
                    filterQuery?.leagueId?.split(",")?.mapNotNull { it.toIntOrNull() }.orEmpty()
                } else {
                    emptyList()
                }
                // Leagues are marked only inside the selected event, so a matching league id under
                // another event stays unselected.
                filterStateFlow.submit(
                    filter.data?.events?.map { event ->
                        event.copy(
                            selected = event.eventTypeId == eventTypeId,
                            league = event.league.map { league ->
                                league.copy(
                                    selected = event.eventTypeId == eventTypeId &&
                                        league.leagueId in selectedLeagueIds
                                )
                            }
                        )
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterStateFlow.collect {
                // The scroll runs in the commit callback, after the diffed list has been applied.
                sportTypeAdapter.submitList(it) {
                    (binding.eventList.scrollToPosition(it?.indexOfFirst { it.selected } ?: return@submitList))
                }
                // The league list is rebuilt from the selected event on each emission; with no
                // event selected it becomes empty.
                leagueAdapter.run {
                    items.clear()
                    items.addAll(it?.firstOrNull { event -> event.selected }?.league.orEmpty())
                    notifyDataSetChanged()
                }
            }
        }
        binding.eventList.run {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sportTypeAdapter
        }
        binding.leagueList.run {
            addOnItemTouchListener(DisallowInterceptTouchListener())
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.settings_divider)
                        ?.let { drawable ->
                            setDrawable(drawable)
                        }
                }
            )
            adapter = leagueAdapter
        }
        // Single choice: tapping an event marks it alone as selected. League flags inside every
        // event are copied unchanged.
        sportTypeAdapter.listener = { event ->
            viewModel.filterStateFlow.submit(
                viewModel.filterStateFlow.value?.map {
                    it.copy(selected = it.eventTypeId == event.eventTypeId)
                }
            )
        }
        // Toggles only the tapped league, and only inside the selected event; tapping it twice
        // restores the previous state.
        leagueAdapter.listener = {
            viewModel.filterStateFlow.run {
                submit(
                    value?.map { event ->
                        event.copy(
                            league = event.league.map { league ->
                                if (!event.selected || league.leagueId != it.leagueId) {
                                    league
                                } else {
                                    league.copy(selected = !league.selected)
                                }
                            }
                        )
                    }
                )
            }
        }
        // Both this button and the cancel button close the sheet without applying anything.
        binding.bottomButton.setOnClickListener {
            dismiss()
        }
        binding.filterButton.setOnClickListener {
            applyFilter(this)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_LAST_FILTER = "key_last_filter"
        private const val KEY_SUB_FILTERS = "key_sub_filters"

        /**
         * Reads and closes the given dialog, so it must be called after onCreate has set the view
         * model state.
         */
        fun applyFilter(dialog: EvleTiaDialog) {
            val selectedSubFilter = dialog.viewModel.selectedSubFilter
            val filterTabs = dialog.viewModel.tabs?.firstOrNull()
            var customQueryEx = filterTabs?.queryString
            val eventTypeId = selectedSubFilter?.eventTypeId?.toString()
            val leagueId =
                selectedSubFilter?.league?.filter { it.selected }?.joinToString(",") { it.leagueId.toString() }
            // The suffix is added only when the query, event id and league list are all non-empty.
            // For example "a=1" with event 3 and leagues 5 and 7 becomes
            // "a=1&eventTypeId=3&leagueId=5,7"; with no league selected the query is sent
            // unchanged.
            if (customQueryEx?.isNotEmpty() == true &&
                eventTypeId?.isNotEmpty() == true &&
                leagueId?.isNotEmpty() == true
            ) {
                customQueryEx += "&eventTypeId=$eventTypeId&leagueId=$leagueId"
            }
            if (customQueryEx?.isNotEmpty() == true) {
                // The second argument is true when no league of selectedSubFilter is selected,
                // which includes a null selectedSubFilter.
                dialog.commentsFilterClick?.applyCommentsFilter(
                    customQueryEx,
                    dialog.viewModel.selectedSubFilter?.league.orEmpty().none { it.selected }
                )
            }
            // The sheet closes even when nothing was sent.
            dialog.dismiss()
        }
    }
}
