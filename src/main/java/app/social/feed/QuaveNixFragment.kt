/*
 * Hosts a tabbed pager of feed pages built from the second entry of the shared coupons data. It
 * keeps a filter button, a notification button and a new-feeds bubble in step with login state and
 * the selected tab. Login emissions enable the buttons, pick a tab and push the remembered filter
 * to the selected page through onFilterChanged, and the filter dialog reports back through that
 * same callback. A positive new-feed count shows the bubble. Tapping the bubble or resuming
 * reloads the current page, clears the filter and hides the bubble on the first tab.
 */
package app.social.feed

import app.ui.home.NotificationFragment
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseNavigableFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

import app.analytics.AnalyticsEvents
import app.binding.SocialBestsBinding
import app.jalvedor.SocialCouponsViewModel
import app.listeners.BulletinEventListener
import app.common.utils.CommonUtils
import app.coupons.CouponsTabFragment
import app.extensions.setOnDebouncedClickListener
import app.filterlist2.TabsPagerAdapter
import app.fonts.ConversionUtils
import app.image.AppUtils
import app.prefs.PreferencesStore
import app.social.feed2.FeedFilterListener
import app.social.feed2.FilterDialogFactory
import app.social.feed2.SocialFeedFragment
import app.fonts.FontFamily.FontStyle
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import javax.inject.Inject

class QuaveNixFragment : BaseFragment<SocialBestsBinding>(), FragmentNavigator,
    BulletinEventListener, TabLayout.OnTabSelectedListener,
    SocialCouponsFilterCallback {
    companion object {
        /**
         * Index into the list held by couponsLiveData whose entry supplies the tabs.
         */
        private const val SOCIAL_COUPONS_INDEX = 1
        private const val NEW_FEEDS_INDEX = 0
        private const val POPULAR_INDEX = 1
        /**
         * Seconds; multiplied by COUNT_DOWN_INTERVAL (1000 ms), this gives a 30 000 ms timer that
         * ticks every second.
         */
        private const val DEFAULT_INTERVAL = 30L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }

    /**
     * On the first emission the popular tab is selected unless a tab was already chosen when the
     * view was created, and later emissions keep the current tab.
     * The last filter is then passed to the selected tab's page again.
     */
    private fun onLoginStateChanged(resource: Resource<*>?) {
        // Only a successful result sets isLogin, and nothing in this class sets it back to false,
        // so a later failed emission only disables the buttons.
        if (CommonHelpers.isSuccessWithData(resource)) {
            isLogin = true
            binding.iconTwo.visibility = View.VISIBLE
            setTabButtonsEnabled(enabledLeft = true, enabledRight = true)
        } else {
            setTabButtonsEnabled(false, false)
        }
        binding.tabLayout.selectTabAt(
            if (isInit) {
                POPULAR_INDEX
            } else {
                binding.tabLayout.selectedTabPosition
            }
        )
        isInit = false
        // Sends the remembered filter to whichever page is now selected, so a login change keeps
        // that page's filtering.
        onFilterChanged(lastFilterQueryModel, true)
    }

    fun showSubFilterDialog(binding: SocialBestsBinding, it: View) {
        // Opens nothing when the tabs are not loaded yet, when the selected position has no tab,
        // or when that tab has no subFilters.
        tabs?.let { tabs ->
            tabs.getOrNull(binding.tabLayout.selectedTabPosition)?.run {
                subFilters?.run {
                    // The dialog starts from the last applied filter and allows a single
                    // sub-filter choice.
                    val dialog = FilterDialogFactory.newInstance(
                        filterQueryModel = lastFilterQueryModel,
                        subFilters = this,
                        hasOnlySelectOneSubFilter = true
                    )
                    dialog.show(childFragmentManager, null)
                    // The listener is set after show, and a choice comes back to this fragment as
                    // onFilterChanged.
                    dialog.setFilterClickListener(this@QuaveNixFragment)
                }
            }
        }
    }

    private fun applyTabTypeface(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return
        val modifiedTitle: SpannableStringBuilder = SpannableStringBuilder(tab.text)
        // Bold marks the selected tab and Light the others, and Typeface.DEFAULT is used when
        // ConversionUtils returns no typeface.
        val typefaceBold = ConversionUtils.getTypeface(
            requireContext(),
            if (isSelected) FontStyle.Bold else FontStyle.Light
        ) ?: Typeface.DEFAULT
        // The span covers the whole title, from 0 to the text length, so the entire tab label
        // takes the chosen typeface.
        modifiedTitle.setSpan(
            CustomTypeFaceSpan(
                typefaceBold,
                tab.text.toString()
            ), 0, tab.text?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tab.setText(modifiedTitle)
    }

    /**
     * Set Tab buttons can be clickable or not  depending on the user's login status
     * */
    private fun setTabButtonsEnabled(enabledLeft: Boolean, enabledRight: Boolean) {
        binding.run {
            iconOne.apply {
                // iconOne opens the sub-filter dialog; a disabled button is drawn at half opacity.
                isEnabled = enabledLeft
                alpha = if (enabledLeft) 1.0f else 0.5f
            }
            iconTwo.apply {
                // iconTwo opens notifications.
                isEnabled = enabledRight
                alpha = if (enabledRight) 1.0f else 0.5f
            }
        }
    }

    /**
     * Scoped to this fragment, so its new-feed count and loading flag are not shared with other
     * screens.
     */
    val viewModel: SocialCouponViewModel by viewModels { vmFactory }
    /**
     * Scoped to the activity, so the coupon tab data is shared with other fragments of the same
     * activity.
     */
    val socialViewModel: SocialCouponsViewModel by activityViewModels { vmFactory }
    private val loginViewModel: LoginViewModel by activityViewModels()
    private var isLogin = false
    /**
     * Null means no filter is active; onFilterChanged then shows the default filter icon.
     */
    private var lastFilterQueryModel: FilterQueryModel? = null
    /**
     * True until the tabs are first built or the first login result arrives; while true, a login
     * result selects the popular tab.
     */
    private var isInit = true
    @Inject
    lateinit var sharedPref: PreferencesStore
    private var latestFeedsTimer: CountDownTimer? = null
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SocialBestsBinding =
        SocialBestsBinding.inflate(inflater, container, false)

    /**
     * Set from couponsLiveData only in onViewCreated; it stays null when that data has no value at
     * that point.
     */
    private var tabs: List<EvleTiaListDataTab>? = null
    private var tabsAdapter: TabsPagerAdapter? = null
    /**
     * Holds a URL that selectTabByUrl could not match, so that onViewCreated can try it again once
     * the tabs exist.
     */
    private var deepLinkTabUrl: String? = null
    override fun onResume() {
        super.onResume()
        // Every resume reloads the current page, clears the filter and resets the new-feeds
        // bubble.
        refreshCurrentTab()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel.resultMessageView.observe(viewLifecycleOwner) { resource ->
            onLoginStateChanged(resource)
        }
        // Only a count above zero shows the bubble and restarts the timer; zero leaves the bubble
        // as it is.
        viewModel.newFeedsCountLive
            .observe(viewLifecycleOwner) { newFeedsCount ->
                if (newFeedsCount > 0) {
                    binding.tabModel.newFeedsBubbleParent.visibility = View.VISIBLE
                    duration = DEFAULT_INTERVAL
                    latestFeedsTimer?.start()
                }
            }

        // This flag and socialViewModel.loadingLiveData both drive the same progress bar, so
        // whichever emits last decides its visibility.
        viewModel.isLoadingLive.observe(viewLifecycleOwner) {
            if (it)
                binding.progressBar.visibility = View.VISIBLE
            else
                binding.progressBar.visibility = View.GONE
        }
        socialViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }


        // The tabs are built only if the coupons data already has a value here, because no
        // observer waits for a later value. The list must have at least two entries for index 1 to
        // exist.
        socialViewModel.couponsLiveData.value?.let { value ->
            tabs = value[SOCIAL_COUPONS_INDEX].tabs
            val titles = mutableListOf<String>().apply {
                tabs?.forEach {
                    add(it.name)
                }
            }

            // Runs before the adapter exists, so it only clears the stored filter and resets the
            // icon; no page receives it yet.
            onFilterChanged(null, true)

            tabsAdapter = TabsPagerAdapter(
                childFragmentManager,
                tabs?.size ?: 0,
                titles,
                tabs?.toMutableList() ?: ArrayList()
            )
            binding.pager.apply {
                adapter = tabsAdapter
                setDisableAnimation(true)
                // Keeps every page alive off screen, one per tab, or 1 when there are no tabs.
                offscreenPageLimit = tabs?.size ?: 1
            }
            binding.tabLayout.apply {
                setupWithViewPager(binding.pager)
                addOnTabSelectedListener(this@QuaveNixFragment)
                // Yields -1 when no tab is flagged default; the fallback 1 below applies only when
                // tabs is null.
                val defaultIndex = this@QuaveNixFragment.tabs?.indexOfFirst { it.isDefault }

                // If selectTabByUrl finds no match, it stores the URL again, but the null
                // assignment right after drops it.
                deepLinkTabUrl?.let {
                    selectTabByUrl(it)
                    deepLinkTabUrl = null
                } ?: selectTabAt(defaultIndex ?: 1)
            }
            isInit = false

        }

        latestFeedsTimer =
            object : CountDownTimer(duration * COUNT_DOWN_INTERVAL, COUNT_DOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {}
            }
        binding.run {
            // Each button ignores repeat taps within 500 ms.
            iconTwo.setOnDebouncedClickListener(500L) {
                // The notification screen is added on top of this one rather than replacing it.
                navigate(NotificationFragment.newInstance(), FragmentTransactionType.Add)
            }
            iconOne.setOnDebouncedClickListener(500L) {
                showSubFilterDialog(this, it)
            }
            tabModel.newFeedsBubbleParent.setOnDebouncedClickListener(500L) {
                refreshCurrentTab()
            }
        }
        // The empty-state action arrives as onBackToSocial.
        binding.emptyState.setActionListener(this@QuaveNixFragment)
    }

    private var duration = DEFAULT_INTERVAL
    override fun onFilterChanged(filterQueryModel: FilterQueryModel?, updateIcon: Boolean) {
        // With updateIcon false, this call changes nothing.
        if (updateIcon) {
            lastFilterQueryModel = filterQueryModel
            filterQueryModel?.let {
                binding.iconOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_my_filter_exist
                    )
                )
            } ?: kotlin.run {
                binding.iconOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_tab_filter_button
                    )
                )
            }
            (tabsAdapter?.fragments?.getOrNull(binding.tabLayout.selectedTabPosition) as? CouponsTabFragment)?.run {
                val isPopularTabSelected =
                    this@QuaveNixFragment.binding.tabLayout.selectedTabPosition == POPULAR_INDEX
                applyFilter(filterQueryModel, isPopularTabSelected)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onBackToSocial(flag: Boolean) {
        AnalyticsEvents.sendCustomEvent(
            requireContext(), arrayListOf(
                AnalyticsLabel.SOCIAL,
                AnalyticsLabel.SOCIAL_COUPONS,
                AnalyticsLabel.EMPTY_STATE
            ),
            AnalyticsLabel.CLICKED_BUTTON, AnalyticsLabel.LABEL_RETURN_SOCIAL
        )
        // Switches to the tab at index 1 after logging the empty-state button click.
        AppUtils.selectTab(binding.tabLayout, 1)
    }

    override fun navigate(
        target: BaseNavigableFragment,
        transactionType: FragmentTransactionType
    ) {
        // Does nothing when this fragment has no navigationManager.
        navigationManager?.navigate(target, transactionType)
    }

    override fun navigateWithFlag(
        target: BaseNavigableFragment,
        transactionType: FragmentTransactionType,
        flag: Boolean
    ) {
        navigationManager?.navigateWithFlag(target, transactionType, flag)
    }

    override fun validateNavigation(
        targetFragment: BaseFragment<*>,
        currentFragment: FragmentTransactionType
    ) {
        CommonUtils.validateTransaction(targetFragment, currentFragment)
    }


    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.apply {
            // On the tab at index 2, the filter button is always disabled; on other tabs, it
            // follows login. The notification button follows login on every tab.
            if (tab.position == 2) {
                if (isLogin) {
                    setTabButtonsEnabled(false, true)
                } else {
                    setTabButtonsEnabled(false, false)
                }
            } else {
                if (isLogin) {
                    setTabButtonsEnabled(true, true)
                } else {
                    setTabButtonsEnabled(false, false)
                }
            }
        }
        val position = tab.position
        // Restyling waits until the fragment is resumed, so selections made during view creation
        // are styled once the screen is shown.
        lifecycleScope.launchWhenResumed {
            // Only the selected tab's title is shown in bold
            for (index in 0 until binding.tabLayout.tabCount) {
                applyTabTypeface(binding.tabLayout.getTabAt(index), index == position)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    fun refreshCurrentTab() {
        (tabsAdapter?.fragments?.getOrNull(binding.tabLayout.selectedTabPosition) as? FeedFilterListener)?.let {
            // Requires every FeedFilterListener page here to be a SocialFeedFragment, or the cast
            // throws. Only a page whose filterId is "12" scrolls to the top and reloads.
            if ((it as SocialFeedFragment).filterId == "12") {
                it.pendingScrollToTop = true
                it.applyFiltersAndReload()
            }
        }
        // Clears the stored filter and resets the filter icon, and a selected CouponsTabFragment
        // page gets a null filter.
        onFilterChanged(null, true)
        resetNewFeedsBubble()
    }

    fun resetNewFeedsBubble() {
        // Acts only on the first tab (index 0); on other tabs, the bubble and timer are left
        // unchanged.
        if (binding.tabLayout.selectedTabPosition == 0) {
            binding.tabModel.newFeedsBubbleParent.visibility = View.GONE
            duration = DEFAULT_INTERVAL
            latestFeedsTimer?.start()
        }
    }

    fun selectTabByUrl(url: String) {
        // Picks the first tab whose url contains the given text as a case-sensitive substring.
        // Tabs with a null url never match, and null tabs give -1.
        var index = tabs?.indexOfFirst { it.url?.contains(url, ignoreCase = false) ?: false } ?: -1
        if (index == -1) {
            deepLinkTabUrl = url
            return
        }
        binding.tabLayout.selectTabAt(index)
        // A matched tab gets the remembered filter again.
        onFilterChanged(lastFilterQueryModel,true)
    }
}
