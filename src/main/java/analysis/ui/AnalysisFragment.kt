/*
 * Shows the analysis list screen by observing AnalysisViewModel's list and rebuilding the adapter
 * with a leading placeholder for the header. It also refreshes the rows whenever the
 * activity-scoped JalveDorViewModel emits multiplier data. It works with an app timer:
 * checkNewEvents schedules the first still-upcoming event, and needToUpdateForExpiredEvents
 * removes past events from both the loaded response and the adapter. Event dates are in seconds
 * and are multiplied by 1000 before being compared with the timer's time. The first onResume sets
 * resumedState, which starts the view model's load. Full-screen mode is switched on when the view
 * is created and off when it is destroyed, unless the navigator is showing a tab fragment or the
 * main container.
 */
package analysis.ui

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardSelectionHandler
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.app_timer.AnalysisEvent
import com.oblelia.oblelia_mobile_android.vo.app_timer.ExpiredEventType
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.ILiveStreamRefreshListener
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.fragments3.MainContainerFragment
import app.binding.RecyclerEmptyBinding
import app.coupon.model.CaseDispatcher
import javax.inject.Inject
import listeners.BulletinEventListener
import livedata.observeWith
import tabs.navigation.TabNavigator
import bulletin.views.ToolbarView
import extensions.applyInsetPadding

class AnalysisFragment : BaseFragment<RecyclerEmptyBinding>(), ILiveStreamRefreshListener,
    BulletinEventListener {

    @Inject
    lateinit var navManager: TabNavigator

    @Inject
    lateinit var appTimer: IAppTimer

    /**
     * The expand tap toggles its row (AnalysisResultHandler kind 2); the card's more-odds tap opens
     * its event's detail (CaseDispatcher kind 17).
     */
    val adapter: AnalysisAdapter by lazy {
        AnalysisAdapter(
            AnalysisResultHandler(this, 2),
            DashboardSelectionHandler(this),
            CaseDispatcher(this, 17)
        )
    }

    /**
     * The factory lambda runs only on first access of the view model, so injection must have
     * filled viewModelFactory by then.
     */
    private val analysisViewModel by viewModels<AnalysisViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val vmFactory: ViewModelProvider.Factory get() = viewModelFactory

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    val detailsViewModel by activityViewModels<JalveDorViewModel> { viewModelFactory }

    /**
     * Built on first use, with the JalveDor state already enabled.
     */
    private val toolbar by lazy {
        FragmentToolbar(this).apply {
            setJalveDorEnabledState(true)
        }
    }

    override fun getFilterState(): ToolbarView
        = toolbar

    override fun hasToolbar(): Boolean = true

    /**
     * `isTicketsPage` is ignored; the action is logged to analytics before the bulletin deep link
     * opens.
     */
    override fun onEmptyStateAction(isTicketsPage: Boolean) {
        AnalyticsEvents.sendCustomEvent(
            context = requireContext(),
            category = listOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.OBLELIA_ANALYSIS,
                AnalyticsLabel.EMPTY_STATE
            ),
            action = AnalyticsLabel.CLICKED_BUTTON,
            label = AnalyticsLabel.LABEL_GO_TO_BULLETIN
        )
        mainActivity.openBulletinDeepLink()
    }

    override fun onViewReady() {
        binding.AnalysisList.applyInsetPadding(InsetEdge.BOTTOM)
    }

    /**
     * An event is expired only when strictly past: eventDate 100 gives 100000, so currentTime
     * 100001 removes it and 100000 keeps it.
     */
    override fun needToUpdateForExpiredEvents(currentTime: Long) {
        // drop expired events from the loaded data as well
        val list = analysisViewModel.analysisList.value?.data?.list ?: mutableListOf()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            if (currentTime > iterator.next().eventDate * 1000) {
                iterator.remove()
            }
        }

        val adapterItems = adapter.events
        // Filtering first builds a separate list, so removing from adapterItems does not disturb
        // this iteration.
        adapterItems.filter {
            currentTime > it.eventDate * 1000
        }.forEach {
            // The position is looked up again for each item because earlier removals shift later
            // positions down.
            val position = adapterItems.indexOf(it)
            if (position == -1) return@forEach
            // position 0 is the header
            if (position == 0) return@forEach

            adapterItems.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Full-screen is turned off only when the current base fragment is not a tab fragment and
        // the current fragment is not a MainContainerFragment.
        if ((navManager.currentBaseFragment as? BaseFragment<*>)?.isTabFragment() != true) {
            if (navManager.currentFragment !is MainContainerFragment) {
                (activity as MainActivity).setFullScreenState(false)
            }
        }

        // Runs on every view destruction, whatever the navigation state.
        appTimer.removeLastEventIfListIsEmpty(ExpiredEventType.Analysis)
    }

    /**
     * The callback always receives true before any lookup, even when nothing gets scheduled.
     */
    override fun checkNewEvents(removeCallBack: (Boolean) -> Unit) {
        removeCallBack(true)
        // This takes the first event in list order whose start is still ahead, not necessarily the
        // earliest; if there is none, no next event is set.
        val eventTime = adapter
            .events
            .firstOrNull { it.eventDate * 1000 > appTimer.currentTime } ?: return
        // This AnalysisEvent is the timer's type, built from the row event's date with this
        // fragment and the Analysis expiry type.
        appTimer.setNextEvent(
            AnalysisEvent(eventTime.eventDate, this@AnalysisFragment, ExpiredEventType.Analysis))
    }

    override fun getMainActivity(): MainActivity
        = requireActivity() as MainActivity

    /** A failed analysis load's message (AnalysisResultHandler). */
    fun showErrorMessage(message: String) = showMessage(message)

    override fun onResume() {
        super.onResume()
        // switchMap reloads on every assignment, so the flag is set only once and later resumes do
        // not refetch.
        if (analysisViewModel.resumedState.value == true) return
        analysisViewModel.resumedState.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the reset in onDestroyView.
        mainActivity.setFullScreenState(true)
        toolbar.setTitle(getString(R.string.title_analysis))
        toolbar.jalveDorListener = null
        toolbar.fragmentManager = requireActivity()
        // The whole list is replaced on each emission, behind the header's placeholder in row 0.
        // A null resource or list leaves the adapter empty.
        analysisViewModel.analysisList.observeWith(viewLifecycleOwner) { resource ->
            adapter.events.clear()
            // The header placeholder is added only for a non-null list, so an empty list still
            // yields one item, the header alone.
            resource?.data?.list?.let {
                adapter.events.add(com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisEvent())
                adapter.events.addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
        // Any multiplier change rebinds every row, whatever the emitted value.
        detailsViewModel.multiplierMapped.observeWith(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // This fragment receives the empty state's action click.
        binding.emptyState.setActionClickListener(this)
    }

    /**
     * Inflated without attaching; the fragment base is left to place the root.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): RecyclerEmptyBinding =
        RecyclerEmptyBinding.inflate(inflater, group, false)

}
