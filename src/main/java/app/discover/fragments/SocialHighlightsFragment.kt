/*
 * Builds the highlights screen: a live stream container, a popular events list and a horizontal
 * banner list, with both adapters taking this fragment as their callback object. onViewCreated
 * starts the dashboard counts job and the home data load. It then observes liveStreamResultSheet,
 * which is how a tap on the live stream container reaches navigation. Popular event clicks open a
 * detail screen, and type selections scroll to a bulletin.
 */
package app.discover.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.extensions.setOnDebouncedClickListener
import app.binding.ViewModelBinding
import app.bulletin.BulletinLongTermTypeListener
import app.bulletin.LongTermTypeAdapter
import app.social2.ButtonStateViewModel
import app.social2.DashboardCountsJob
import app.social2.EventViewModel
import app.social4.PopularEventCallbacks
import app.social4.PopularEventsAdapter
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType
import app.fragments.LiveStreamBulletinFragment

class SocialHighlightsFragment : BaseFragment<ViewModelBinding>(), PopularEventCallbacks, BulletinLongTermTypeListener {

    /**
     * Only liveStreamViewModel uses this factory. followViewModel and popularViewModel take the
     * activity's default factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val liveStreamViewModel: EventViewModel by activityViewModels { viewModelFactory }
    var selectedBranchId: Int? = null
    val followViewModel: ButtonStateViewModel by activityViewModels()
    private val popularViewModel: LoginViewModel by activityViewModels()

    private val eventsAdapter by lazy { PopularEventsAdapter(this) }
    private val bannerAdapter by lazy { LongTermTypeAdapter(this) }
    val popularEventsAdapter get() = eventsAdapter
    val longTermAdapter get() = bannerAdapter

    private var pendingPosition: Int? = null

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ViewModelBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The job is launched in the view model's scope, so it outlives this view, and each new
        // view launches another.
        liveStreamViewModel.viewModelScope.launch(block = DashboardCountsJob(liveStreamViewModel))

        // The load is tied to the fragment's lifecycle rather than the view's, so it is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch { loadHomeData(this@SocialHighlightsFragment) }

        // Each posted value opens a new LiveStreamBulletinFragment with that value under "from".
        // The live stream container posts 0.
        popularViewModel.liveStreamResultSheet.observe(viewLifecycleOwner) { menu: Int ->
            val widgetFragmentPopularLivestreams = LiveStreamBulletinFragment()
            val args = Bundle()
            args.putInt("from", menu)
            widgetFragmentPopularLivestreams.arguments = args
            navigationManager?.navigateTo(widgetFragmentPopularLivestreams, FragmentTransactionType.Add, true)
        }

        binding.apply {
            // This lets data-bound values in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner

            // Taps inside the debounce window of 1000 are dropped, so a burst of taps posts one
            // value.
            liveStreamContainer.setOnDebouncedClickListener(1000) {
                liveStreamViewModel.openLiveStream()
            }

            // Unlike the container path, this opens the bulletin fragment with no arguments, so no
            // "from" value is set.
            seeAll.setOnDebouncedClickListener(1000) {
                val widgetFragmentPopularLivestreams = LiveStreamBulletinFragment()
                navigationManager?.navigateTo(widgetFragmentPopularLivestreams, FragmentTransactionType.Add, true)
            }

            eventsList.adapter = eventsAdapter

            bannersList.adapter = bannerAdapter
            bannersList.setHasFixedSize(true)

            // The banner list is horizontal and fixed-size, and change animations are off so a
            // rebound banner does not animate. The cast fails if the item animator is not a
            // SimpleItemAnimator.
            bannersList.layoutManager = LinearLayoutManager(bannersList.context, LinearLayoutManager.HORIZONTAL, false)

            (bannersList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onViewInitialized() {
        binding.user = liveStreamViewModel
    }

    /**
     * A null event is ignored. Otherwise the event travels under the key "pe" in an animated Add
     * transaction.
     */
    override fun onPopularEventClick(event: PopularEvent?) {
        event?.let {
            val arg = bundleOf("pe" to it)
            val fragmentPopularEvent = PopularEventDetailFragment().apply {
                arguments = arg
            }
            navigationManager?.navigateToAnimated(fragmentPopularEvent, FragmentTransactionType.Add, true)
        }
    }

    /**
     * position is not used, and the scroll runs in the fragment's lifecycleScope.
     */
    override fun selectType(item: BulletinLongTermTypes, position: Int, selectedTextView: View?) {
        lifecycleScope.launch { scrollToBulletin(this@SocialHighlightsFragment, item, selectedTextView) }
    }

    /** The live stream card opens the live streams list, as the list request does (from the highlights: 0). */
    private fun EventViewModel.openLiveStream() = popularViewModel.liveStreamResultSheet.postValue(0)
}
