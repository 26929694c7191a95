/*
 * Shows one popular event with three tabbed lists and a comment box, and turns odd taps into
 * bet-slip changes and analytics events. onViewInitialized reads the event from the arguments and
 * builds the paged lists, and onViewCreated wires the comment header, the tabs and the shared
 * view-model observers. Tab changes and login changes together decide whether the comment box
 * shows: it shows only on tab 2 and only when logged in. Sent comments go through
 * commentsViewModel, and the result is published on the activity-scoped popularEventTabViewModel.
 */
package app.discover.fragments

import adapters.SectionPagerAdapter
import app.analysis.AnalysisContentAdapter
import analytics.joinWithSeparator
import app.analytics.AnalyticsEvents.sendEcommerceEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.jalvedor.JalveDorViewModel
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.CommonHelpers
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.CommentsViewModel
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddSelectionListener
import com.oblelia.oblelia_mobile_android.vo.bulletin.OddSelectionWrapper
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import app.common.utils.CommonUtils
import app.binding.PopularEventsBinding
import app.extensions.setOnDebouncedClickListener
import extensions.applyTextAppearance
import app.extensions.applyMargins
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.images.loadCircleImage
import app.livedata.observeWith
import app.image.AppUtils.Companion.toggleKeyboard
import app.social2.BulletinViewModel
import app.social2.EventViewModel
import javax.inject.Inject

class PopularEventDetailFragment : BaseFragment<PopularEventsBinding>(), OddSelectionListener,
    TabLayout.OnTabSelectedListener, FragmentNavigator {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var tabNavigator: tabs.navigation.TabNavigator


    companion object {
        /**
         * Argument key holding the PopularEvent parcel, read in onViewInitialized.
         */
        private const val POPULAR_EVENT = "pe"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, because the toolbar needs the activity, which is only known once the fragment is
     * attached.
     */
    private val fragmentToolbar by lazy { FragmentToolbarCenterText(requireActivity()) }
    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val viewModel by viewModels<EventViewModel> { viewModelFactory }
    val eventViewModel: EventViewModel get() = viewModel

    var popularEvent: PopularEvent? = null

    lateinit var navManager: TabNavigator

    /**
     * Forwards to the parent navigator; with no parent the call does nothing.
     */
    override fun navigateTo(target: BaseFragment2, transactionType: FragmentTransactionType) {
        parentNavigator()?.navigateTo(target, transactionType)
    }

    override fun navigateToAnimated(target: BaseFragment2, transactionType: FragmentTransactionType, animated: Boolean) {
        parentNavigator()?.navigateToAnimated(target, transactionType, animated)
    }

    override fun isNotSpecialFragment() = true

    /**
     * Set only by onLoginStateChanged; read with the selected tab to decide whether the comment
     * box shows.
     */
    private var isLogin = false

    val mainViewModel by activityViewModels<JalveDorViewModel> { viewModelFactory }

    private val commentsViewModel by viewModels<CommentsViewModel> { viewModelFactory }

    private val popularEventTabViewModel by activityViewModels<BulletinViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBinding?.apply {
            resultList.apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Tapping a suggested text appends it to the comment field instead of replacing
                // the field's text.
                adapter = AnalysisContentAdapter { text: String -> etComment.append(text) }
            }
            aciSendComment.setOnClickListener {
                lifecycleScope.launch {
                    // Sends the current field text; sending, waiting and error display all happen
                    // in loadEventFeed.
                    loadEventFeed(etComment.text.toString())
                }
            }
            // Reads the avatar once, at view creation; it is not observed, so a later login does
            // not update it here.
            loginViewModel.resultMessageView.value?.data?.avatar?.let {
                loadCircleImage(it, aciAvatar)
            }

            etComment.apply {
                // The send button is enabled only for non-blank text, so whitespace alone cannot
                // be sent.
                doAfterTextChanged { text ->
                    aciSendComment.isEnabled = !text.isNullOrBlank()
                }

                if (hasInitialFocus) {
                    requestFocus()
                    toggleKeyboard(
                        InputMethodManager.HIDE_NOT_ALWAYS,
                        requireContext()
                    )
                }
            }
        }

        fragmentToolbar.setTitle(getString(R.string.social_tab_popular_events), true)
        fragmentToolbar.clickListener = null
        fragmentToolbar.hostActivity = activity

        // Tab order is All, live, comments; position 2 is treated as the comments tab in
        // onTabSelected and onLoginStateChanged.
        binding.tabLayout?.let { t ->
            t.addTab(t.newTab().apply {
                text = t.context.getString(R.string.social_btn_all)
                applyTextAppearance(R.style.TabLayoutTheme_Selected)
            })
            t.addTab(t.newTab().apply {
                text = t.context.getString(R.string.live_home)
            })
            t.addTab(t.newTab().apply {
                text = t.context.getString(R.string.social_message_hint)
            })
            t.addOnTabSelectedListener(this)
            t.tabRippleColor = null
        }
        // Clicks within 1000 ms are debounced; with no event loaded the detail screen is opened
        // with id -1.
        binding.titleView?.setOnDebouncedClickListener(1000L) {
            parentNavigator()?.navigateTo(
                EventDetailFragmentBuilder.createEventDetailFragment(popularEvent?.id ?: -1, 14, null, null),
                FragmentTransactionType.Add
            )
        }

        // Reassigns the same event on each multiplier change so the binding re-evaluates its
        // expressions.
        mainViewModel.multiplierLiveData.observeWith(viewLifecycleOwner) {
            popularEvent?.let { event ->
                binding.event = event
            }
        }
        // When the bet slip reports STATUS_CLEAR, selections on the bound event are dropped.
        mainViewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it == JalveDorViewModel.STATUS_CLEAR) {
                binding.event?.unSelectOdds()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding =
            PopularEventsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewReady() {
        // Adds the bottom inset as margin so the comment container stays above the system bars.
        applyMargins(binding.commentContainer, InsetEdge.BOTTOM)
    }

    /**
     * Updates the bound event's selection, rebinds it, builds one analytics item, sends it, then
     * adds or removes the odd in the shared slip view model.
     */
    override fun onOddSelected(selection: OddSelectionWrapper) {
        this.binding.event?.selectOdd(selection.odd.name, selection.oddState)
        this.binding.event = this.popularEvent
        val action: String = AnalyticsLabel.SCREEN_SOCIAL.title

        // Missing ids fall back to -1, so the analytics item and the slip call always get a
        // number.
        val eventId = selection.popularEvent.id ?: -1
        // Only the event's first market is used; with no markets the id is -1L.
        val marketId = selection.popularEvent.markets?.firstOrNull()
            ?.marketId?.toLong() ?: -1L
        val outComeNo = selection.odd.outComeNo
        val itemID = eventId.toString()
        // The second entry is empty, so the category is the live or non-live label joined with an
        // empty part.
        val itemCategory =
            listOf(
                (if (selection.popularEvent.isLiveEvent == true) AnalyticsLabel.LABEL_CANLI_BULTEN.title else AnalyticsLabel.LABEL_BULTEN.title),
                ""
            ).joinWithSeparator()
        val itemVariant = "${selection.popularEvent.homeTeamName} - ${selection.popularEvent.awayTeamName}"
        val itemListName =
            AppUtils.formatLeagueTitle("", selection.popularEvent.leagueName.orEmpty())

        val itemListIndex = "${selection.oddName} ${selection.oddName} ${selection.odd.outcome}"
        val quantity = selection.odd.outcome.toString()
        // With no event date, -1L is formatted in its place.
        val dimension6 = TimeUtils.formatTimestamp(requireContext(), selection.popularEvent.eventDate?.toLong() ?: -1L)
        val dimension5 = "-"

        val item = EcommerceAnalyticsItem(
            itemID,
            itemCategory,
            itemVariant,
            itemListName,
            itemListIndex,
            price = quantity,
            date = dimension6,
            position = dimension5
        )

        // oddState true means the odd was already selected, so the tap removes it; for example,
        // oddState false sends "add_to_cart" and passes true as the add flag below.
        sendEcommerceEvent(requireContext(), if (!selection.oddState) "add_to_cart" else "remove_from_cart", item)

        mainViewModel.addOrRemoveEvent(
            eventId,
            marketId,
            outComeNo,
            !selection.oddState,
            RemovedByView.DiscoverPopularEventsDetail,
            selection.getToJalvedorEvent()
        )
    }

    override fun onViewInitialized() {
        // A missing argument leaves popularEvent null; every later id use then falls back to -1.
        this.popularEvent = arguments?.getParcelable<PopularEvent>(POPULAR_EVENT)
        this.binding.event = popularEvent
        binding.callback = this@PopularEventDetailFragment
        // postValue gives the comments view model the event id before any comment is sent.
        commentsViewModel.eventId.postValue(popularEvent?.id)

        // The login observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        loginViewModel.resultMessageView.observe(viewLifecycleOwner, ::onLoginStateChanged)

        lifecycleScope.launch {
            viewModel.loadLongTermTypes()
        }

        // Page order holds tab indices 1, 0, 2, so page 0 has ti 1 and page 1 has ti 0.
        val pagerAdapter = SectionPagerAdapter(this).apply {
            fragments = listOf(createTabFragment(1), createTabFragment(0), createTabFragment(2))
        }

        binding.pager?.let { pager ->
            pager.adapter = pagerAdapter
            // Swiping is disabled, so pages change only through tab selection.
            pager.isUserInputEnabled = false
            // Page 1 holds ti 0, which matches the All tab being selected first.
            pager.setCurrentItem(1, false)

            // The event's main market, its first three odds bound to the odd buttons.
            lifecycleScope.launch {
                selectOdds()
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.applyTextAppearance(R.style.TabLayoutTheme_Selected)
        // Tabs 0 and 1 swap pages: tab 0 gives 1 - 0 = page 1, tab 1 gives page 0, and tab 2 stays
        // page 2.
        binding.pager?.setCurrentItem(if (tab.position < 2) 1 - tab.position else tab.position, false)
        commentsTab = tab.position == 2
        // Toolbar and bottom navigation are hidden while the comments tab is up and restored on
        // the other tabs.
        getNavigationManager().updateToolbar(!commentsTab)
        (requireActivity() as MainActivity).setNavigationBarVisible(!commentsTab)
        // The comment box needs both the comments tab and a logged-in user.
        setCommentsVisible(commentsTab && isLogin)
        // Every tab change posts true on the activity-scoped secondLiveData.
        popularEventTabViewModel.secondLiveData.postValue(true)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.applyTextAppearance(2132018414)
    }

    var commentsTab = false
        private set
    private var hasInitialFocus: Boolean = false

    override fun isBulletinScreen(): Boolean = true

    override fun onChildNavigate(child: BaseFragment<*>, t: FragmentTransactionType) {
        CommonUtils.validateTransaction(child, t)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //no op
    }

    fun provideToolbar(): FragmentToolbarCenterText = fragmentToolbar

    /**
     * The header and the container always switch together, so the box never half-shows.
     */
    fun setCommentsVisible(visible: Boolean) {
        with(this) {
            binding.headerBinding?.root?.visibility = if (visible) View.VISIBLE else View.GONE
            binding.commentContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun onLoginStateChanged(loginState: Any?) {
        // A value that is not a Resource becomes null before it reaches the helper.
        isLogin = CommonHelpers.isSuccessWithData(loginState as? Resource<*>)
        // Applies the same rule as onTabSelected, using the tab selected at the moment the login
        // state changes.
        setCommentsVisible(binding.tabLayout?.selectedTabPosition == 2 && isLogin)
    }

    /** Shows a failed comment's message at the top, styled as an error. */
    private fun errorCallback(context: android.content.Context?, message: String) {
        com.oblelia.oblelia_mobile_android.util.ToastBuilder(context ?: return).apply {
            gravity = android.view.Gravity.TOP
            setToastType(com.oblelia.oblelia_mobile_android.util.StatusStyle.ERROR)
            content = message
        }.createToast().show()
    }

    /**
     * Each list fragment gets the event id, or -1 when there is none, under "event_id" and its tab
     * index under "ti".
     */
    private fun createTabFragment(tabIndex: Int): EventListFragment {
        val eventId = popularEvent?.id
        return EventListFragment().apply {
            arguments = Bundle().apply {
                putInt("event_id", eventId ?: -1)
                putInt("ti", tabIndex)
            }
        }
    }

    /**
     * Shows loading, sends the comment and waits 500 ms, then publishes any feed on firstLiveData
     * and hides loading; an error message, if any, is shown last.
     */
    private suspend fun loadEventFeed(comment: String) {
        showLoading()
        val (feed, error) = commentsViewModel.sendComment(comment)
        delay(500)
        // postValue lets observers of the shared view model receive the new feed.
        feed?.let { popularEventTabViewModel.firstLiveData.postValue(it) }
        hideLoading()

        error?.let { msg ->
            lifecycleScope.launch {
                // errorCallback returns without a toast when the context is null, as after
                // detaching.
                errorCallback(context, msg)
            }
        }
    }


    /** The add-to-slip button opens the bet slip. */
    fun onAddToJalvedorClick(view: View) = (requireActivity() as MainActivity).openJalveDorByEventCount()

    /** The main toolbar shows unless the comments tab is up (setToolbarVisible(true) hides the app bar). */
    private fun tabs.navigation.FragmentNavigator?.updateToolbar(visible: Boolean) =
        (activity as? MainActivity)?.setToolbarVisible(!visible)

    /** A campaign of the event opens its detail screen in place of this one. */
    fun openCampaign(campaign: com.oblelia.oblelia_mobile_android.vo.campaign.Campaign) {
        val fragment = app.campaign.CampaignDetailFragment()
        val arg = Bundle()
        // The campaign goes under "cn" as a Serializable for the detail screen to read.
        arg.putSerializable("cn", campaign)
        fragment.arguments = arg
        // Replaces this screen; when navigationManager is null, nothing happens.
        navigationManager?.navigateTo(fragment, FragmentTransactionType.Replace)
    }
}
