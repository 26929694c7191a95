/*
 * Routes one observed value to one of several screens, chosen by the integer kind. Kind 0 drives
 * the new-password request's loading, success and error states. Kind 1 hands the value to a
 * SingleLiveEvent's pending dispatch. Kind 2 fills the IBAN bank list and its header, kind 3
 * passes removed selections to a social feed handler, and any other kind draws the popular bets
 * list. target and extra hold the screen and helper for that kind, and each branch casts them to
 * the types it needs, so kind, target and extra must match. Each call writes straight into the
 * target's views and view models.
 */
package app.forgotpassword

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.oblelia.data.util.SingleLiveEvent
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets.PopularBetsResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionHandler
import com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets.PopularBetsFragment
import app.fonts.ConversionUtils
import app.actions.BanksListViewState
import app.social.SocialBetsViewModel
import app.bulletin3.BulletinActionFunction
import app.social4.BulletinAdapter
import app.adapters.BankListAdapter
import app.profile.payment.IbanFragment
import app.profile.payment.DelayedShowCoroutine
import app.fonts.FontStyle
import app.holder.IncludedLayouts
import tabs.navigation.FragmentTransactionType

/**
 * DispatchingObserver's other roles (kinds 0 to 3 and the popular bets list): R8 merged them with the coupons
 * screen's login observer (kind 4), and they read other versions of the forgot-password, slip, IBAN and popular
 * bets screens. Nothing in the app constructs them; the file is out of the build (README, account).
 */
abstract class DispatchingObserverOtherRoles {
    /**
     * Picks the branch in onChanged: 0 to 3 each have their own branch, and every other value
     * falls to the popular bets branch.
     */
    private val kind: Int = 0
    /**
     * The object the branch works on: NewPasswordFragment for 0, a SingleLiveEvent for 1,
     * IbanFragment for 2, IncludedLayouts for 3, and PopularBetsFragment for any other kind.
     */
    private val target: Any? = null
    /**
     * The branch's second object: the snackbar's anchor View for 0 and 2, the Observer for 1,
     * EventDetailFragment2 for 3, and SocialBetsViewModel for any other kind.
     */
    private val extra: Any? = null

    /**
     * value must fit the kind: a Resource for 0, 2 and the default branch, a list of removed
     * events for 3, and anything for 1. A value of the wrong type throws ClassCastException at the
     * branch's cast.
     */
    fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val res = value as Resource<*>
                when (res.status) {
                    // On success the loader is hidden and PasswordResetSuccessFragment replaces
                    // the current step, with "finish" as its success_id.
                    Status.SUCCESS -> {
                        (target as NewPasswordFragment).hideLoading()

                        (target.activity as ForgotPasswordActivity).apply {
                            commitFragment(
                                PasswordResetSuccessFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("success_id", "finish")
                                        putString("email_or_sms", "")
                                    }
                                },
                                FragmentTransactionType.Replace,
                                true
                            )
                        }
                    }
                    // An error without a message only hides the loader; one with a message also
                    // shows it in a snackbar anchored on extra.
                    Status.ERROR -> {
                        (target as NewPasswordFragment).hideLoading()
                        res.message?.let { AppUtils.showSnackbar(extra as View, it, 2131100311) }
                    }
                    // The loader stays up until a SUCCESS or ERROR value arrives.
                    Status.LOADING -> {
                        (target as NewPasswordFragment).showLoading()
                    }
                }
            }
            1 -> {
                // The event comes from target and its observer from extra.
                // SingleLiveEvent.dispatchIfPending decides whether that observer receives value.
                SingleLiveEvent.dispatchIfPending(target as SingleLiveEvent<*>, extra as Observer<Any?>, value)
            }
            2 -> {
                val iban = target as IbanFragment
                val res = value as Resource<*>
                // Only a successful response with data rebuilds the list. ERROR hides the loader
                // and shows the message, and LOADING changes nothing in this block.
                if (res.status == Status.SUCCESS && res.data != null) {
                    val viewState = res.data as BanksListViewState

                    // With a last-used bank, the header names the user and that bank. Without one,
                    // the header asks the player to choose a bank.
                    if (viewState.lastBank != null) {
                        viewState.lastBank?.let {

                            val userName = iban.userManager.user?.name
                            // With no user name, the header keeps its previous text.
                            if (userName != null) {
                                var header = iban.getString(R.string.iban_save_user_title, userName, it)
                                // The first span bolds the first userName.length characters of the
                                // formatted title. That covers the name only if the string
                                // resource puts the name first; for the name "Ada", indices 0 to 3
                                // are bold.
                                val startInd = userName.length
                                val word: String = it
                                var spannableString = SpannableString(header)

                                // indexOf finds the first place the bank name occurs in the
                                // header, so a bank name that also appears inside the user name is
                                // bolded there.
                                val startIndexOfWord: Int = header.indexOf(word)
                                val endIndexOfWord: Int = startIndexOfWord + word.length


                                val typeface =
                                    ConversionUtils.getTypeface(iban.requireContext(), FontStyle.Bold)
                                // If the bold typeface cannot be loaded, the header is set without
                                // styling.
                                typeface?.let { tf ->
                                    spannableString.setSpan(
                                        CustomTypeFaceSpan(tf, header),
                                        0,
                                        startInd,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    spannableString.setSpan(
                                        CustomTypeFaceSpan(tf, header),
                                        startIndexOfWord,
                                        endIndexOfWord,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                iban.binding.textBanksTitle.text = spannableString
                            }
                        }

                    } else {
                        iban.binding.textBanksTitle.text = iban.getString(R.string.choose_bank)
                    }


                    // The adapter's own list is cleared and refilled in place and then fully
                    // redrawn. The adapter object stays the same while its rows become
                    // filteredBanksList.
                    val adapter = iban.adapter.value as BankListAdapter

                    val bankLists = viewState.filteredBanksList
                    adapter.bankLists.apply {
                        clear()
                        addAll(bankLists)
                    }
                    adapter.notifyDataSetChanged()

                    val bankFilterView = iban.binding.bankFilterViewContainer.viewBinding.filterButtons
                    // For each bank type in unavailableBankTypes, markAvailable is called on that
                    // type's filter button. Buttons for types not in the list are not touched
                    // here.
                    viewState.unavailableBankTypes.forEach {
                        when (it) {
                            BankType.INTERNET_BANK -> bankFilterView.filterInternetBanks.markAvailable()
                            BankType.MOBILE_BANK -> bankFilterView.filterMobileBanking.markAvailable()
                            BankType.ATM_CARD_BANK -> bankFilterView.filterCardBanking.markAvailable()
                            BankType.ATM_WITHOUT_CARD_BANK -> bankFilterView.filterAtmWithoutCardBanking.markAvailable()
                            BankType.PHONE_BANK -> bankFilterView.filterBankFromPhoneNumber.markAvailable()
                        }
                    }

                    // The count is read after the refill, so it equals the size of
                    // filteredBanksList for lastSelectedFilter.
                    iban.binding.bankFilterViewContainer.setBankFilterCount(viewState.lastSelectedFilter, adapter.bankLists.size)
                    iban.binding.bankFilterViewContainer.setFreeBanks(viewState.freeBanksList)
                    iban.binding.bankFilterViewContainer.setSelectedFilter(
                        viewState.lastSelectedFilter
                    )
                } else if (res.status == Status.ERROR) {
                    iban.hideLoading()
                    res.message?.let {
                        AppUtils.showSnackbar(
                            extra as View,
                            it,
                            2131100311
                        )
                    }
                }
                // Launched on every value, whatever its status. launchWhenStarted holds the
                // coroutine until the fragment's lifecycle is at least STARTED.
                iban.lifecycleScope.launchWhenStarted(DelayedShowCoroutine(iban, null))
            }
            3 -> {
                // A null or empty list ends the call at once.
                val removedEvents = value as List<RemovedEventFromJalveDor>?
                if (removedEvents.isNullOrEmpty()) return

                // Without a handler, the removed events are ignored.
                val actionHandler = (target as IncludedLayouts).actionHandler as SocialFeedActionHandler?
                if (actionHandler != null) {
                    // Only removed events whose eventId equals the detail screen's event id reach
                    // the handler, as (market id, outcome number). If no event id is set, none
                    // match.
                    val eventIdToDetail = (extra as EventDetailFragment2).viewModel.eventIdLiveData.value

                    removedEvents.forEach { removedEvent ->
                        val correspondingEventId = removedEvent.eventId

                        if (eventIdToDetail?.toInt() == correspondingEventId)
                            actionHandler.invoke(
                                removedEvent.marketId.toInt(),
                                removedEvent.outcomeNo
                            )
                    }
                }
            }
            else -> {
                // A null resource changes nothing.
                val resource = value as Resource<PopularBetsResponse>?

                if (resource != null) {
                    val target = this.target as PopularBetsFragment
                    when (resource.status)
                    {
                        Status.SUCCESS -> {

                            // Without tabs, the view model in extra is invoked and the call ends
                            // before hideLoading, so the loader is left as it was.
                            if (target.tabs.isEmpty()) {
                                (extra as SocialBetsViewModel).invoke()
                                return
                            }

                            val popularBetsResp: PopularBetsResponse? = resource.data
                            if (popularBetsResp != null) {
                                val events = popularBetsResp.events
                                // Both lists are marked against the bulletin's selected-odds map
                                // before display, so chosen odds show as selected.
                                AppUtils.markSelectedOdds(target.bulletinViewModel.value.eventsCountMapped.value, events)
                                popularBetsResp.events = events

                                val popularEventItems = popularBetsResp.popularEvents
                                AppUtils.markSelectedOdds(target.bulletinViewModel.value.eventsCountMapped.value, popularEventItems)
                                popularBetsResp.popularEvents = popularEventItems

                                // With both lists empty, the empty state shows and no adapter is
                                // built.
                                if (popularBetsResp.events.isEmpty() && popularBetsResp.popularEvents.isEmpty()) {
                                    target.showEmptyState(false, false)
                                } else {
                                    target.showResults()

                                    // League and date data are cached only while sub-filter 0 is
                                    // selected.
                                    if (target.selectedSubFilterIndex == 0) {
                                        target.getViewModel().cachedTabs = popularBetsResp.leagueData
                                        target.getViewModel().eventsByKey = popularBetsResp.dateData
                                    }

                                    // Popular events are flagged eventOnFire and appended after
                                    // the regular events. For example, 5 events and 2 popular ones
                                    // give a totalEventList of 7, with the 2 flagged entries last.
                                    val popularEvents: ArrayList<BulletinItem> = ArrayList<BulletinItem>()
                                    popularBetsResp.popularEvents.forEach { item: BulletinItem ->
                                        item.eventOnFire = true
                                        popularEvents.add(item)
                                    }
                                    target.getViewModel().totalEventList = (popularBetsResp.events + popularEvents).toMutableList()

                                    target.items = target.getViewModel().totalEventList

                                    var eventList: ArrayList<BulletinItem> = ArrayList<BulletinItem>()
                                    // If the selected tab index is past the last tab, eventList
                                    // stays empty and no empty state is shown for it here.
                                    if (target.selectedTabIndex >= target.tabs.size) {
                                    } else {
                                        eventList = target.getViewModel().filterBySubfilter(target.tabs[target.selectedTabIndex], target.selectedSubFilterIndex)
                                        if (eventList.isEmpty())
                                            target.showEmptyState(false, true)
                                        else target.showResults()
                                    }

                                    val searchText = target.binding.searchInput.text
                                    var searchedItem: List<BulletinItem>? = null
                                    // Search text longer than two characters replaces the tab's
                                    // list with the view model's search result: "ab" keeps the tab
                                    // list, while "abc" searches.
                                    if (searchText != null && searchText.length > 2)
                                        searchedItem = target.getViewModel().searchEvents(searchText.toString()).toMutableList()

                                    // A new adapter is built for every successful response with
                                    // events and is attached further down.
                                    target.adapter = BulletinAdapter(
                                        searchedItem ?: eventList,
                                        popularBetsResp.marketData,
                                        popularBetsResp.leagueData,
                                        popularBetsResp.dateData,
                                        target::onEventClicked,
                                        BulletinActionFunction(2, target, popularBetsResp)
                                    )

                                    // When a search ran, whether its result is empty decides the
                                    // final state, overriding the tab check above.
                                    if (searchedItem != null) {
                                        if (searchedItem.isEmpty()) {
                                            target.showEmptyState(false, true)
                                        } else
                                            target.showResults()
                                    }

                                    target.binding.rvBulletinActivities.adapter = target.adapter
                                    target.binding.rvBulletinActivities.visibility = View.VISIBLE
                                    target.binding.bulletinFilter.visibility = View.VISIBLE
                                    // Stops the pull-to-refresh spinner once the list is shown.
                                    target.binding.swipeRefresh.isRefreshing = false
                                }
                            } else {
                                target.showEmptyState(false, false)
                            }
                            target.hideLoading()
                        }
                        // LOADING leaves the screen unchanged.
                        Status.LOADING -> { }
                        else -> {
                            // Any status other than SUCCESS or LOADING shows the empty state. Its
                            // isEvleTia flag is true only for error code "EC755" while a
                            // sub-filter other than 0 is selected.
                            target.showEmptyState(false, isEvleTia = resource.errorCode == "EC755" && target.selectedSubFilterIndex != 0)
                            target.hideLoading()
                        }
                    }
                }
            }
        }
    }
}
