/*
 * Adapts one two-argument function type to many unrelated callbacks. The caseIndex fixed at
 * construction picks a branch, and that branch casts target and both arguments to the types it
 * expects, so a mismatched pairing throws ClassCastException. Most branches act on a fragment,
 * view, activity or view model held in target, changing its state or navigating, and return Unit.
 * Cases 2 and 3 instead return a Pair of match start and match length, or null when nothing
 * matches, and case 9 returns an Int count for a coroutine context check. The class holds no state
 * beyond its two fields, so one instance always runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coupon.model

import com.oblelia.oblelia_mobile_android.base.navigator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analysis.ui.AnalysisFragment
import app.coupon3.SocialProfileFragment
import app.binding.ConstraintListBinding
import app.binding.ImageRecyclerBinding
import app.binding.MainBinding
import app.login.sheet.LoginBottomSheet
import tabs.navigation.FragmentTransactionType
import app.phone.PhoneActivationFragment
import app.gallery.GalleryFragment
import app.profile.payment.BankAccountFragment
import app.profile.payment.BankAccountBottomSheet
import app.profile.payment.BankDetailFragment
import app.profile.payment.BankAccountsFragment
import app.adapters.BankAccountAction
import app.filterlist.EvleTiaDialog
import app.image.AppUtils
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterLeague
import com.oblelia.data.model.socialnew.kings.ProfileData
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.KingsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BackNavigationContinuation
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedSheetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessagesResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorMultiplierViewNew
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose behaviour is selected by [caseIndex], acting on [target].
 */
class CaseDispatcher(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch reads p1 and p2 in its own way, and some branches only cast one of them to check
     * its type and ignore its value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex without an explicit branch, including a negative one, falls through to the
        // final else branch.
        return when (caseIndex) {
            0 -> {
                // p2 carries the error text. Null means the block or unblock request succeeded,
                // and any string is shown as the error instead.
                val blocked = p1 as Boolean
                val stateBlocked = p2 as String?
                val viewModel = target as SocialViewModel
                if (stateBlocked == null) {
                    // The current profile is read, profileUpdated is set, and then the profile is
                    // replaced with a copy carrying the new blocked flag. When no profile is
                    // loaded, profile stays null.
                    val profile = viewModel.profile.value
                    viewModel.profileUpdated.value = true
                    viewModel.profile.value = profile?.copy(blocked = blocked)
                } else {
                    viewModel.errorMessage.value = stateBlocked
                }
                Unit
            }
            1 -> {
                // Nothing happens for false. For true the fragment is dismissed only while it is
                // visible, so a callback arriving after it was hidden does nothing.
                if (p1 as Boolean) {
                    val fragment = target as PhoneActivationFragment
                    if (fragment.isVisible) {
                        fragment.dismiss()
                    }
                }
                Unit
            }
            2 -> {
                // target holds the single-character delimiters, searched case-sensitively from p2.
                // The length in the result is always 1 because each delimiter is one character.
                // For example, "a,b" with [','] from 0 yields Pair(1, 1).
                val tuple = (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false)
                if (tuple >= 0) Pair(tuple, 1) else null
            }
            3 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val delimitersList = target as List<String>
                var bestTuple: Pair<Int, String>? = null

                // Finds the first delimiter that occurs at or after startIndex.
                if (delimitersList.size == 1) {
                    // With exactly one delimiter, a plain indexOf search replaces the per-position
                    // scan below.
                    val delimiter = delimitersList.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    bestTuple = if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // Positions run from startIndex, raised to 0 if negative, up to
                    // sequence.length inclusive, so a match at the very end is still found, such
                    // as an empty delimiter.
                    val range = startIndex.coerceAtLeast(0)..sequence.length
                    if (sequence is String) {
                        for (currentIndex in range) {
                            // At each position the delimiters are tried in list order, and the
                            // first one matching there wins, not the longest. For example, "a--b"
                            // with ["-", "--"] from 0 gives index 1 with "-".
                            val matchedDelimiter = delimitersList.firstOrNull { delimiter ->
                                delimiter.regionMatches(0, sequence, currentIndex, delimiter.length, false)
                            }
                            if (matchedDelimiter != null) {
                                bestTuple = Pair(currentIndex, matchedDelimiter)
                                break
                            }
                        }
                    } else {
                        // This is the same scan as the String branch, used for other CharSequence
                        // types.
                        for (currentIndex in range) {
                            val matchedDelimiterAtIndex = delimitersList.firstOrNull { delimiter ->
                                delimiter.regionMatches(0, sequence, currentIndex, delimiter.length, false)
                            }
                            if (matchedDelimiterAtIndex != null) {
                                bestTuple = Pair(currentIndex, matchedDelimiterAtIndex)
                                break
                            }
                        }
                    }
                }
                // The matched delimiter is reduced to its length, so the caller receives start and
                // length as in case 2. The example above gives Pair(1, 1).
                if (bestTuple != null) Pair(bestTuple.first, bestTuple.second.length) else null
            }
            4 -> {
                // p2 is the result list that is published when validation passed.
                val validated = p1 as Boolean
                val requestID = p2 as List<*>?
                val fragment = target as LoginBottomSheet
                if (validated) {
                    // The list and the sign-up flag are set before completeLogin runs, so both are
                    // already in place when it does. The flag is set only when the host activity
                    // is a MainActivity.
                    fragment.loginViewModel.resultList.value = requestID
                    (fragment.activity as? MainActivity)?.registeredFromSignUp = true
                    fragment.loginViewModel.completeLogin(true)
                } else {
                    // On failure only the loading state is cleared, and the result list is left as
                    // it was.
                    fragment.hideLoadingState()
                }
                Unit
            }
            5 -> {
                val bank = p1 as BankAccount
                val act = p2 as BankAccountAction
                val fragment = target as BankAccountsFragment
                // Edit opens the account form in place of the current screen, with the account
                // passed under "bank_account". Every other action shows the bottom sheet for the
                // same account instead.
                if (act == BankAccountAction.Edit) {
                    fragment.navigator?.navigateTo(BankAccountFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("bank_account", bank)
                        }
                    }, FragmentTransactionType.Replace, true)
                } else {
                    BankAccountBottomSheet.show(fragment.childFragmentManager, bank)
                }
                Unit
            }
            6 -> {
                // p1 is the tapped row and must be a valid index into items. p2 tells whether the
                // tap collapses the row.
                val index = p1 as Int
                val isCollapse = p2 as Boolean
                val fragment = target as BankDetailFragment
                val adapter = fragment.adapter
                val items = adapter.items
                // The tapped row is toggled first, and the loop below skips its index, so the loop
                // never touches it.
                items[index].isExpanded = !items[index].isExpanded

                // Collapses every other expanded item and refreshes it.
                items.mapIndexed { itemIndex, item ->
                    if (item.isExpanded && itemIndex != index) {
                        // Each row that gets collapsed is marked by its index, and unchanged rows
                        // map to -1 and are skipped when refreshing. For example, with row 0 open
                        // and row 2 tapped, row 2 opens, row 0 closes, and rows 0 and 2 are
                        // refreshed.
                        item.isExpanded = false
                        itemIndex
                    } else {
                        -1
                    }
                }.forEach { expandedItemIndex ->
                    if (expandedItemIndex != -1) {
                        adapter.notifyItemChanged(expandedItemIndex)
                    }
                }

                // The tapped row is always refreshed, whether it opened or closed.
                adapter.notifyItemChanged(index)
                // The list scrolls to the row only when p2 is false.
                if (!isCollapse) {
                    (fragment.binding as ImageRecyclerBinding).recyclerView.smoothScrollToPosition(index)
                }
                Unit
            }
            7 -> {
                val isDisplayed = p1 as Boolean
                val registerDatePicker = p2 as View?
                if (isDisplayed) {
                    val datePicker = target as RegisterDatePicker
                    // The keyboard is hidden only when a view is supplied. Focus is cleared either
                    // way once the picker is displayed.
                    if (registerDatePicker != null) {
                        AppUtils.hideKeyboard(registerDatePicker)
                    }
                    datePicker.clearFocus()
                }
                Unit
            }
            8 -> {
                // The first argument is only type-checked, and p2 is the tapped position.
                p1 as Int
                val position = p2 as Int
                val fragment = target as GalleryFragment
                val currentState = fragment.adapter
                val items = currentState.items
                // Selection is single. Every item is cleared before the tapped one is marked, and
                // then the whole list is redrawn.
                items.forEach {
                    it.isSelected = false
                }
                items[position].isSelected = true
                currentState.notifyDataSetChanged()
                // The save button is enabled, made clickable and given the active background when
                // any item is selected. Otherwise it gets the inactive style.
                val isSelected = fragment.adapter.items.any { it.isSelected }
                (fragment.binding as ConstraintListBinding).saveButton.apply {
                    isClickable = isSelected
                    isEnabled = isSelected
                    background = ContextCompat.getDrawable(fragment.requireContext(),
                        if (isSelected) R.drawable.gradient_button else R.drawable.custom_button_inactive)
                }
                Unit
            }
            9 -> {
                // Counts context elements shared with the collector and rejects emissions from another coroutine.
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // The collector's context is looked up by the same key as the element being
                // counted.
                val key = element.key
                val state = (target as SafeCollector<*>).collectContext[key]
                // Job elements are compared by ancestry rather than identity. An element whose
                // chain of ScopeCoroutine parents leads to the collector's job still counts as
                // that job.
                if (key === Job) {
                    val current = state as Job?
                    var parent: Job? = element as Job
                    while (parent != null) {
                        // The walk stops at the collector's job, at the first parent that is not a
                        // ScopeCoroutine, or at null when there is no parent handle. It passes the
                        // check below only if it stopped on the collector's job, or on null while
                        // the collector has no job.
                        if (parent === current || parent !is ScopeCoroutine<*>) break
                        parent = parent.parentHandle?.parent
                    }
                    // check throws IllegalStateException with this message when the walk ended
                    // anywhere but the collector's job.
                    check(parent === current) {
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $parent, expected child of $current.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // A null collector job adds nothing to the count.
                    if (current != null) count + 1 else count
                } else {
                    // Other elements must be the very same instance as the collector's. A mismatch
                    // returns Int.MIN_VALUE instead of a count.
                    if (element !== state) Int.MIN_VALUE else count + 1
                }
            }
            10 -> {
                p1 as Boolean
                val initialRegisteredList = p2 as List<*>?
                val activity = target as RegisterActivity
                // The Boolean is only type-checked, and the list is published to the view model
                // unchanged, even when it is null.
                activity.viewModel.resultList.value = initialRegisteredList
                Unit
            }
            11 -> {
                val messageData = p1 as InboxMessagesResponse?
                val campaignData = p2 as Campaign?
                val fragment = target as InboxFragment2
                // The selected tab decides which unread counter and which read-id collection a tap
                // affects.
                val inboxType = fragment.selectedTab.inboxType
                when (inboxType) {
                    InboxType.KAMPANYALAR -> {
                        // The tab's unread count drops only for an unread item not counted yet.
                        campaignData?.let { campaign ->
                            if (!campaign.read!! && !fragment.inboxViewModel.readCampaignIds
                                    .contains(campaign.id)) {
                                // Three counters fall together: the tab's count in the response,
                                // the view model's total, and its count for this type.
                                fragment.unreadCountListResponse.unreadCampaignCount -= 1
                                fragment.inboxViewModel.unreadTotal -= 1
                                fragment.inboxViewModel.unreadCampaigns -= 1
                            }
                            // The id is recorded even for items that were already read, so later
                            // taps never decrement again.
                            fragment.inboxViewModel.readCampaignIds.add(campaign.id)
                        }
                    }
                    InboxType.DUYURULAR -> {
                        // read must be non-null here, since !! throws otherwise. A null
                        // messageData leaves all counters unchanged.
                        messageData?.let { message ->
                            if (!message.read!! && !fragment.inboxViewModel.readAnnouncementIds
                                    .contains(message.id)) {
                                fragment.unreadCountListResponse.unreadAnnouncementCount -= 1
                                fragment.inboxViewModel.unreadTotal -= 1
                                fragment.inboxViewModel.unreadAnnouncements -= 1
                            }
                            fragment.inboxViewModel.readAnnouncementIds.add(message.id)
                        }
                    }
                    InboxType.MESAJLAR -> {
                        messageData?.let { message ->
                            if (!message.read!! && !fragment.inboxViewModel.readMessageIds
                                    .contains(message.id)) {
                                // This is the same bookkeeping as for announcements, applied to
                                // the message counters and readMessageIds.
                                fragment.unreadCountListResponse.unreadMessageCount -= 1
                                fragment.inboxViewModel.unreadTotal -= 1
                                fragment.inboxViewModel.unreadMessages -= 1
                            }
                            fragment.inboxViewModel.readMessageIds.add(message.id)
                        }
                    }
                }
                // Badges are refreshed after the counters change and before any navigation.
                fragment.updateUnreadBadges()
                // When both arguments are non-null the message wins. When both are null, no screen
                // is opened.
                when {
                    messageData != null -> {
                        val bundle = Bundle().apply {
                            // The message id must be non-null. It travels with the tab's message
                            // type, and "cn" is stored as null.
                            putInt("ARG_INBOX_MESSAGE_ID", messageData.id!!)
                            putInt("ARG_MESSAGE_TYPE", fragment.selectedTab.inboxType.messageType)
                            putSerializable("cn", null)
                        }
                        InboxFragment().apply { arguments = bundle }
                    }
                    campaignData != null -> {
                        val bundle = Bundle().apply {
                            // The slug is added only when present, while the campaign itself is
                            // passed under "cn".
                            campaignData.slug?.let { slug -> putString("ARG_CAMPAIGN_SLUG", slug) }
                            putInt("ARG_MESSAGE_TYPE", fragment.selectedTab.inboxType.messageType)
                            putSerializable("cn", campaignData)
                        }
                        InboxFragment().apply { arguments = bundle }
                    }
                    else -> null
                }?.let { newFragment ->
                    fragment.navigator?.openFragment(newFragment, FragmentTransactionType.Replace)
                }
                Unit
            }
            12 -> {
                val kingsData = p1 as ProfileData
                val isFollowed = p2 as Boolean
                val fragment = target as KingsFragment
                // A profile that is not followed opens directly. A followed one opens only for a
                // logged-in user; otherwise login is requested and nothing opens.
                if (!isFollowed) {
                    fragment.navigator?.openFragment(SocialProfileFragment.newInstance(kingsData.id), FragmentTransactionType.Add)
                } else if (fragment.loginState.isLoggedIn) {
                    fragment.navigator?.openFragment(SocialProfileFragment.newInstance(kingsData.id), FragmentTransactionType.Add)
                } else {
                    fragment.mainViewModel.requestLogin()
                }
                Unit
            }
            13 -> {
                // A null message refreshes the feed and triggers a back press. A non-null message
                // is shown as an error when success is false, or passed to
                // BackNavigationContinuation when it is true.
                val message1 = p1 as String?
                val success = p2 as Boolean
                val fragment = target as SocialFeedSheetFragment
                if (message1 != null) {
                    if (success) {
                        // The continuation runs in the fragment's lifecycle scope, so it is
                        // cancelled when that lifecycle is destroyed.
                        fragment.lifecycleScope.launch(block = BackNavigationContinuation(null, fragment, message1))
                    } else {
                        fragment.showStatusMessage(message1, StatusStyle.ERROR)
                    }
                } else {
                    // postValue sets the refresh flag asynchronously, and then the activity
                    // handles a back press.
                    fragment.feedViewModel.refreshFeed.postValue(true)
                    fragment.activity?.onBackPressed()
                }
                Unit
            }
            14 -> {
                // target must be a function accepting these two arguments. Its return value is
                // dropped and Unit is returned.
                val t1 = p1 as String?
                val t2 = p2 as Boolean
                (target as (String?, Boolean) -> Any?).invoke(t1, t2)
                Unit
            }
            15 -> {
                val selectedStake = p1 as String
                val cnt = p2 as Int
                val activity = target as JalveDorMultiplierViewNew
                val adapter = activity.adapter
                // The adapter learns the chosen position, and the label shows the stake text,
                // before the event is logged.
                adapter.selectedPosition = cnt
                activity.binding.multiplierText.text = selectedStake

                // Reports the selected stake to analytics.
                val context = activity.context
                val categories = arrayListOf(AnalyticsLabel.CATEGORY_CHECKOUT, AnalyticsLabel.CATEGORY_IDDAA,
                    AnalyticsLabel.CATEGORY_QUICK)
                val action = AnalyticsLabel.ACTION_SELECTED_STAKE
                val bundle = Bundle()
                val builder = StringBuilder()
                // Category titles are joined with " | " and no trailing separator, so titles A, B
                // and C give "A | B | C".
                categories.forEachIndexed { index, category ->
                    builder.append(category.title)
                    if (index != categories.lastIndex) {
                        builder.append(" | ")
                    }
                }
                bundle.putString("event_category", builder.toString())
                bundle.putString("event_action", action.title)
                // The stake text itself is the event label. Afterwards the same text is parsed
                // with toInt for the stake listener, so a non-numeric stake throws
                // NumberFormatException, and the view's context must be a MainActivity.
                bundle.putString("event_label", selectedStake)
                (context.applicationContext as ObleliaApplication).logEvent(bundle, "custom_event")

                ((activity.context as MainActivity).binding as MainBinding).jalveDorView
                    .jalveDorSheetDataChangeListener?.onStakeChanged(selectedStake.toInt())
                // The whole list is redrawn so that both the previous and the new selection
                // update.
                adapter.notifyDataSetChanged()

                Unit
            }
            16 -> {
                val selectedLeague = p1 as EvleTiaListTabSubFilterLeague
                val selected = p2 as Boolean
                val fragment = target as EvleTiaDialog
                val listViewModel = fragment.viewModel
                val leagueId = selectedLeague.leagueId
                // Only leagues inside the event whose eventTypeId matches the selected event
                // change, and every other event is kept as is.
                val item = listViewModel.selectedEvent()
                // A new list built from events is written to mutableEvents. If events is null the
                // result is null, and with no selected event the list is copied unchanged.
                listViewModel.mutableEvents.value = listViewModel.events.value
                    ?.map { event ->
                        if (item != null && event.eventTypeId == item.eventTypeId) {
                            event.copy(league = event.league.map {
                                // Only the league with the matching leagueId takes the new flag,
                                // and the others keep theirs.
                                it.copy(selected = if (leagueId == it.leagueId) selected else it.selected)
                            })
                        } else {
                            event
                        }
                    }
                Unit
            }
            else -> {
                // This branch is reached for every caseIndex above 16 or below 0. p1 is the
                // starting league index, and the Boolean is only type-checked.
                val startingLeagueIndex = p1 as Int
                p2 as Boolean
                (target as AnalysisFragment).navigator?.navigateTo(
                    com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(startingLeagueIndex, 10, null, ItemListName.OBLELIA_ANALYSIS.title),
                    FragmentTransactionType.Replace, true)
                Unit
            }
        }
    }
}
