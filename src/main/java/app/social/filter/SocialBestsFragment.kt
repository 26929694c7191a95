/*
 * Hosts a tab pager of social lists and keeps the filter button, each tab's filter query and
 * deep-link tab selection in step with it. The pager's tabs come from the fourth entry of the
 * coupons view model's loaded list. The observers set up in onViewCreated drive the flow: loaded
 * lists build the pager, a deep-link value opens a tab, and the login result decides whether the
 * filter button shows and whether a cached sub-filter is applied. cachedIndex, cachedSubFilter and
 * deeplinkIndex are shared state that can make scrollToTab skip its work, and they return to -1
 * and null once a sub-filter is applied or the screen is hidden. Filter dialogs report back
 * through the callback interfaces, which push the chosen query into the page created for the
 * selected tab.
 */
package app.social.filter

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.jalvedor.SocialCouponsViewModel
import app.binding.SocialBestsBinding
import app.common.utils.CommonUtils
import app.extensions.setOnDebouncedClickListener
import app.extensions.show
import app.filterlist.CommentsFilterCallback
import app.filterlist.EvleTiaDialog
import app.fonts.ConversionUtils
import app.prefs.SharedPrefs
import app.social.feed.SocialCouponsFilterCallback
import app.social.feed2.FilterDialogFragment
import app.fonts.FontFamily.FontStyle
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.social.filter_list.EvleTiaList
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.TransactionTarget
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel
import login.viewmodel.TransactionHandler
import social.coupons.CouponsTabFragment
import social.flags.SocialFilterFlag
import social.ui.EvleTiaTabsAdapter
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import app.social3.SearchDialogFragment

/**
 * The fragment is itself the tab listener and the filter callback, so it registers itself on the
 * tab layout and on each filter dialog it opens.
 */
class SocialBestsFragment :
    BaseFragment<SocialBestsBinding>(),
    TabLayout.OnTabSelectedListener,
    SocialCouponsFilterCallback,
    CommentsFilterCallback,
    FragmentNavigator,
    TransactionHandler {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: SharedPrefs

    /**
     * Scoped to the host activity through vmFactory, so its LiveData outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    val authorsViewModel: FilterListViewModel by activityViewModels { vmFactory }
    val socialViewModel: SocialCouponsViewModel by activityViewModels { vmFactory }
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Read by position, so an index into this list is also a pager page and a tab position.
     */
    private var tabs: List<EvleTiaListDataTab>? = null
    private var tabsAdapterClub: EvleTiaTabsAdapter? = null
    /**
     * Passed to the filter dialogs as the prior choice; updateLastFilterQuery rebuilds it on every
     * tab change, and updateFilterModel overwrites it only with a non-null model.
     */
    private var lastFilterQueryModel: FilterQueryModel? = null
    /**
     * Set when a deep link names a tab that is not loaded yet; setupTabContentView replays it once
     * and then clears it.
     */
    private var deepLinkTabUrl: String? = null
    /**
     * Lets applyCommentsFilter skip pushing a query string that equals the last one.
     */
    private var lastCommentsFilterQuery: String? = null
    /**
     * Starts at AUTHORS_INDEX and follows onTabSelected.
     */
    private var selectedTabIndex = 0

    // Alt Sekme filtösi için kullanılıyor (selectSubFilterTab)
    private var deeplinkIndex = -1
    /**
     * -1 means no deep-link tab is waiting for its sub-filter.
     */
    private var cachedIndex = -1
    private var cachedSubFilter: String? = null

    /** The loaded tabs (null before they arrive). */
    fun getTabs2(): List<EvleTiaListDataTab>? = tabs

    /** Lets scrollToTab run again once a deep link's tab was selected. */
    fun resetDeeplinkIndex() {
        deeplinkIndex = -1
    }

    /**
     * With a null sub-filter, a cached coupons index no longer blocks scrollToTab, and
     * onLoadingStateChanged falls back to selectTabByName.
     */
    fun clearCachedSubFilter() {
        cachedSubFilter = null
    }

    fun resetCachedIndex() {
        cachedIndex = -1
    }

    /**
     * The first three values are pager positions. SOCIAL_AUTHORS_INDEX indexes the loaded list in
     * onTabsLoaded and the selected tab in onSocialTabChanged. The slugs and names map coupon deep
     * links to the coupons tab and to a sub-filter name.
     */
    companion object {
        const val AUTHORS_INDEX = 0
        const val COUPONS_INDEX = 1
        const val COMMENTS_INDEX = 2
        private const val SOCIAL_AUTHORS_INDEX = 3
        const val COUPONS_TAB = "kuponlar"
        const val ALL_COUPONS = "tum-kuponlar"
        const val ALL_COUPONS_NAME = "Tüm Kuponlar"
        const val PLAYABLE_COUPONS = "oynanabilir-kuponlar"
        const val PLAYABLE_COUPONS_NAME = "Oynanabilir Kuponlar"
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return SocialBestsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnSearch.show(true)
            // With state saving off, the pager does not restore a page on its own;
            // setupTabContentView and the deep-link handling choose the page instead.
            pager.isSaveEnabled = false
            pager.isSaveFromParentEnabled = false

            authorsViewModel
            // Clicks are debounced to one per 500 ms. The search screen is a bottom sheet, so
            // transactionWithFlagAnim shows it as a dialog when it is a DialogFragment.
            btnSearch.setOnDebouncedClickListener(500L) {
                transactionWithFlagAnim(
                    SearchDialogFragment(),
                    FragmentTransactionType.SHOW_AS_BOTTOM_SHEET,
                    true,
                )
            }

            btnEvleTia.setOnDebouncedClickListener(500L) {
                clickOnEvleTiaButton(it)
            }
        }

        authorsViewModel.apply {
            // Both view models drive the same loading view, so the latest emission from either
            // decides its visibility.
            loadingState.observe(viewLifecycleOwner) {
                binding.loadingSocialView.show(it)
            }
            errorState.observe(viewLifecycleOwner) {
                // errorState carries the current tab object, which onTabSelected posts. Each
                // change re-syncs the tab layout by that tab's name.
                selectTabByName()
            }
        }

        socialViewModel.apply {
            loadingLiveData.observe(viewLifecycleOwner) {
                binding.loadingSocialView.show(it)
            }
            errorLiveData.observe(viewLifecycleOwner) {
                // A deep-link url opens its tab; null resets the screen to the authors tab.
                onDeepLinkUrlChanged(it)
            }
            emptyLiveData.observe(viewLifecycleOwner) {
                onSocialTabChanged(it)
            }
            couponsLiveData.observe(viewLifecycleOwner) {
                onTabsLoaded(it)
            }
        }

        loginViewModel.resultMessageView.observe(viewLifecycleOwner) {
            onLoadingStateChanged(it)
        }

        authorsViewModel.results.observe(viewLifecycleOwner) {
            resetCommentsFilter()
        }

        // Starts the load whose results reach the observers above.
        authorsViewModel.getSubTabs()
    }

    /**
     * Only a finished resource, not LOADING, updates loadingFlag, which onTabSelected reads to
     * show the filter button. On success a cached deep-link sub-filter takes priority over
     * name-based selection and is cleared, so it is applied once.
     */
    private fun onLoadingStateChanged(resource: Resource<*>?) {
        if (resource != null && resource.status != Status.LOADING) {
            authorsViewModel.loadingFlag.postValue(CommonHelpers.isSuccessWithData(resource))
        }
        if (CommonHelpers.isSuccessWithData(resource)) {
            setFilterButtonVisible(selectedTabIndex == COUPONS_INDEX || selectedTabIndex == COMMENTS_INDEX)
            val subFilter = cachedSubFilter
            if (subFilter != null) {
                applySubFilter(cachedIndex, subFilter)
                cachedSubFilter = null
                cachedIndex = -1
            } else {
                selectTabByName()
            }
        } else {
            setFilterButtonVisible(false)
        }
    }

    /**
     * The SocialFilterFlag ordinal is used as the tab position, so tab order has to follow the
     * order of those enum entries. A null or unknown name leaves the tabs as they are.
     */
    fun selectTabByName() {
        val name = authorsViewModel.errorState.value?.name
        val tabIndex = when (name) {
            SocialFilterFlag.AUTHORS.flag -> SocialFilterFlag.AUTHORS.ordinal
            SocialFilterFlag.COUPONS.flag -> SocialFilterFlag.COUPONS.ordinal
            SocialFilterFlag.COMMENTS.flag -> SocialFilterFlag.COMMENTS.ordinal
            else -> null
        }
        tabIndex?.let {
            scrollToTab(it)
        }
    }

    fun setFilterButtonVisible(isVisible: Boolean) {
        binding.btnEvleTia.show(isVisible)
    }

    /**
     * Example: with selectedTab 3 and errorState naming the coupons tab, errorState becomes
     * tabs[0]. Any other index, unloaded tabs or a null errorState leave it alone.
     */
    private fun onSocialTabChanged(index: Int?) {
        if (index == SOCIAL_AUTHORS_INDEX) {
            val tabList = tabs
            if (tabList != null && authorsViewModel.errorState.value != null) {
                if (authorsViewModel.errorState.value?.name != SocialFilterFlag.AUTHORS.flag) {
                    authorsViewModel.errorState.value = tabList[0]
                }
            }
        }
    }

    /**
     * Acts only on the comments tab once tabs are loaded: it restores that tab's default query and
     * shows the inactive filter icon.
     */
    private fun resetCommentsFilter() {
        if (selectedTabIndex == COMMENTS_INDEX) {
            tabs?.let {
                updateLastFilterQuery(selectedTabIndex, it)
                binding.btnEvleTia.setImageResource(R.drawable.ic_social_filter_coupons)
            }
        }
    }

    /**
     * postValue delivers the tab to errorState observers later on the main thread. loaded is true
     * only for the comments tab. The filter button appears only off the authors tab, and only once
     * loadingFlag is true.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        selectedTabIndex = position
        authorsViewModel.errorState.postValue(tabs?.get(position))
        tabs?.let { updateLastFilterQuery(position, it) }
        authorsViewModel.loaded = position == COMMENTS_INDEX
        when (position) {
            AUTHORS_INDEX -> {
                if (authorsViewModel.loadingFlag.value == true) {
                    setFilterButtonVisible(false)
                } else {
                    setFilterButtonVisible(false)
                }
            }
            else -> {
                if (authorsViewModel.loadingFlag.value == true) {
                    setFilterButtonVisible(true)
                } else {
                    setFilterButtonVisible(false)
                }
            }
        }
    }

    /**
     * When the screen is hidden, the forced reload and any pending sub-filter are dropped so a
     * later visit starts clean.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            socialViewModel.forceReload = false
            cachedIndex = -1
            cachedSubFilter = null
        }
    }

    /**
     * The authors tab is scrolled to before deeplinkIndex is set to 0. In the other order, the
     * guard in scrollToTab would skip the scroll. Afterwards further scrolls stay blocked until
     * resetDeeplinkIndex.
     */
    fun onDeepLinkUrlChanged(url: String?) {
        if (url != null) {
            openDeepLinkTab(url)
        } else {
            cachedSubFilter = null
            cachedIndex = -1
            scrollToTab(AUTHORS_INDEX)
            deeplinkIndex = 0
            authorsViewModel.loadingSource.postValue(true)
        }
    }

    /**
     * Only calls with isClearApplied true reach updateFilterModel; other calls leave the icon and
     * pages unchanged.
     */
    override fun onFilterApplied(filterModel: FilterQueryModel?, isClearApplied: Boolean) {
        if (isClearApplied) {
            updateFilterModel(filterModel)
        }
    }

    /**
     * Coupons opens FilterDialogFragment, and comments opens EvleTiaDialog with its arguments in a
     * bundle. Any other tab, or a tab with no sub-filters, opens nothing. The result listener is
     * attached right after show.
     */
    private fun clickOnEvleTiaButton(view: View) {
        when (selectedTabIndex) {
            COUPONS_INDEX -> {
                tabs?.getOrNull(selectedTabIndex)?.subFilters?.let {
                    if (!it.isNullOrEmpty()) {
                        val filterQuery = lastFilterQueryModel
                        val dialogFragment =
                            FilterDialogFragment.newInstance(filterQuery, it, false)
                        dialogFragment.show(childFragmentManager, null)
                        dialogFragment.setFilterClickListener(this)
                    }
                }
            }
            COMMENTS_INDEX -> {
                tabs?.getOrNull(selectedTabIndex)?.subFilters?.let {
                    if (!it.isNullOrEmpty()) {
                        val filterQuery = lastFilterQueryModel
                        val dialog = EvleTiaDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("key_last_filter", filterQuery)
                        bundle.putParcelableArrayList("key_sub_filters", ArrayList(it))
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, null)
                        dialog.setCommentsFilterClick(this)
                    }
                }
            }
        }
    }

    /**
     * Tabs come from the fourth list entry, and a null tab list becomes empty. A null list leaves
     * the current pager untouched.
     */
    fun onTabsLoaded(list: List<EvleTiaList>?) {
        if (list != null) {
            tabs = list[SOCIAL_AUTHORS_INDEX].tabs ?: arrayListOf()
            binding.setupTabContentView()
        }
    }

    /**
     * The offscreen page limit equals the tab count, so every page is kept alive and
     * createdFragments lookups by position can find it. A pending deep link takes priority over
     * the default tab. AUTHORS_INDEX is used only when tabs is null.
     */
    private fun SocialBestsBinding.setupTabContentView() {
        pager.apply {
            val list = tabs?.let { ArrayList(it) } ?: ArrayList()
            val evleTiaTabsAdapter =
                EvleTiaTabsAdapter(childFragmentManager, list)
            adapter = evleTiaTabsAdapter
            setDisableAnimation(true)
            offscreenPageLimit = tabs?.size ?: 0
        }
        tabLayout.apply {
            setupWithViewPager(pager)
            addOnTabSelectedListener(this@SocialBestsFragment)
        }
        val defaultTabIndex = tabs?.indexOfFirst {
            it.isDefault
        }
        if (deepLinkTabUrl != null) {
            deepLinkTabUrl?.let {
                openDeepLinkTab(it)
            }
            deepLinkTabUrl = null
        } else {
            scrollToTab(defaultTabIndex ?: AUTHORS_INDEX)
        }
        // Stored after the scroll call. scrollToTab does its work in a posted runnable, which runs
        // later.
        tabsAdapterClub = pager.adapter as? EvleTiaTabsAdapter
    }

    /**
     * A null model resets the icon but keeps lastFilterQueryModel for the next dialog. In both
     * cases the model is forwarded to the selected page when that page is a CouponsTabFragment.
     */
    fun updateFilterModel(filterModel: FilterQueryModel?) {
        if (filterModel != null) {
            lastFilterQueryModel = filterModel
            binding.btnEvleTia.setImageResource(R.drawable.round_filter_active)
        } else {
            binding.btnEvleTia.setImageResource(R.drawable.ic_social_filter_coupons)
        }

        val tabsAdapter = tabsAdapterClub
        val createdFragments = tabsAdapter?.createdFragments
        val fragment =
            binding.tabLayout.selectedTabPosition.let {
                createdFragments?.getOrNull(it)
            }

        if (fragment != null) {
            (fragment as? CouponsTabFragment)?.applyFilter(filterModel, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * On each resume the icon is reset and a null filter is pushed to the selected page.
     */
    override fun onResume() {
        super.onResume()
        updateFilterModel(null)
    }

    /**
     * Only a changed query string reaches updateFilterModel. The icon set afterwards overrides the
     * one updateFilterModel chose, based on isClearApplied.
     */
    fun applyCommentsFilter(queryString: String, isClearApplied: Boolean) {
        val filterModel = AppUtils.parseFilterQuery(queryString)
        if (lastCommentsFilterQuery != queryString) {
            lastCommentsFilterQuery = queryString
            updateFilterModel(filterModel)
        }
        if (isClearApplied) {
            binding.btnEvleTia.setImageResource(R.drawable.ic_social_filter_coupons)
        } else {
            binding.btnEvleTia.setImageResource(R.drawable.round_filter_active)
        }
    }

    /**
     * Skipped while a coupons sub-filter is cached, while the cached index is the comments tab, or
     * while a deep link holds deeplinkIndex. Example: cachedIndex 1 with a sub-filter set means no
     * scroll. post waits for the tab layout to lay out, and the scroll listener repeats the scroll
     * once, then removes itself.
     */
    fun scrollToTab(index: Int) {
        binding.apply {
            if (!(cachedSubFilter != null && cachedIndex == COUPONS_INDEX) && cachedIndex != COMMENTS_INDEX && deeplinkIndex == -1) {
                lifecycleScope.launch {
                    tabLayout.apply {
                        post {
                            selectTab(getTabAt(index))
                            setOnScrollChangeListener { _, _, _, _, _ ->
                                scrollToIndex(index)
                                setOnScrollChangeListener(null)
                            }
                            scrollToIndex(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the pager to the cached tab and applies lastFilterQueryModel, not the cached name, to
     * its page. It then clears all three deep-link fields, which unblocks scrollToTab.
     */
    private fun selectSubFilterTab() {
        binding.pager.currentItem = cachedIndex
        tabsAdapterClub?.createdFragments?.getOrNull(cachedIndex)?.let {
            if (it is CouponsTabFragment)
                it.applyFilter(lastFilterQueryModel, false)
        }
        cachedIndex = -1
        cachedSubFilter = null
        deeplinkIndex = -1
    }

    override fun dispatchTransactionWithFlag(
        targetFragment: TransactionTarget,
        transactionType: FragmentTransactionType,
        showRefineModal: Boolean,
    ) {
        // With no navigationManager the call does nothing.
        navigationManager?.dispatchTransactionWithFlag(
            targetFragment,
            transactionType,
            showRefineModal,
        )
    }

    override fun dispatchTransaction(
        targetFragment: TransactionTarget,
        transactionType: FragmentTransactionType,
    ) {
        navigationManager?.dispatchTransaction(
            targetFragment,
            transactionType,
        )
    }

    override fun handleTransaction(
        targetClass: BaseFragment<*>,
        transactionType: FragmentTransactionType,
    ) {
        CommonUtils.validateTransaction(
            targetClass,
            transactionType,
        )
    }

    /**
     * Looks up the sub-filter by exact name in the tab at dataIndex; with no match the page gets a
     * null model. Example: index 1 and "Oynanabilir Kuponlar" parse that entry's queryString. A
     * dataIndex out of range falls back to 0 for the lookup, but the pager still moves to index.
     */
    fun applySubFilter(index: Int, filterText: String) {
        binding.apply {
            val dataIndex = if (index >= 0 && index <= tabs?.size ?: 0) index else 0
            var filterModel: FilterQueryModel? = null
            val filterList =
                tabs?.getOrNull(dataIndex)?.subFilters
            if (filterList != null) {
                for (model in filterList) {
                    if (model.name == filterText) {
                        val filterQuery = model.queryString
                        filterModel = AppUtils.parseFilterQuery(filterQuery)
                        break
                    }
                }
            }
            lifecycleScope.launch {
                pager.currentItem = index
                (tabsAdapterClub?.createdFragments?.getOrNull(index) as? CouponsTabFragment)
                    ?.applyFilter(filterModel, false)
            }
        }
    }

    /**
     * Picks the sub-filter whose query equals the tab's own query, which is the tab's default
     * choice. Indices at or beyond the list size do nothing. For the comments tab the query is
     * also stored, so applyCommentsFilter treats that same string as unchanged.
     */
    fun updateLastFilterQuery(
        index: Int,
        tabs: List<EvleTiaListDataTab>,
    ) {
        if (index < tabs.size) {
            val tab = tabs[index]
            val modelList = tabs[index].subFilters
            var model: EvleTiaListTabSubFilter? = null
            if (modelList != null) {
                for (item in modelList) {
                    if (tab.queryString == item.queryString) {
                        model = item
                        break
                    }
                }
            }
            lastFilterQueryModel = AppUtils.parseFilterQuery(model?.queryString ?: "")
            when (index) {
                COMMENTS_INDEX -> {
                    lastCommentsFilterQuery = model?.queryString
                }
            }
        }
    }

    /**
     * Rebuilds the tab title as a span over its whole text: bold when selected, light otherwise,
     * and Typeface.DEFAULT when the font cannot be loaded.
     */
    fun setTabTitleStyle(
        tabAt: TabLayout.Tab?,
        isSelected: Boolean,
    ) {
        tabAt?.apply {
            text?.let {
                val text = it.toString()
                val span =
                    SpannableStringBuilder(text)
                val newTypeFace =
                    ConversionUtils.getTypeface(
                        requireContext(),
                        if (isSelected) FontStyle.Bold else FontStyle.Light,
                    ) ?: Typeface.DEFAULT
                span.setSpan(
                    CustomTypeFaceSpan(newTypeFace, text),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tabAt.text = span
            }
        }
    }

    /**
     * Example: "tum-kuponlar" finds the tab whose url is exactly "kuponlar", case-sensitive, and
     * sets subTagName to "Tüm Kuponlar"; any other url is matched as it stands, with no
     * sub-filter.
     */
    fun openDeepLinkTab(url: String) {
        var urlTemp = url
        if (urlTemp == ALL_COUPONS || urlTemp == PLAYABLE_COUPONS) {
            urlTemp = COUPONS_TAB
        }

        val subTagName = when (url) {
            ALL_COUPONS -> ALL_COUPONS_NAME
            PLAYABLE_COUPONS -> PLAYABLE_COUPONS_NAME
            else -> null
        }

        val tabIndex = tabs?.indexOfFirst {
            it.url.equals(urlTemp, ignoreCase = false)
        } ?: -1

        // Tabs are not loaded yet, or no tab has this url: the url is kept so setupTabContentView
        // can replay it.
        if (tabIndex == -1) {
            deepLinkTabUrl = url
            return
        }
        // The scroll runs before the deep-link fields are cached; afterwards the guard in
        // scrollToTab would skip it.
        scrollToTab(tabIndex)

        // Only a forced reload caches the tab and sub-filter name. deeplinkIndex then blocks other
        // scrolls until selectSubFilterTab clears it.
        if (socialViewModel.forceReload) {
            cachedIndex = tabIndex
            cachedSubFilter = subTagName
            deeplinkIndex = cachedIndex
            lifecycleScope.launch {
                selectSubFilterTab()
            }
        }
    }

    /** The social view model's flag: an empty answer re-checks the selected tab. */
    private fun onSocialTabChanged(empty: Boolean) = onSocialTabChanged(socialViewModel.selectedTab.takeIf { empty })

    /** A bottom-sheet screen is shown as a dialog; any other goes through the navigator. */
    private fun transactionWithFlagAnim(target: androidx.fragment.app.Fragment, type: FragmentTransactionType, animated: Boolean) {
        if (type == FragmentTransactionType.SHOW_AS_BOTTOM_SHEET && target is androidx.fragment.app.DialogFragment) {
            target.show(childFragmentManager, target.javaClass.simpleName)
        } else {
            navigationManager?.navigateToAnimated(target as com.oblelia.oblelia_mobile_android.base.BaseFragment2, type, animated)
        }
    }
}
