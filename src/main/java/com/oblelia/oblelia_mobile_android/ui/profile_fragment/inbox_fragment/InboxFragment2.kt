package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.InboxListBinding
import app.bulletin.ClickHandler
import app.cardlist.InboxAdapter
import app.coupon.model.CaseDispatcher
import app.inbox.InboxViewModel
import bulletin.views.ToolbarView
import com.google.android.material.tabs.TabLayout
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/**
 * The inbox: three tabs (campaigns, announcements, messages) with their unread counts, the selected
 * tab's list and "mark all as read". An item opens its content ([InboxFragment]).
 */
class InboxFragment2 : BaseFragment<InboxListBinding>() {

    /** The view model factory (the DI graph sets it under this name). */
    @JvmField
    var vmFactory: ViewModelProvider.Factory? = null

    val viewModelFactory: ViewModelProvider.Factory
        get() = vmFactory!!

    /** One inbox state for the activity: the selected tab, its lists and the local read marks. */
    @get:JvmName("inboxViewModelValue")
    val inboxViewModel: InboxViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    val viewModel: InboxViewModel
        get() = inboxViewModel

    /** The selected tab: its type is the view model's inboxType. */
    val selectedTab: InboxViewModel
        get() = inboxViewModel

    val adapter: InboxAdapter by lazy { InboxLazyProvider(3, this).invoke() as InboxAdapter }

    private val toolbar: FragmentToolbar by lazy { InboxLazyProvider(2, this).invoke() as FragmentToolbar }

    var isFirstLoad = true

    /** The tabs' unread counts (kept locally as items are read). */
    var unreadCountResponse = UnreadCountListResponse(0, 0, 0, 0, 0, 0, 0, 0, 0)

    val unreadCountListResponse: UnreadCountListResponse
        get() = unreadCountResponse

    fun getInboxViewModel(): InboxViewModel = inboxViewModel

    fun getProfileViewModel(): InboxViewModel = inboxViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InboxListBinding =
        InboxListBinding.inflate(inflater, container, false)

    override fun isNotSpecialFragment(): Boolean = false

    override fun getFilterState(): ToolbarView = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(R.string.inbox_title))
        binding.recyclerView.adapter = adapter
        binding.markAllAsRead.setOnClickListener(ClickHandler(this, 23))
        binding.tabLayout.addOnTabSelectedListener(InboxTabListener(this))
        setupTabs()
        inboxViewModel.listLiveData.observe(viewLifecycleOwner, InboxDataHandler(0, this))
        inboxViewModel.campaignsLiveData.observe(viewLifecycleOwner, InboxDataHandler(1, this))
        inboxViewModel.unreadCountLiveData.observe(viewLifecycleOwner, InboxDataHandler(2, this))
        inboxViewModel.loadedLiveData.observe(viewLifecycleOwner, InboxDataHandler(3, this))
        refresh()
    }

    /** (Re)builds the three tabs with their unread counts and selects the view model's tab. */
    fun setupTabs() {
        val tabs = binding.tabLayout
        val selected = inboxViewModel.inboxType
        tabs.removeAllTabs()
        for (type in InboxType.values()) {
            tabs.addTab(tabs.newTab().setText(tabTitle(type)).setTag(type), type == selected)
        }
    }

    private fun tabTitle(type: InboxType): String = when (type) {
        InboxType.KAMPANYALAR -> InboxViewModel.titleWithCount(unreadCountResponse.unreadCampaignCount, getString(R.string.inbox_campaigns))
        InboxType.MESAJLAR -> InboxViewModel.titleWithCount(unreadCountResponse.unreadMessageCount, getString(R.string.inbox_messages))
        InboxType.DUYURULAR -> InboxViewModel.titleWithCount(unreadCountResponse.unreadAnnouncementCount, getString(R.string.inbox_announcements))
    }

    /** Shows the counts left after an item was read. */
    fun updateUnreadBadges() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            tab.text = tabTitle(tab.tag as InboxType)
        }
    }

    fun onTabSelected(tab: TabLayout.Tab) {
        val type = tab.tag as InboxType? ?: return
        if (type != inboxViewModel.inboxType) {
            inboxViewModel.inboxType = type
            refresh()
        }
    }

    /** Loads the selected tab's list and the tabs' unread counts again (after "read all" too). */
    fun refresh() {
        showLoading()
        inboxViewModel.loadList()
        inboxViewModel.loadUnreadCounts()
    }

    fun showEmptyState() {
        binding.cardList.isVisible = false
        binding.emptyState.isVisible = true
    }

    fun hideEmptyState() {
        binding.emptyState.isVisible = false
    }

    /** A tapped item: the unread counts drop and its content opens. */
    fun onInboxItemClick(message: InboxMessagesResponse?, campaign: Campaign?) {
        CaseDispatcher(this, 11).invoke(message, campaign)
    }
}
