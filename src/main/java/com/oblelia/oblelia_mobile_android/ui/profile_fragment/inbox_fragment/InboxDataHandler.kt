/*
 * Routes values emitted to InboxFragment2 into its screen, with kind fixing how each value is
 * read: kind 0 takes a pair of inbox messages and a message type, kind 1 a campaign Resource, kind
 * 2 an unread-count response, and any other kind a Boolean. Kinds 0 and 1 filter and sort the
 * items and set their read flags from the profile view model's read-id sets. They then either show
 * the empty state or refill the shared InboxAdapter's item list and toggle the mark-all-as-read
 * button. Kind 1 also reads and clears the fragment's isFirstLoad flag.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment

import app.cardlist.InboxAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardRunnable
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

// kind selects which observer of InboxFragment2 this instance serves
internal class InboxDataHandler(
    private val kind: Int,
    private val fragment: InboxFragment2,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {

            0 -> {
                // The value must be a Pair of a message list and an Int type; anything else throws
                // ClassCastException here.
                val (messages, messageType) = o as Pair<List<InboxMessagesResponse>, Int>
                // Loading is hidden before the tab check, so an emission that is ignored below
                // still ends the loading state.
                fragment.hideLoading()
                val inboxType = fragment.getInboxViewModel().inboxType

                // Only the message and announcement tabs use this emission; on other tabs the list
                // is left untouched.
                if (inboxType == InboxType.MESAJLAR || inboxType == InboxType.DUYURULAR) {
                    val localInboxType = fragment.getInboxViewModel().inboxType
                    // Example: items with types [1, 2, 1] and messageType 1 keep the two type-1
                    // items, oldest createdAt first.
                    val filteredItems = messages
                        .filter { it.messageType == messageType }
                        .sortedBy { it.createdAt }
                    // Read flags are set on the response objects themselves, using the id set that
                    // matches the current tab, and are never cleared here.
                    filteredItems.forEach {
                        if (localInboxType == InboxType.MESAJLAR && fragment.getProfileViewModel().readMessageIds.contains(it.id)) {
                            it.read = true
                        } else if (localInboxType == InboxType.DUYURULAR && fragment.getProfileViewModel().readAnnouncementIds.contains(it.id)) {
                            it.read = true
                        }
                    }

                    // With no matching items the empty state shows and the adapter keeps its
                    // previous items.
                    if (filteredItems.isEmpty()) {
                        fragment.showEmptyState()
                    } else {
                        // An item counts as unread when its read flag is false or its id is
                        // missing from the current tab's read set, so with every id in the set the
                        // count is 0.
                        val unreadItemsCount = filteredItems.count { item ->
                            !item.read ||
                                    localInboxType == InboxType.MESAJLAR && !fragment.getProfileViewModel().readMessageIds.contains(item.id) ||
                                    localInboxType == InboxType.DUYURULAR && !fragment.getProfileViewModel().readAnnouncementIds.contains(item.id)
                        }
                        with(fragment.binding) {
                            cardList.isVisible = true
                            // Zero unread hides the button; one or more shows it.
                            markAllAsRead.isGone = unreadItemsCount <= 0
                            fragment.hideEmptyState()
                            (fragment.adapter as InboxAdapter).run {
                                // The adapter must be an InboxAdapter; its own items list is
                                // cleared and refilled in place, then fully redrawn.
                                val list = items
                                list.clear()
                                list.addAll(filteredItems)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            1 -> {
                // Unchecked cast; the status picks the branch below, and data is read only on
                // success.
                val result = o as Resource<List<Campaign>>
                // Campaign results that arrive while another tab is active are dropped.
                if (fragment.getInboxViewModel().inboxType == InboxType.KAMPANYALAR) {
                    val campaignList = result.data
                    when (result.status) {
                        Status.SUCCESS -> {
                            // SUCCESS with null data does nothing, so loading stays visible and
                            // isFirstLoad is unchanged.
                            campaignList?.let {
                                fragment.hideLoading()
                                val filteredItems = it
                                    .filter { it.remainingSeconds > 10 }
                                    .sortedBy { it.startDateInSeconds }
                                filteredItems.forEach {
                                    if (fragment.getProfileViewModel().readCampaignIds.contains(it.id)) {
                                        it.read = true
                                    }
                                }

                                if (filteredItems.isEmpty()) {
                                    // On the first load an empty result posts a DashboardRunnable
                                    // on the recycler view instead of showing the empty state.
                                    // Because isFirstLoad is cleared below, a later empty success
                                    // shows the empty state.
                                    if (!fragment.isFirstLoad) {
                                        fragment.showEmptyState()
                                    } else {
                                        val recyclerView = fragment.binding.recyclerView
                                        recyclerView.post(
                                            DashboardRunnable(
                                                recyclerView,
                                                2,
                                                1,
                                                fragment
                                            )
                                        )
                                    }
                                } else {
                                    // Same unread rule as kind 0, checked against readCampaignIds
                                    // only.
                                    val unreadItemsCount = filteredItems
                                        .count { item ->
                                            !item.read || !fragment.getProfileViewModel().readCampaignIds.contains(
                                                item.id
                                            )
                                        }
                                    fragment.getInboxViewModel()
                                    with(fragment.binding) {
                                        cardList.isVisible = true
                                        // Unlike kind 0, the recycler view is also made visible
                                        // here.
                                        markAllAsRead.isVisible = unreadItemsCount > 0
                                        recyclerView.isVisible = true
                                        fragment.hideEmptyState()
                                        (fragment.adapter as InboxAdapter).run {
                                            val list = items
                                            list.clear()
                                            list.addAll(filteredItems)
                                            notifyDataSetChanged()
                                        }
                                    }
                                }

                                // Cleared after both the empty and the filled path, but only on a
                                // successful non-null result.
                                fragment.isFirstLoad = false
                            }
                        }

                        // Errors show the empty state without touching the adapter or isFirstLoad.
                        Status.ERROR -> {
                            fragment.showEmptyState()
                            fragment.hideLoading()
                        }

                        else -> {

                        }
                    }
                }
            }

            2 -> {
                fragment.run {
                    // Stored before setupTabs so the tabs are built from these counts.
                    unreadCountResponse = o as UnreadCountListResponse
                    setupTabs()
                }
            }

            else -> {
                // Only true triggers a refresh; false is ignored.
                if (o as Boolean) {
                    fragment.refresh()
                }
            }
        }
    }
}
