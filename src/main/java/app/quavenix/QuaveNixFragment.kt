/*
 * Shows a pager of pages built from the coupon list held by a view model shared with the activity,
 * alongside a tab row that stays in step with the pager. The first non-empty list sets up the
 * pager and the tab row. Each tab selection then picks the tab, changes the activity's bars or the
 * navigator's visibility flag for that tab, and sends the pair's second value either to
 * errorLiveData or to pendingTabUrl. Navigation requests go up to the parent navigator or to
 * CommonUtils. Each resume shows the tab row again and, 200 ms later, refreshes the toolbar if the
 * row has been initialized.
 */
package app.quavenix

import app.social4.QuaveNixAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseNavigationFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import app.jalvedor.SocialCouponsViewModel
import app.binding.NoSwipePagerBinding
import app.extensions.removeTabTooltips
import javax.inject.Inject
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import app.prefs.PreferencesStore
import app.social.SocialBetsViewModel
import bulletin.views.BetTabListener
import bulletin.views.BetTabView
import bulletin.views.ToolbarView
import com.oblelia.data.model.social.filter_list.EvleTiaList
import app.common.utils.CommonUtils

/**
 * Acts as the FragmentNavigator for its pages, passing their requests upward, and as the
 * BetTabListener that turns tab clicks into pager moves.
 */
class QuaveNixFragment : BaseFragment<NoSwipePagerBinding>(), FragmentNavigator, BetTabListener {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var tabNavigator: tabs.navigation.TabNavigator
    @Inject
    lateinit var preferencesStore: app.prefs.PreferencesStore
    @Inject
    lateinit var dependency: StringResourceProvider
    @Inject
    lateinit var quaveNixDependency: StringResourceProvider


    @Inject
    lateinit var navManager: TabNavigator

    @Inject
    lateinit var navigator: PreferencesStore
    /** The injected store under the name the tab tasks read. */
    val sharedPref: PreferencesStore get() = navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringResourceProvider: StringResourceProvider

    /**
     * Set only by the coupon observer, and only from a non-empty list. pagerAdapter reads it when
     * first built, so the adapter must not be touched before that assignment.
     */
    private lateinit var quaveNixFilterList: List<EvleTiaList>

    /**
     * Scoped to the activity, so the coupon, tab-selection and refresh data are shared with
     * whatever else in the activity uses this view model.
     */
    private val navViewModel by activityViewModels<SocialCouponsViewModel> { viewModelFactory }

    /**
     * ownerProducer makes this instance belong to this fragment rather than to the activity.
     */
    private val filterViewModel by viewModels<SocialBetsViewModel>(ownerProducer = { this }) { viewModelFactory }

    /**
     * Starts true. isNotSpecialFragment returns it, and handleBack passes it to the navigator.
     */
    private var backEnabled = true

    /**
     * Returns the lazy tab row, so a call before the view exists still creates it from the
     * context.
     */
    override fun getFilterState(): ToolbarView = tabBar

    override fun navigateTo(target: BaseNavigationFragment, transactionType: FragmentTransactionType) {
        getParentNavigator()?.navigateTo(target, transactionType)
    }

    override fun replaceFragment(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        CommonUtils.replaceFragment(fragment, transactionType)
    }

    override fun isNotSpecialFragment(): Boolean = backEnabled

    fun handleBack() {
        // On the authors-club tab, back only asks for a refresh and leaves the navigator's
        // visibility flag alone.
        if (tabBar.getSelectedTabIndex() == SocialTab.TAB_AUTHORS_CLUB.tabIndex) {
            navViewModel.refreshLiveData.value = true
            return
        }

        navManager.setJalveDorVisible(backEnabled)
    }

    /**
     * The unchecked cast throws if the fragment is detached or hosted by another activity.
     */
    override fun getMainActivity(): MainActivity = activity as MainActivity

    /** The tab tapped (or selected by a link) shows its page. */
    override fun onBetTabClicked(index: Int) {
        // Changing the page fires onPageSelected, whose guard stops the tab from being selected a
        // second time.
        binding.viewPager.currentItem = index
    }

    private val tabBar by lazy {
        // Built on first access with requireContext, so that first access must happen while the
        // fragment is attached.
        BetTabView(requireContext())
    }

    /** The tab row, for the runnable that selects a tab after the profile's links. */
    @JvmName("getTabBarAlias")
    fun getTabBar() = tabBar

    /**
     * Built once for the fragment instance with the list current at that moment. A later list
     * replaces quaveNixFilterList but not the list this adapter already holds, and a recreated
     * view reuses this adapter.
     */
    private val pagerAdapter by lazy { QuaveNixAdapter(childFragmentManager, quaveNixFilterList, stringResourceProvider) }

    override fun onResume() {
        super.onResume()
        tabBar.visibility = View.VISIBLE
        // The check makes the toolbar update only after initialize has run in the coupon observer.
        Handler(Looper.getMainLooper()).postDelayed({
            if (tabBar.isInitialized) {
                navManager.updateToolbarFragment()
            }
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnResume(false)
    }

    override fun onViewInitialized() {
        disableToolbarTitleChange()

        // Tied to the view's lifecycle, so it stops when the view is destroyed. An empty list
        // changes nothing, and the pager keeps no adapter until a non-empty one arrives.
        navViewModel.couponsLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                quaveNixFilterList = it
                // The pager is set up once per view, and the tab bar only once
                if (binding.viewPager.adapter == null) {
                    with(binding.viewPager) {
                        adapter = pagerAdapter
                        // Keeps the page count between 1 and 7: 3 pages give 3, 12 give 7, and 0
                        // gives 1.
                        offscreenPageLimit = Math.max(7.coerceAtMost(pagerAdapter.count), 1)
                        disableAnimation = true
                        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                            override fun onPageSelected(position: Int) {
                                // A tab click already moved the pager, so this returns instead of
                                // selecting the same tab again.
                                if (tabBar.getSelectedTabIndex() == position) return
                                tabBar.selectTab(position)
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                    }

                    if (!tabBar.isInitialized) {
                        // The tab row outlives the view, so a recreated view attaches the pager
                        // but does not initialize the row twice.
                        tabBar.initialize(this@QuaveNixFragment, pagerAdapter, navViewModel.selectedTab)
                    }
                }
            }
        }

        navViewModel.tabSelectionLiveData.observe(viewLifecycleOwner) {
            // A null first value falls back to the coupons tab.
            val tabIndex = it.first ?: SocialTab.TAB_SOCIAL_COUPONS.tabIndex
            if (!isAdded || tabIndex >= SocialTab.values().size) return@observe
            // The toolbar is refreshed before the settings for each tab are applied.
            navManager.updateToolbarFragment()

            when (tabIndex) {
                SocialTab.TAB_SOCIAL_COUPONS.tabIndex -> {
                    getMainActivity().setNavigationBarVisible(true)
                    getMainActivity().setFullScreenState(false)
                }

                SocialTab.TAB_KINGS_CLUB.tabIndex -> {
                    navManager.setJalveDorVisible(false)
                }

                SocialTab.TAB_AUTHORS_CLUB.tabIndex -> {
                    navManager.setJalveDorVisible(false)
                }

                else -> {
                    navManager.setJalveDorVisible(true)
                }
            }

            with(tabBar) {
                selectTab(tabIndex)
                binding.viewPager.removeTabTooltips()
            }

            // On this tab, the second value (the link's sub-tab address) goes to errorLiveData instead.
            if (tabIndex == SocialTab.TAB_AUTHORS_CLUB.tabIndex) {
                // Sent even when it is null, and without updating pendingTabUrl.
                navViewModel.errorLiveData.postValue(it.second)
                return@observe
            }
            val allowSelection = it.second
            // A null second value leaves the pending sub-tab address as it is.
            if (allowSelection != null) {
                // postValue delivers on the main thread later. If several values are posted before
                // it runs, observers get only the last one.
                navViewModel.pendingTabUrl.postValue(allowSelection)
            }

        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NoSwipePagerBinding =
        NoSwipePagerBinding.inflate(inflater, container, false)

    override fun navigate(target: BaseNavigationFragment, transactionType: FragmentTransactionType, toUniqueInstance: Boolean) {
        // With no parent navigator, the request is dropped and toUniqueInstance is not used.
        getParentNavigator()?.let { navigator ->
            CommonUtils.runTransaction(navigator, target, transactionType)
        }
    }
}
