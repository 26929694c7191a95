/*
 * Shows the popular events of one branch in a vertical list, under a horizontal strip of bulletin
 * types used to switch branch. Event state lives in an EventViewModel shared with the parent
 * fragment: the list follows its popularEvents, and a click in the strip posts the new branch id
 * to its selectedEvent. The strip's types come from the activity-scoped LoginViewModel, and
 * tapping an event adds a PopularEventDetailFragment on top.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.binding.LinearRecyclerBinding
import app.bulletin.BulletinListener
import app.bulletin.LongTermTypeAdapter
import app.changephone.ObserverFunctionAdapter
import app.image.AppUtils.Companion.centerViewInRecycler
import app.social2.EventViewModel
import app.social4.PopularEventCallbacks
import app.social4.PopularEventsAdapter
import bulletin.views.ToolbarView
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType

class BranchEventsFragment : BaseFragment<LinearRecyclerBinding>(), PopularEventCallbacks, BulletinListener {

    /**
     * Keyed to the parent fragment, so parent and child share one instance; the factory lambda
     * reads the injected field, which therefore has to be set before the first use in
     * onViewCreated.
     */
    val eventsViewModel by viewModels<EventViewModel>({ requireParentFragment() }) { viewModelFactory }
    private val bulletinViewModel by activityViewModels<LoginViewModel>()

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Branch now shown; null until the arguments are read, then replaced on each bulletin click.
     */
    var branchId: Int? = null
    override fun isNotSpecialFragment() = false
    private var isLoading = false
    
    private val toolbar by lazy { FragmentToolbarCenterText(requireContext()) }
    val adapter by lazy { PopularEventsAdapter(this) }
    val bulletinAdapter by lazy { LongTermTypeAdapter(this) }

    override fun getFilterState(): ToolbarView = toolbar

    /**
     * A null event is ignored; otherwise it travels as the parcelable argument pe, and nothing
     * opens when navigationManager is null.
     */
    override fun onPopularEventClick(popularEvent: PopularEvent?) {
        popularEvent?.let {
            val fragment = PopularEventDetailFragment().apply {
                arguments = Bundle().apply { putParcelable("pe", it) }
            }
            navigationManager?.openFragment(fragment, FragmentTransactionType.Add, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        arguments?.let {
            // getInt gives 0 when the key is absent or holds null, so branchId becomes 0, not
            // null, whenever arguments exist.
            branchId = it.getInt("ARG_BRANCH_ID")
        }

        // Setup Toolbar
        toolbar.apply {
            setTitle(getString(R.string.tv_branch_events), true)
            setListener(null)
            setActivity(this@BranchEventsFragment.activity)
        }

        // Setup Main List (Events)
        binding.secondRecyclerView.adapter = adapter

        // Setup Bulletin List
        binding.firstRecyclerView.apply {
            adapter = bulletinAdapter
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        
        // Show the popular events of the selected branch
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view exists, and null entries are dropped before the
            // adapter sees them.
            eventsViewModel.popularEvents.asFlow().collectLatest { events ->
                adapter.updateItems(events.filterNotNull())
            }
        }
        
        val fallbackTypes = bulletinViewModel.resultMessageView
        // Also bound to the view lifecycle; each non-null list is cast to BulletinLongTermTypes
        // elements and passed with the branchId current at that moment.
        fallbackTypes.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(18) { typeList ->
                if (typeList != null) {
                    bulletinAdapter.submitTypes(branchId, typeList as List<BulletinLongTermTypes>, true)
                }
            })
    }
    
    override fun onBulletinClicked(selectedBulletin: BulletinLongTermTypes, position: Int, view: View) {
        lifecycleScope.launch {
            // Clicking the branch already shown returns before any state changes or scrolling.
            if (branchId == selectedBulletin.id) return@launch

            branchId = selectedBulletin.id
            eventsViewModel.selectedEvent.postValue(selectedBulletin.id)
            delay(500L)

            // Scroll the bulletin list to the clicked item
            centerViewInRecycler(binding.firstRecyclerView, view)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return LinearRecyclerBinding.inflate(inflater, parent, false)
    }
}
