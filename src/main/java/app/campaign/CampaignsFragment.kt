/*
 * Shows campaigns in a swipe-to-refresh list and keeps them current through a repeating one-minute
 * timer. onViewCreated schedules the first timer event, wires up the toolbar and RecyclerView,
 * observes the view model's campaigns and starts collection. Each needToUpdateForExpiredEvents
 * call collects again and schedules the next event, and onDestroyView asks the timer to drop the
 * last campaign event. Empty-state buttons, toolbar callbacks and row taps become navigation; the
 * empty-state buttons and row taps also log an analytics event.
 */
package app.campaign

import app.profile.payment.IbanFragment
import app.coupon3.ProfileFragment
import app.ui.ActionCallback
import app.support.ContactSupportFragment
import app.binding.RefreshableListBinding
import app.extensions.applyPadding
import app.extensions.applySwipeToRefresh
import app.livedata.observeOnce
import app.analytics.logEvent
import app.campaignlist.CampaignAdapter
import app.campaign2.CampaignViewModel
import app.listeners.BulletinEventListener
import login.viewmodel.LoginViewModel
import callbacks.TransportListener
import tabs.navigation.TabNavigator
import tabs.navigation.FragmentTransactionType
import bulletin.views.ToolbarView
import bulletin.views.ToolbarHost
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.ViewDashboardPosition
import com.oblelia.oblelia_mobile_android.vo.app_timer.ExpiredEventType
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.ICampaignRefreshListener
import com.oblelia.oblelia_mobile_android.vo.app_timer.LiveStreamEvent
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject

class CampaignsFragment : BaseFragment<RefreshableListBinding>(), ToolbarHost, TransportListener,
    ActionCallback, ICampaignRefreshListener, BulletinEventListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appTimer: IAppTimer

    @Inject
    lateinit var navManager: TabNavigator

    /**
     * The adapter is created on first use, with this fragment as its callback. It lives as long as
     * the fragment instance, so it survives view recreation.
     */
    private val adapter by lazy { CampaignAdapter(this) }
    val campaignViewModel: CampaignViewModel by viewModels { viewModelFactory }
    /**
     * This view model is scoped to the activity, so the login state is shared with other screens
     * rather than owned by this fragment.
     */
    private val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }
    /**
     * requireContext inside the lazy means the first access, in onViewCreated or getFilterState,
     * must happen while the fragment is attached.
     */
    private val toolbar by lazy { FragmentToolbar(requireContext()) }

    override fun onPrimaryAction() = onEmptyStateAction(true)

    override fun onSecondaryAction() = onEmptyStateAction(false)

    override fun onOpened() {}

    override fun onClosed() {}

    override fun onEmptyStateAction(isPrimary: Boolean) {
        if (isPrimary) {
            navManager.resetToInitialFragment()
            requireContext().logEvent(
                arrayListOf(
                    AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.CAMPAIGNS,
                    AnalyticsLabel.EMPTY_STATE
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_GO_TO_BULLETIN
            )
            // The bulletin opens 100 ms later on the main thread, after this call and the reset
            // have returned. If the fragment has left its activity by then, activity is null and
            // the safe cast skips the call.
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.openBulletin()
            }, 100)

        } else {
            requireContext().logEvent(
                arrayListOf(
                    AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.CAMPAIGNS,
                    AnalyticsLabel.EMPTY_STATE
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_UPDATE_PROFILE
            )
            fragmentNavigator?.replaceFragment(ContactSupportFragment(), FragmentTransactionType.Replace, true)
        }
    }

    override fun onToolbarAction() {
    }

    fun openCampaignDetails(campaign: Campaign) {
        requireContext().logEvent(
            arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE,AnalyticsLabel.CATEGORY_LIVE_STREAM),
            AnalyticsLabel.EVENT_CLICKED_BUTTON,
            campaign.title
        )
        // The campaign is passed only as a Serializable under the "cn" argument key. Renaming the
        // key needs the same change wherever that argument is read.
        fragmentNavigator?.replaceFragment(CampaignDetailFragment().apply {
            arguments = Bundle().apply { putSerializable("cn", campaign) }
        }, FragmentTransactionType.Replace, true)
    }

    override fun onMenuClicked() = Unit

    override fun checkNewEvents(removeCallBack: (Boolean) -> Unit) {

    }

    override fun onRegisterClicked() {
        RegisterActivity.start(requireActivity())
    }

    override fun onProfileClicked() {
        fragmentNavigator?.showFragment(ProfileFragment(), FragmentTransactionType.Replace)
    }

    override fun onViewReady() {
        binding.Campaigns.applyPadding(ViewDashboardPosition.BOTTOM)
    }

    /**
     * The timer calls this when the scheduled campaign event expires. Collecting again refreshes
     * the list, and scheduling the next event keeps the cycle going for as long as the timer keeps
     * calling back.
     */
    override fun needToUpdateForExpiredEvents(expiredTime: Long) {
        campaignViewModel.startCollecting()
        // check again one minute from now
        appTimer.setNextEvent(LiveStreamEvent(appTimer.getCurrentTime().plus(60*1000)/1000, this, ExpiredEventType.Campaign))
    }

    override fun onLoginClicked() {
        (requireActivity() as? BaseActivity<*>)?.showLoginSheet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is paired with the setNextEvent call in onViewCreated, which schedules a campaign
        // event each time a view is created.
        appTimer.removeLastEventIfListIsEmpty(ExpiredEventType.Campaign)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deadline is getCurrentTime plus 60 000, then divided by 1000: a timer value of 120
        // 000 gives 180.
        appTimer.setNextEvent(LiveStreamEvent(appTimer.getCurrentTime().plus(60*1000)/1000, this, ExpiredEventType.Campaign))

        toolbar.setTitle(getString(R.string.str_live_stream_page_title))
        toolbar.registerListener(this, activity)
        with(binding) {
            Campaigns.applySwipeToRefresh(
                refreshLayout,
                this@CampaignsFragment::swipeToRefresh
            )
            with(binding.Campaigns) {
                layoutManager = LinearLayoutManager(requireContext())
                // With no item animator, list submissions and full rebinds redraw without change
                // animations.
                itemAnimator = null
                adapter = this@CampaignsFragment.adapter
            }

        }

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        campaignViewModel.campaigns.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Login state changes how rows bind without changing the list, so all rows are rebound
        // instead of a new list being submitted.
        loginViewModel.userState.observeOnce(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // This starts the first load; the swipe handler and the timer callback call the same
        // method to refresh.
        campaignViewModel.startCollecting()
        binding.emptyState.setActionListener(this)
    }

    private fun swipeToRefresh() {
        campaignViewModel.startCollecting()
    }

    override fun onPaymentClicked() {
        fragmentNavigator?.showFragment(IbanFragment(), FragmentTransactionType.Replace)
    }

    /**
     * Returns null when the host is another activity; requireActivity throws if the fragment is
     * detached.
     */
    override fun getMainActivity(): MainActivity? {
        return if (requireActivity() is MainActivity) {
            requireActivity() as MainActivity
        } else null
    }

    override fun onCloseClicked() {

    }

    /**
     * Returns the same lazily built toolbar that onViewCreated configures.
     */
    override fun getFilterState(): ToolbarView {
        return toolbar
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RefreshableListBinding {
        return RefreshableListBinding.inflate(inflater, parent, false)
    }
}
