/*
 * Shows the daily specials list on a full-screen tab. When the view is created, it turns the
 * activity's full-screen state on and sets up the toolbar. It starts the fragment-scoped
 * EventDetailViewModel loading once and fills the recycler view from its successful results, while
 * also observing two streams of the activity-scoped search view model. When the view is destroyed,
 * full screen is turned off unless the tab navigator still shows a tab fragment or a
 * MainContainerFragment.
 */
package app.bulletin4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterHolder
import app.jalvedor.JalveDorViewModel
import app.ui.mostplayed.MostPlayedEventsAdapter
import app.binding.FrameEmptyStateBinding
import app.bulletin5.BulletinViewModel
import app.listeners.BulletinEventListener
import app.fragments3.MainContainerFragment
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.holder2.ViewFinder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject
import tabs.navigation.TabNavigator

class BulletinsFragment : BaseFragment<FrameEmptyStateBinding>(), BulletinEventListener, ToolbarHost {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var couponToggleReader: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navManager: TabNavigator

    /**
     * The first two come from the activity's store and are shared with its other fragments; the
     * event detail model belongs to this fragment and outlasts its view.
     */
    private val favoritesViewModel by activityViewModels<BulletinViewModel> { viewModelFactory }
    private val searchViewModel by activityViewModels<JalveDorViewModel> { viewModelFactory }
    private val eventDetailViewModel by viewModels<EventDetailViewModel> { viewModelFactory }

    private val toolbar by lazy { FragmentToolbar(requireContext()) }

    private val bulletinAdapter by lazy { MostPlayedEventsAdapter() }

    private val adapterHolder = AdapterHolder(bulletinAdapter)

    override fun isTabFragment(): Boolean = true

    override fun isBulletinScreen(): Boolean = true

    override fun onRetryClick() {

    }

    override fun onCloseClick() {

    }

    override fun onInfoClick() {

    }

    override fun getFilterState(): ToolbarView
        = toolbar

    override fun getMainActivity(): MainActivity
        = requireActivity() as MainActivity

    override fun isNotSpecialFragment(): Boolean = true

    override fun navigateToSocial(enabled: Boolean) {
        val activity = requireActivity() as MainActivity
        activity.closeJalveDorAndSelectTab(5)
    }

    /**
     * Returns the index of the first item with this id, or -1 when none matches (provided the list
     * holds no null entries); with ids [7, 3, 3] and id 3 the result is 1.
     */
    fun findBulletinIndex(id:Int): Int{
        val item = bulletinAdapter.items.find { it.id == id }
        return bulletinAdapter.items.indexOf(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity

        activity.setFullScreenState(true)

            toolbar.title = getString(R.string.daily_specials)
            toolbar.listener = this
            toolbar.fragmentManager = getActivity()

            eventDetailViewModel.run {
                // loading is only ever set to true, so it acts as a start signal: each new value
                // makes resultLiveData switch to a fresh dailySpecials source. Checking first
                // means a recreated view reuses the running request instead of starting another.
                if (loading.value != true) loading.value = true
            }

            eventDetailViewModel.resultLiveData.observe(viewLifecycleOwner) { response ->
                onFavoriteUpdated(response)
            }

            searchViewModel.run {
                // Clearing this owner's observers before observing keeps a single observer per
                // stream even if this block runs twice for the same view.
                eventsCountLiveData.removeObservers(viewLifecycleOwner)
                eventsCountLiveData.observe(viewLifecycleOwner) {
                    handleLiveResults(it)
                }

                eventsCountMapped.removeObservers(viewLifecycleOwner)
                eventsCountMapped.observe(viewLifecycleOwner) { bindTabsAndBranches(it) }
            }

            binding.state.setActionListener(this)

    }

    private fun onFavoriteUpdated(response: Resource<List<BulletinItem>>?) {
        if (response?.status == Status.SUCCESS) {
            response.data?.let { items ->
                binding.recyclerView.adapter = bulletinAdapter
                bulletinAdapter.setItems(items)
            }
        }
    }

    private fun handleLiveResults(result: Any?) {

    }

    private fun bindTabsAndBranches(data: Any?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Full screen stays on when the navigator's current base fragment is a tab fragment or its
        // current fragment is a MainContainerFragment.
        val baseFragment = navManager.currentBaseFragment
        if (baseFragment is BaseFragment<*> && baseFragment.isTabFragment()) {
            return
        }
        val currentFragment = navManager.currentFragment
        if (currentFragment is MainContainerFragment) {
            return
        }
        (activity as MainActivity).setFullScreenState(false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FrameEmptyStateBinding {
        val root = inflater.inflate(R.layout.frame_empty_state, container, false)
        // id reported when a required child view is missing
        var missingId = R.id.state
        // Views are checked in order, state then recycler_view, and missingId moves forward before
        // each check, so the exception names the first one absent: no state view reports
        // R.id.state, and a state view without a recycler reports recycler_view. The root must
        // also be a FrameLayout.
        val state: EmptyState? = ViewFinder.findChildViewById(R.id.state, root)
        if (state != null) {
            missingId = R.id.recycler_view
            val recyclerView: RecyclerView? = ViewFinder.findChildViewById(R.id.recycler_view, root)
            if (recyclerView != null) {
                return FrameEmptyStateBinding(root as FrameLayout, recyclerView, state)
            }
        }
        val missingName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }
}
