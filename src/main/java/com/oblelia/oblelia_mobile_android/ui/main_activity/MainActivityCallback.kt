/*
 * Routes observer callbacks for the main activity through one function object whose integer kind,
 * fixed at construction, picks the branch of a single when block that handles each emitted value.
 * Most branches cast the untyped value to what their source emits: a button, an event list, a
 * Resource wrapper, a Boolean, a count or a coupon. They then update the jalveDor sheet,
 * navigation, shared preferences, view models, sockets or analytics through the activity's own
 * fields and methods. Several branches share activity state, such as previousJalveDorEvents,
 * lastJalveDorSize, refreshJalveDorStateFlag, isPollingPaused, dialog and the loading indicator,
 * so the order of steps inside a branch decides what later emissions see.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import account.AccountRefreshTask
import analytics.AnalyticsLogger
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarUpdateResponse
import app.profile.payment.IbanFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.obsalio.Obsalio
import com.obsalio.ObsalioUser
import com.dortatix.android.Dortatix
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.data.model.team_selection.SavedUserTeam
import com.oblelia.data.util.Util
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.NavigationHostFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AnalyticsKey
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponse
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorSocketResponse
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.vo.content.InfoboxResponse
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountResponse
import com.oblelia.oblelia_mobile_android.vo.profile.Balance
import com.oblelia.oblelia_mobile_android.vo.profile.User
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.Button
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorOddsStore
import databinding.BetSlipExtrasBinding
import databinding.BetSlipHeaderBinding
import app.extensions.ViewExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import tabs.navigation.FragmentTransactionType
import layouts.OddsInfoBinding
import app.login.sheet.LoginBottomSheet
import tabs.navigation.FragmentNavigator
import app.fragments.LiveStreamBulletinFragment
import app.social3.SocialFeedsFragment
import app.socialfeed.detail.SocialFeedDetailFragment
import socketclient.SocketTask
import socketthread.SocketThread
import state.ActivityState
import tabs.TabHostNavigator
import tracking.OptimoveEvent
import tracking.OptimoveParam

/**
 * Observers of [MainActivity]; [kind] selects which one [invoke] runs against [activity].
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
        /**
         * Runs the branch chosen by kind against the emitted value. Casts without a question mark,
         * such as those in kinds 0, 3, 11 and 16, throw if the value is null or of another type.
         * Nullable casts let a null value through, and the branch's own null check then skips the
         * work. Any kind outside 0 to 28 falls to the final else branch, which treats the value as
         * an infobox Resource.
         */
        override fun invoke(p1: Any?) {
            val it = p1
            when (kind) {
                0 -> {
                    // The clicked button is matched by identity against the buttons held by the
                    // sheet's actions view. A button that matches none of the cases does nothing,
                    // because this when has no else branch.
                    val buttonId = it as Button
                    val binding = activity.binding.jalveDorSheet.binding.actionsView
                    when (buttonId) {
                        binding.mAcceptAndPlayButton -> {
                            // Only this button hands off to the sheet's server listener, passing
                            // the current couponCount and true. A null listener turns the click
                            // into a no-op.
                            activity.binding.jalveDorSheet.jalveDorServerListener?.onAcceptAndPlay(activity.binding.jalveDorSheet.couponCount, true)
                        }
                        // Both the plain and the filled back button share this path. It calls
                        // openBalance, removes any EventDetailFragment from the stack, selects a
                        // tab and then closes the sheet.
                        binding.mBackToBulletinButton, binding.mBackToBulletinButtonFilled -> {
                            activity.openBalance()
                            activity.navManager.popFragmentOfType(EventDetailFragment::class)
                            // The tab depends on the events view model: an eventCount of 0 or
                            // below selects tab 5, and any positive count, such as 3, selects tab
                            // 4.
                            activity.closeJalveDorAndSelectTab(if (activity.eventsViewModel.eventCount() <= 0) 5 else 4)
                            activity.toggleJalveDor(false)
                        }
                        binding.mHideSelectionsButton -> {
                            // hideSelections runs first, then the played count is refreshed, and
                            // the sheet state is set last, so the sheet redraws after both view
                            // models have changed.
                            activity.jalveDorViewModel.hideSelections()
                            activity.playedViewModel.refreshCount()
                            activity.binding.jalveDorSheet.setJalveDorState(true)
                        }
                        binding.mLoadBalanceButton -> {
                            activity.openBalance()
                            // On a TabHostNavigator the IbanFragment is pushed with true as the
                            // third argument. Any other navigator replaces the current fragment
                            // instead. Both calls go through a safe cast, so a navigator that is
                            // not a FragmentNavigator leaves navigation untouched.
                            if (activity.navManager.currentNavigator is TabHostNavigator) {
                                (activity.navManager.currentNavigator as? FragmentNavigator)?.pushFragment(IbanFragment(), FragmentTransactionType.Replace, true)
                            } else {
                                (activity.navManager.currentNavigator as? FragmentNavigator)?.replaceFragment(IbanFragment(), FragmentTransactionType.Replace)
                            }
                        }
                        binding.mBackToCouponButton, binding.mBackToCouponButtonFilled -> {
                            // Both back-to-coupon buttons only call setJalveDorState(true). No
                            // navigation happens and the sheet stays open.
                            activity.binding.jalveDorSheet.setJalveDorState(true)
                        }
                        binding.mSeePopularCoupons -> {
                            activity.openBalance()
                            activity.navManager.popFragmentOfType(EventDetailFragment::class)
                            // Like the back-to-bulletin path, this clears EventDetailFragment
                            // before opening popular coupons, but it does not call toggleJalveDor.
                            activity.openPopularCoupons()
                        }
                        binding.mSeeMyCouponsButton -> {
                            activity.openBalance()
                            activity.navManager.popFragmentOfType(EventDetailFragment::class)
                            // Tab 2 is selected before the coupons tab is refreshed with index 0,
                            // the sheet's hasLongTerm flag and a null third argument. The sheet is
                            // closed after that.
                            activity.selectNavigationTab(2)
                            activity.refreshMyCouponsTab(0, activity.binding.jalveDorSheet.hasLongTerm, null)
                            activity.toggleJalveDor(false)
                        }
                    }
                }
                // Kinds 1 and 2 ignore the emitted value and only show or hide the toolbar.
                1 -> activity.setToolbarVisible(true)
                2 -> activity.setToolbarVisible(false)
                3 -> {
                    // The selection list drives the rest of this branch. The when block below
                    // picks at most one view update, and the steps after it always run, except for
                    // the early returns near the end.
                    val jalveDorEvents = it as List<JalveDorEvent>
                    // pendingTabIndex takes the selection count. For example, three selected
                    // events set it to 3, and an empty list sets it to 0.
                    activity.pendingTabIndex = jalveDorEvents.size
                    if (jalveDorEvents.isNotEmpty()) {
                        // Listening starts only for a non-empty selection. An empty list never
                        // stops the listener here.
                        activity.fireStoreManager.startListening()
                    }
                    // The flag is true only when the sheet is in displayMode 4 and fully expanded.
                    // The fast coupon case below reads it and clears it, so one emission in that
                    // state opens nothing.
                    activity.isPollingPaused = activity.binding.jalveDorSheet.displayMode == 4 && activity.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                    when {
                        // This case comes first, so in displayMode 3 no other case runs, even for
                        // an empty list. The submit, persistence and comparison steps after the
                        // when block still run.
                        activity.binding.jalveDorSheet.displayMode == 3 -> {
                            // No view update
                        }
                        jalveDorEvents.isEmpty() -> {
                            // The sheet is hidden only from states 1, 2 or 5. Any other state
                            // leaves it as it is, and no runnable is posted.
                            if (activity.binding.jalveDorSheet.state == 2
                                || activity.binding.jalveDorSheet.state == 1 || activity.binding.jalveDorSheet.state == 5
                            ) {
                                // The runnable is posted to the container, so it runs on a later
                                // pass of the main thread's message queue, after the hide call has
                                // returned.
                                Util.hideSafely(activity.jalveDorSheetBehavior)
                                (activity.binding.jalveDorSheet.binding.content.container as ConstraintLayout).post(MainActivityRunnable(activity, 7))
                            }
                        }
                        // Two or more selections never use fast coupon mode. A showing sheet is
                        // hidden, and runnable 9 is queued on the actions view.
                        jalveDorEvents.size > 1 -> {
                            if (activity.binding.jalveDorSheet.isShowing()) {
                                Util.hideSafely(activity.jalveDorSheetBehavior)
                            }
                            activity.binding.jalveDorSheet.binding.actionsView.post(MainActivityRunnable(activity, 9))
                        }
                        // Only a single-event list reaches this case, because empty lists and
                        // lists with more than one event are handled above. It applies when the
                        // settings enable fastCoupon and that event's marketMbc is 1.
                        activity.binding.jalveDorSheet.jalvedorSettings.fastCoupon && jalveDorEvents.first().marketMbc == 1 -> {
                            // The adapter has not received this list yet (submitEvents runs
                            // further down), so myJalveDorSize is the size of the previous
                            // selection, not the new one.
                            val myJalveDorSize = activity.binding.jalveDorSheet.jalveDorEventListAdapter.items.size
                            // Worked cases: going from 0 to 1 selection always enters. Going from
                            // 1 to 1 enters only when the sheet is showing or hidden. Going from 2
                            // to 1 matches this case but fails the test, so no view change happens
                            // on that emission.
                            if ((jalveDorEvents.size == 1 && myJalveDorSize == 1 && (activity.binding.jalveDorSheet.isShowing() || activity.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN))
                                || (myJalveDorSize == 0 && jalveDorEvents.size == 1)
                            ) {
                                // The actions view is hidden before any mode is chosen, so it
                                // stays hidden on every path through this block.
                                activity.binding.jalveDorSheet.binding.actionsView.visibility = View.GONE
                                // Only couponType 0 can enter fast coupon mode. Any other coupon
                                // type just expands the sheet.
                                if (activity.jalveDorViewModel.couponType == 0) {
                                    // A paused flag means the sheet was expanded in displayMode 4
                                    // when this emission began. The flag is cleared and nothing
                                    // else happens, so the next emission behaves normally.
                                    if (activity.isPollingPaused) {
                                        activity.isPollingPaused = false
                                    } else {
                                        // An already expanded sheet is expanded again, not
                                        // switched into fast coupon layout.
                                        if (activity.jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                                            activity.expandJalveDor()
                                        } else {
                                            // Open the sheet in fast coupon mode
                                            val jalveDorSheet = activity.binding.jalveDorSheet
                                            // The opened event is logged with three category keys
                                            // before the views change. It is logged only on this
                                            // path, not when the sheet was already expanded.
                                            AnalyticsLogger.logEvent(
                                                jalveDorSheet.context,
                                                listOf(
                                                    AnalyticsKey.CATEGORY_CHECKOUT,
                                                    AnalyticsKey.CATEGORY_IDDAA,
                                                    AnalyticsKey.CATEGORY_QUICK
                                                ),
                                                AnalyticsKey.ACTION_OPENED,
                                                AnalyticsKey.LABEL_EMPTY
                                            )
                                            // displayMode 1 is set before the views are toggled.
                                            // The other modes checked in this branch are 3 and 4.
                                            jalveDorSheet.displayMode = 1
                                            val sheetBinding = jalveDorSheet.binding
                                            ((sheetBinding.content.headerBinding as BetSlipHeaderBinding).selectionsGroup as Group).visibility = View.VISIBLE
                                            // The sheet's own current balance is passed back to
                                            // setBalance so the balance display is redrawn for the
                                            // new layout.
                                            jalveDorSheet.setBalance(jalveDorSheet.currentBalance)
                                            // Tabs and the divider use GONE, which removes them
                                            // from layout. The system and total labels use
                                            // INVISIBLE, which keeps their space, so the fast
                                            // coupon label appears in place of the header without
                                            // shifting it.
                                            val headerBinding = sheetBinding.content.headerBinding as BetSlipHeaderBinding
                                            (headerBinding.tabLayout as TabLayout).visibility = View.GONE
                                            headerBinding.tabDivider.visibility = View.GONE
                                            (headerBinding.systemLabel as ObleliaTextView).visibility = View.INVISIBLE
                                            (headerBinding.totalLabel as ObleliaTextView).visibility = View.INVISIBLE
                                            (headerBinding.fastCouponLabel as ObleliaTextView).visibility = View.VISIBLE
                                            // The three view lists are toggled in order: coupon
                                            // views hidden, system views hidden, fast coupon views
                                            // shown. The casts require each list to be an
                                            // ArrayList of views.
                                            for (view in jalveDorSheet.couponViews as ArrayList<View>) {
                                                view.visibility = View.GONE
                                            }
                                            for (view in jalveDorSheet.systemViews as ArrayList<View>) {
                                                view.visibility = View.GONE
                                            }
                                            for (view in jalveDorSheet.fastCouponViews as ArrayList<View>) {
                                                view.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                } else {
                                    // Non-zero coupon types skip the pause check and the fast
                                    // coupon setup.
                                    activity.expandJalveDor()
                                }
                            }
                        }
                        else -> {
                            // The sheet is hidden first only when it is showing and the event is
                            // not a marketMbc 1 market. expandJalveDor then runs in every case.
                            if (activity.binding.jalveDorSheet.isShowing() && jalveDorEvents.first().marketMbc != 1) {
                                Util.hideSafely(activity.jalveDorSheetBehavior)
                            }
                            activity.expandJalveDor()
                            // Hiding the actions view after expandJalveDor means it stays hidden
                            // even if the expand shows it.
                            activity.binding.jalveDorSheet.binding.actionsView.visibility = View.GONE
                        }
                    }
                    // Order matters here. submitEvents reads refreshJalveDorStateFlag, and the flag
                    // is cleared right after, so it applies to exactly one submission. The list is
                    // also saved as JSON under "bet_slip_events".
                    jalveDorEvents.let { jalveDorList ->
                        activity.binding.jalveDorSheet.submitEvents(jalveDorList, activity.refreshJalveDorStateFlag)
                        // The list is stored with Gson under the key "bet_slip_events". apply
                        // writes asynchronously, so the preference may not be on disk yet when
                        // this returns.
                        activity.sharedPref.preferences.edit().putString("bet_slip_events", Gson().toJson(jalveDorList)).apply()
                        activity.refreshJalveDorStateFlag = false
                    }
                    activity.binding.let { mainBinding ->
                        val hasLive = jalveDorEvents.any { it.isLiveEvent == 1 }
                        // Any value other than 1, including 0, counts as a pregame event.
                        val hasPregame = jalveDorEvents.any { it.isLiveEvent != 1 }
                        mainBinding.jalveDorSheet.setHasLiveEvent(hasLive)
                        mainBinding.jalveDorSheet.hasPregameEvent = hasPregame
                    }
                    // lastJalveDorSize is compared before it is updated, so the play state is
                    // refreshed only when the number of selections changes, not on every emission.
                    // The last argument is true when no user id is stored.
                    if (activity.lastJalveDorSize != jalveDorEvents.size) {
                        // Play limit and play count come from guest().
                        activity.binding.jalveDorSheet.refreshPlayState(activity.guest().playLimit(), activity.guest().playCount(), activity.sharedPref.getUserId() == null)
                    }
                    // The stored size is updated even when the comparison below returns early, so
                    // the next emission compares against this one.
                    activity.lastJalveDorSize = jalveDorEvents.size
                    if (jalveDorEvents.isEmpty()) {
                        // Clearing the coupon's system list on an empty selection means no system
                        // choice carries over to the next selection.
                        activity.jalveDorViewModel.coupon.system.clear()
                    }
                    // Only react when the selection differs from the previous one
                    val currentEvents = ArrayList(jalveDorEvents)
                    val previousEvents = activity.previousJalveDorEvents
                    // With equal sizes, an empty zip means both lists are empty, and all-equal
                    // pairs mean nothing changed. Either way invoke returns here, so
                    // previousJalveDorEvents is kept and onEventRemoved is not called.
                    if (currentEvents.size == previousEvents.size) {
                        // zip pairs the two lists index by index, and == compares each pair with
                        // equals. A reordered selection with the same events therefore counts as a
                        // change.
                        val pairs = currentEvents.zip(previousEvents)
                        if (pairs.isEmpty()) {
                            return
                        }
                        if (pairs.all { pair -> pair.first == pair.second }) {
                            return
                        }
                    }
                    // The snapshot is replaced only when the selection changed, so
                    // previousJalveDorEvents always holds the last distinct selection.
                    activity.previousJalveDorEvents = currentEvents
                    if (currentEvents.isEmpty()) {
                        // For example, going from one event to an empty list reaches this line and
                        // calls onEventRemoved(0). Going from one event to another single event
                        // only updates the snapshot.
                        activity.onEventRemoved(0)
                    }
                }
                4 -> {
                    // A null coupon is skipped. Otherwise the multiplier text, the view model's
                    // multiplier and the systems are updated in that order.
                    val coupon = it as Coupon?
                    coupon?.let {
                        activity.binding.jalveDorSheet.setMultiplier(coupon.multiplier.toString())
                        // The view model is updated only when the multiplier is non-null, after
                        // conversion with toInt.
                        coupon.multiplier?.let { it1 -> activity.jalveDorViewModel.updateMultiplier(it1.toInt()) }
                        activity.binding.jalveDorSheet.setSystems(coupon.system)
                    }
                }
                5 -> {
                    // Each removal entry is checked on its own, so a mixed list still forwards
                    // every entry that did not come from the Coupons view.
                    val removedEventFromJalveDorList = it as List<RemovedEventFromJalveDor>
                    for (removedEventFromJalveDor in removedEventFromJalveDorList) {
                        // Removals made from the Coupons view are skipped here. All other sources
                        // call onEventRemoved with the entry's eventId.
                        if (removedEventFromJalveDor.onRemovedByView != RemovedByView.Coupons) {
                            activity.onEventRemoved(removedEventFromJalveDor.eventId)
                        }
                    }
                }
                6 -> {
                    // A null basket response is ignored and any running basket job is left alone.
                    val jalveDorBasketResponse = it as JalveDorBasketResponse?
                    jalveDorBasketResponse?.let {
                        // Cancel any previous in-flight basket job and replace it
                        activity.basketJob?.cancel(null)
                        // The new job is stored after the old one is cancelled, so basketJob
                        // always refers to the latest launch. It runs on the main dispatcher
                        // inside lifecycleScope, which cancels it when the activity is destroyed.
                        activity.basketJob = activity.lifecycleScope.launch(
                            Dispatchers.Main,
                            block = MainActivityBasketTask(activity, jalveDorBasketResponse, null)
                        )
                    }
                }
                7 -> {
                    // Any non-null value, true or false, reaches the vibration check. Only null
                    // skips it.
                    val haptic = it as Boolean?
                    haptic?.let {
                        // The "vibration" preference defaults to true when unset, so a device with
                        // no stored choice vibrates.
                        if (activity.sharedPref.preferences.getBoolean("vibration", true)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From API 26 a one-shot VibrationEffect of 50 ms at default
                                // amplitude is used. Older versions fall back to the 50 ms
                                // vibrate(long) overload.
                                activity.vibrate.vibrate(android.os.VibrationEffect.createOneShot(50L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                            } else {
                                activity.vibrate.vibrate(50L)
                            }
                        }
                    }
                }
                8 -> {
                    // Only SUCCESS and ERROR statuses are handled. A null resource or a LOADING
                    // status does nothing.
                    val jalveDorServerResponseResource = it as Resource<JalveDorServerResponse>?
                    if (jalveDorServerResponseResource != null && jalveDorServerResponseResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        // A successful response without a couponId is treated as a checkout error
                        // and passes along any events in the data.
                        if (jalveDorServerResponseResource.data?.couponId != null) {
                            // checkoutFailed is reset before the socket call, so a retry after an
                            // earlier failure starts from a clear flag.
                            activity.checkoutFailed = false
                            val socketManager = activity.jalveDorSocket()
                            val couponId = jalveDorServerResponseResource.data?.couponId
                            if (couponId != null) {
                                // lastCouponId is stored before the emit, so the socket manager
                                // already holds this id when the "create" event goes out with the
                                // id as a string.
                                socketManager.lastCouponId = couponId
                                socketManager.socket.emit("create", couponId.toString())
                            }
                        } else {
                            activity.onCheckoutError(
                                jalveDorServerResponseResource.errorCode,
                                jalveDorServerResponseResource.message,
                                jalveDorServerResponseResource.data?.events ?: emptyList()
                            )
                        }
                    } else if (jalveDorServerResponseResource != null && jalveDorServerResponseResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        // Parse data even for error responses (backend may include events in 400 body)
                        try {
                            // Gson returns null for a null errorData string, and the elvis below
                            // turns that into an empty event list. Malformed JSON throws
                            // JsonSyntaxException and is caught below, again with an empty list.
                            val parsedResponse = Gson().fromJson(jalveDorServerResponseResource.errorData, JalveDorServerResponse::class.java)
                            activity.onCheckoutError(
                                jalveDorServerResponseResource.errorCode,
                                jalveDorServerResponseResource.message,
                                parsedResponse?.events ?: emptyList()
                            )
                        } catch (e: JsonSyntaxException) {
                            activity.onCheckoutError(
                                jalveDorServerResponseResource.errorCode,
                                jalveDorServerResponseResource.message,
                                emptyList()
                            )
                        }
                    }
                }
                9 -> {
                    // The value is read only for its status. SUCCESS hides loading and shows a
                    // short toast, ERROR only hides loading, and LOADING calls
                    // dismissLoadingState.
                    val addJalveDorToBasketData = it as Resource<*>?
                    if (addJalveDorToBasketData != null && addJalveDorToBasketData.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        activity.dismissLoading()
                        Toast.makeText(activity, activity.getString(R.string.order_added_completed), Toast.LENGTH_SHORT).show()
                    } else if (addJalveDorToBasketData?.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        activity.dismissLoading()
                    } else if (addJalveDorToBasketData?.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING) {
                        activity.dismissLoadingState()
                    }
                }
                10 -> {
                    // A SUCCESS status with null data matches neither branch and leaves the
                    // loading indicator as it is.
                    val jalveDorSocketResponseResource = it as Resource<JalveDorSocketResponse>?
                    if (jalveDorSocketResponseResource != null && jalveDorSocketResponseResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS && jalveDorSocketResponseResource.data != null) {
                        activity.dismissLoading()
                        val jalveDorSocketResponse = jalveDorSocketResponseResource.data
                        // Error code "PCR156" is handled by re-sending "create" for the returned
                        // couponId. SocketTask with kind 0 runs on SocketThread first, but only
                        // while the socket reports a connected state.
                        if (jalveDorSocketResponse.errorCode == "PCR156") {
                            val socketManager = activity.jalveDorSocket()
                            if (AppUtils.isConnected(socketManager.connectionState)) {
                                val socket = socketManager.socket
                                SocketThread.execute(SocketTask(socket, 0))
                            }
                            val cid = jalveDorSocketResponse.couponId
                            activity.jalveDorSocket().lastCouponId = cid
                            // The "create" emit runs even when the connection check above fails.
                            activity.jalveDorSocket().socket.emit("create", cid.toString())
                        } else if (jalveDorSocketResponse.status) {
                            // The multiple-coupon result is shown only when a hash is present and
                            // multipleProcessOver is true. Otherwise the single coupon-played view
                            // is shown.
                            if (jalveDorSocketResponse.multipleCouponHash != null && jalveDorSocketResponse.multipleProcessOver) {
                                activity.showMultipleCouponResult(
                                    jalveDorSocketResponse.couponId,
                                    jalveDorSocketResponse.multiplePlayedCount,
                                    jalveDorSocketResponse.multipleFailedCount,
                                    jalveDorSocketResponse.multipleTotalCount
                                )
                            } else {
                                activity.showCouponPlayed(jalveDorSocketResponse.couponId)
                            }
                        } else {
                            // A false status reports a failure. A null message or error code is
                            // replaced with an empty string, and the event list is passed through.
                            activity.showCheckoutFailure(
                                jalveDorSocketResponse.message ?: "",
                                jalveDorSocketResponse.errorCode ?: "",
                                jalveDorSocketResponse.events
                            )
                        }
                    } else if (jalveDorSocketResponseResource != null && jalveDorSocketResponseResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        activity.dismissLoading()
                        // A transport-level error has no error code from the server, so a fixed
                        // code string and an empty event list are passed.
                        activity.showCheckoutFailure(jalveDorSocketResponseResource.message ?: "", "unkown", listOf())
                    }
                }
                11 -> {
                    // Only true does anything. False is ignored.
                    val success = it as Boolean
                    if (success) {
                        if (activity.binding.jalveDorSheet.displayMode == 3) {
                            // The settled view is closed only in displayMode 3, before the
                            // runnables are queued.
                            activity.binding.jalveDorSheet.closeSettledView()
                        }
                        // Both runnables are posted to the same view, and the main thread runs
                        // posted messages in order, so runnable 5 runs before runnable 6.
                        activity.binding.jalveDorSheet.post(MainActivityRunnable(activity, 5))
                        activity.binding.jalveDorSheet.post(MainActivityRunnable(activity, 6))
                    }
                }
                12 -> {
                    val resource = it as Resource<*>?
                    if (resource != null) {
                        if (resource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                            // Only ERROR shows anything. Other statuses and null are ignored.
                            val context: Context = activity
                            val title = context.getString(R.string.iddaa_error_title)
                            val message = resource.message ?: ""
                            val ok = context.getString(R.string.common_ok)
                            val builder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
                            // An empty title string leaves the dialog without a title. The message
                            // falls back to an empty string.
                            if (title.isNotEmpty()) builder.setTitle(title)
                            builder.setMessage(message)
                            // The OK handler is empty. AlertDialog dismisses itself on a button
                            // click, and setCancelable(true) also lets back or an outside tap
                            // close it.
                            builder.setPositiveButton(ok) { dialog, _ -> }
                            builder.setCancelable(true)
                            builder.show()
                        }
                    }
                }
                13 -> {
                    val balanceResponse = it as Resource<Balance>?
                    if (balanceResponse != null && balanceResponse.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        // A SUCCESS with null data changes nothing.
                        balanceResponse.data?.let { balance ->
                            activity.binding.headerView.setBalance(
                                AppUtils.formatTwoDecimals(
                                    balance.totalMoney
                                        ?: 0F
                                )
                            )
                            activity.binding.jalveDorSheet.setBalance(balance)
                        }
                    }
                }
                14 -> {
                    val coupon = it as SocialFeedCoupon?
                    coupon?.let {
                        // The social coupon task runs in lifecycleScope, so it stops when the
                        // activity is destroyed.
                        activity.lifecycleScope.launch(block = MainActivitySocialCouponTask(activity, coupon, null))
                    }
                }
                15 -> {
                    val friendCouponList = it as List<*>?
                    val currentPagePresenter = activity.navManager.currentFragment()
                    // Friend coupons are handled only when neither the social feeds list nor a
                    // social feed detail is the current fragment.
                    if (currentPagePresenter !is SocialFeedsFragment
                        && currentPagePresenter !is SocialFeedDetailFragment
                    ) {
                        // An empty list does not launch the task.
                        if (friendCouponList!!.isNotEmpty()) {
                            activity.lifecycleScope.launch(block = MainActivityFriendCouponsTask(activity, friendCouponList, null))
                        }
                    }
                }
                16 -> {
                    val bulletinCount = it as Int
                    // The same count feeds the profile tab and the sheet's played item count, in
                    // that order.
                    activity.loadProfileTab(bulletinCount)
                    activity.binding.jalveDorSheet.setPlayedItemCount(bulletinCount)
                }
                17 -> {
                    val refreshSettle = it as Boolean?
                    refreshSettle?.let {
                        if (refreshSettle) {
                            val couponAdapter = activity.binding.jalveDorSheet.couponAdapter
                            // The expanded coupon is cleared before refresh, so the refreshed list
                            // shows every coupon collapsed.
                            couponAdapter.setExpandedCoupon(null)
                            couponAdapter.refresh()
                            // couponsObserver is detached before loadCoupons and attached again
                            // afterwards, so it is registered on whatever coupons holds after the
                            // reload and is not attached twice.
                            activity.playedViewModel.coupons?.removeObserver(activity.couponsObserver)
                            activity.playedViewModel.loadCoupons()
                            activity.playedViewModel.coupons?.observe(activity, activity.couponsObserver)
                            // refreshSettled is reset to false so the same reload request is not
                            // repeated. Because it is set through value, this has to run on the
                            // main thread.
                            activity.jalveDorViewModel.refreshSettled.value = false
                        }
                    }
                }
                18 -> {
                    // The response cast is non-nullable, but its data may be null, in which case
                    // nothing changes.
                    val response = it as BaseResponse<*>
                    val coupon = response.data as Coupon?
                    coupon?.let {
                        val couponAdapter = activity.binding.jalveDorSheet.couponAdapter
                        // The updated coupon is stored by id. A later update for the same id
                        // replaces the earlier one, and the id leaves pendingCouponIds before the
                        // adapter refreshes.
                        couponAdapter.updatedCoupons.put(coupon.id, coupon)
                        couponAdapter.pendingCouponIds.remove(coupon.id)
                        couponAdapter.refresh()
                    }
                }
                19 -> {
                    val isVisible = it as Boolean
                    // Only a true value updates the rows. False leaves them as they were.
                    if (isVisible) {
                        val oddsInfo = JalveDorOddsStore.info
                        val binding = (activity.binding.jalveDorSheet.binding.content.extrasBinding as BetSlipExtrasBinding)
                            .oddsInfo as OddsInfoBinding
                        val longTermRow = binding.longTermRow as RelativeLayout
                        // Each row is shown only when its count is non-null. A count of 0 still
                        // shows the row, with the formatted text.
                        val hasLongTerm = oddsInfo.longTermCount != null
                        ViewExtensions.setVisible(longTermRow, hasLongTerm)
                        if (hasLongTerm) {
                            (binding.longTermText as TextView).text = activity.getString(R.string.long_term_odds, oddsInfo.longTermCount.toString())
                        }
                        val playerOddsRow = binding.playerOddsRow as RelativeLayout
                        val hasPlayerOdds = oddsInfo.playerOddCount != null
                        ViewExtensions.setVisible(playerOddsRow, hasPlayerOdds)
                        if (hasPlayerOdds) {
                            (binding.playerOddsText as TextView).text = activity.getString(R.string.player_odds, oddsInfo.playerOddCount.toString())
                        }
                    }
                }
                20 -> {
                    val changed = it as Boolean
                    if (changed) {
                        // Unlike kind 17, removeObservers drops every observer the activity owns
                        // on coupons before reloading. couponsObserver is the only one attached
                        // again.
                        activity.playedViewModel.coupons?.removeObservers(activity)
                        activity.playedViewModel.loadCoupons()
                        activity.playedViewModel.coupons?.observe(activity, activity.couponsObserver)
                        // fetchCoupons is reset with postValue, which queues the change on the
                        // main thread instead of applying it at once.
                        activity.binding.jalveDorSheet.fetchCoupons.postValue(false)
                    }
                }
                21 -> {
                    val count = it as Resource<CouponCountResponse>
                    if (count.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        // A successful response without data posts -1 as the played count. Other
                        // statuses leave playedCount unchanged.
                        activity.playedViewModel.playedCount.postValue(count.data?.playedCount ?: -1)
                    }
                }
                22 -> {
                    val professions = it as Resource<Collection<*>>
                    // Data is checked before status. A SUCCESS with null or empty data matches
                    // none of the three branches, so the loading state is left as it is.
                    if (!professions.data.isNullOrEmpty() && professions.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        activity.dismissLoading()
                        val items = professions.data as List<com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession>
                        // The second item of professionState is cast to Boolean and read as the
                        // requested flag. The "profession_mandatory" preference defaults to false.
                        val profession = activity.sharedPref.professionState()
                        val isProfessionMandatory =
                            activity.sharedPref.preferences.getBoolean("profession_mandatory", false)
                        val isProfessionRequested = profession.second as Boolean
                        val currentProfession = activity.loginViewModel.userInfo.value?.data?.profession
                        // The dialog opens only when the logged-in user has no profession and
                        // either flag is set. For example, mandatory false and requested true
                        // still opens it.
                        if (currentProfession.isNullOrEmpty() && (isProfessionMandatory || isProfessionRequested)) {
                            // The dialog is kept in activity.dialog, which lets kind 23 dismiss it
                            // once its request succeeds. Its callbacks are MainActivityAction
                            // kinds 4 and 5 and MainActivityItemAction kind 3.
                            activity.dialog = DialogUtils.createProfessionDialog(
                                activity,
                                isProfessionMandatory,
                                null,
                                items,
                                { MainActivityAction(activity, 4)() },
                                { MainActivityAction(activity, 5)() },
                                MainActivityItemAction(activity, 3)
                            )
                            activity.dialog?.show()
                        }
                    } else if (professions.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        activity.dismissLoading()
                    } else if (professions.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING) {
                        activity.dismissLoadingState()
                    }
                }
                23 -> {
                    val loginResponseDataResource = it as Resource<*>
                    // Success needs both a SUCCESS status and non-null data. Only then are loading
                    // and the stored dialog dismissed and the confirmation snackbar shown.
                    if (loginResponseDataResource.data != null && loginResponseDataResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS) {
                        activity.dismissLoading()
                        activity.dialog?.dismiss()
                        // The close action's lambda is empty, so tapping it only hides the
                        // snackbar. The numeric third argument differs between the success and
                        // error snackbars.
                        ViewExtensions.showSnackbar(
                            activity.binding.root,
                            activity.getString(R.string.open_balance_deposit_message),
                            2131099834,
                            activity.getString(R.string.common_close)
                        ) {
                        }
                    } else if (loginResponseDataResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        activity.dismissLoading()
                        // The error snackbar shows the server message, or an empty string when it
                        // is null.
                        ViewExtensions.showSnackbar(
                            activity.binding.root,
                            loginResponseDataResource.message ?: "",
                            2131100056,
                            activity.getString(R.string.common_close)
                        ) {
                        }
                    } else if (loginResponseDataResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING) {
                        activity.dismissLoadingState()
                    }
                }
                24 -> {
                    val shouldOpenSheet = it as Boolean?
                    if (shouldOpenSheet == true) {
                        activity.isLoginSheetOpen = true
                        // The sheet is shown with the tag "login_bottom_sheet". isLoginSheetOpen
                        // is set before show.
                        LoginBottomSheet().show(activity.supportFragmentManager, "login_bottom_sheet")
                        // loginRequest is reset to null through postValue after the sheet is
                        // shown. A later delivery of that value reaches this branch as null and
                        // opens nothing.
                        activity.loginRequest.postValue(null)
                    }
                }
                25 -> {
                    val jalvedorSettingsResourceResource = it as Resource<JalvedorSettings>?
                    val jalvedorSettingsData = jalvedorSettingsResourceResource?.data
                    // Settings are applied whenever data is present, whatever the resource status.
                    if (jalvedorSettingsData != null) {
                        activity.binding.jalveDorSheet.setSettings(jalvedorSettingsData)
                    }
                }
                26 -> {
                    val avatarResponse = it as AvatarUpdateResponse?
                    if (avatarResponse != null) {
                        activity.binding.headerView.setAvatar(avatarResponse.imageUrl)
                    }
                }
                27 -> {
                    val profileResource = it as Resource<MyProfileData>?
                    if (profileResource != null) {
                        // Every non-null status updates the loading indicator first: LOADING calls
                        // dismissLoadingState, and SUCCESS or ERROR call dismissLoading.
                        if (profileResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING) {
                            activity.dismissLoadingState()
                        } else {
                            activity.dismissLoading()
                        }
                        // SUCCESS with null data skips both the profile setup and the error reset
                        // below.
                        if (profileResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS && profileResource.data != null) {
                            val profile = profileResource.data
                            // Order: the user id and settings are stored before coupons and counts
                            // load. Analytics user ids are set before any Dortatix event is
                            // reported.
                            activity.isProfileLoaded = true
                            activity.sharedPref.setUserId(profile.userId)
                            // Vibration is enabled only when the profile's vibration value is
                            // exactly 1.
                            activity.sharedPref.setVibrationEnabled(profile.vibration == 1)
                            activity.accountViewModel.socialFeedCache.value = profile.socialFeedSetting
                            activity.binding.vipSegmentView.setVipSegment(profile.vipSegment)
                            activity.binding.navigationView.setProfileBadge(profile.vipSegment)
                            activity.loginViewModel.isLoggedIn.value = true
                            // Coupons and the played count load only after the login flag is set
                            // to true.
                            activity.playedViewModel.loadCoupons()
                            activity.playedViewModel.refreshCount()
                            activity.binding.headerView.bindProfile(profile)
                            activity.profileViewModel.hasUser = true
                            activity.loadProfileTab(activity.navBadgeCount)
                            // Professions are fetched only for a profile with no profession. Their
                            // result reaches kind 22.
                            if (profile.profession.isNullOrEmpty()) {
                                activity.accountViewModel.loadProfessions()
                            }
                            // When the activity is resumed, the navigation state is set only if
                            // userInfo already holds data. When it is not resumed, ActivityState
                            // is refreshed and the navigation view shows logout.
                            if (activity.isResumed) {
                                if (activity.loginViewModel.userInfo.value != null && activity.loginViewModel.userInfo.value?.data != null) {
                                    activity.binding.navigationView.setNavigationState(0, true)
                                }
                            } else {
                                ActivityState.refresh()
                                activity.binding.navigationView.showLogout()
                            }
                            // provideLiveStreamFromRegister is a one-shot flag. The live stream
                            // bulletin replaces the current page only when that page is a
                            // NavigationHostFragment, and the flag is cleared either way.
                            if (activity.provideLiveStreamFromRegister) {
                                val currentPagePresenter = activity.navManager.currentFragment()
                                if (currentPagePresenter is NavigationHostFragment) {
                                    currentPagePresenter.navigator()?.replaceFragment(LiveStreamBulletinFragment(), FragmentTransactionType.Replace)
                                }
                                activity.provideLiveStreamFromRegister = false
                            }
                            if (activity.provideProfileFromRegister != null) {
                                // The profile task is launched whenever provideProfileFromRegister
                                // is non-null. The flag is not reset here.
                                activity.lifecycleScope.launch(block = MainActivityProfileTask(activity, null) as suspend CoroutineScope.() -> Unit)
                            }
                            val gAnalytics = (activity.applicationContext as ObleliaApplication)
                                .firebaseAnalytics
                            // The Firebase user id and the "UserID" user property get the same
                            // profile id, and Obsalio is updated with it right after.
                            gAnalytics.setUserId(profile.userId)
                            gAnalytics.setUserProperty("UserID", profile.userId)
                            Obsalio.updateUser(
                                ObsalioUser().apply {
                                    setUserId(profile.userId)
                                }
                            )
                            // With a registration opt-in, the user is registered with id and email
                            // and registration_completed is reported with the email and
                            // registerOptinValue. Otherwise only the user id is set and a login
                            // event is reported.
                            if (activity.hasRegisterOptin) {
                                Dortatix.getInstance().registerUser(profile.userId, profile.email)
                                val dortatixParams = HashMap<String, Any?>().apply {
                                    put(OptimoveParam.email.value, profile.email)
                                    put(OptimoveParam.optin.value, activity.registerOptinValue)
                                }
                                Dortatix.getInstance().reportEvent(OptimoveEvent.registration_completed.value, dortatixParams)
                                activity.trackUserProfile("sign_up", profile)
                            } else {
                                Dortatix.getInstance().setUserId(profile.userId)
                                val dortatixParams = HashMap<String, Any?>().apply {
                                    // first_time_deposit defaults to 0 and is overwritten with
                                    // firstTimeDeposit converted by toInt when the profile has
                                    // one.
                                    put(
                                        OptimoveParam.first_time_deposit.value,
                                        0
                                    )
                                }
                                profile.firstTimeDeposit
                                    ?.let {
                                        dortatixParams[OptimoveParam.first_time_deposit.value] =
                                            it.toInt()
                                    }
                                Dortatix.getInstance().reportEvent(OptimoveEvent.login.value, dortatixParams)
                            }
                            // hasRegisterOptin is cleared after either path, so registration is
                            // reported once and later profile loads report login instead.
                            activity.hasRegisterOptin = false
                            if (activity.registeredFromSignUp) {
                                activity.trackUserProfile("login", profile)
                                val hasTeamName = !profile.teamLogo.isNullOrBlank()
                                // The team is saved when the profile has a non-blank teamLogo or a
                                // team is already saved for this user id. Otherwise the team task
                                // is launched.
                                if (hasTeamName || activity.sharedPref.getSavedTeam(profile.userId) != null) {
                                    activity.sharedPref.saveTeam(SavedUserTeam(profile.teamLogo, profile.userId))
                                } else {
                                    activity.lifecycleScope.launch(block = MainActivityTeamTask(activity, null) as suspend CoroutineScope.() -> Unit)
                                }
                            }
                            val accountViewModel = activity.accountViewModel
                            val userId = profile.userId
                            // The account refresh is skipped only for a zero-length user id. Null
                            // and any other id launch it on the view model's ioDispatcher.
                            if (userId == null || userId.length != 0) {
                                accountViewModel.viewModelScope.launch(
                                    accountViewModel.ioDispatcher,
                                    block = AccountRefreshTask(accountViewModel, null)
                                )
                            }
                            // Deep link navigation is scheduled with 500L, and the infobox dialog
                            // is then shown through the fragment manager.
                            activity.delayedDeepLinkNavigate(500L)
                            activity.infoboxManager.showInfoboxDialog(activity.supportFragmentManager)
                        } else if (profileResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                            // An ERROR resets the signed-in state: guest user cleared, stored user
                            // id set to "", vibration back on, no user in the profile view model,
                            // profile tab reloaded and logout shown.
                            activity.isProfileLoaded = false
                            activity.guest().user = null
                            activity.sharedPref.setUserId("")
                            activity.sharedPref.setVibrationEnabled(true)
                            activity.profileViewModel.hasUser = false
                            activity.loadProfileTab(activity.navBadgeCount)
                            activity.binding.navigationView.showLogout()
                        }
                    } else {
                        // A null resource runs the same reset as ERROR, after dismissing loading.
                        activity.dismissLoading()
                        activity.guest().user = null
                        activity.sharedPref.setUserId("")
                        activity.sharedPref.setVibrationEnabled(true)
                        activity.profileViewModel.hasUser = false
                        activity.loadProfileTab(activity.navBadgeCount)
                        activity.binding.navigationView.showLogout()
                    }
                }
                28 -> {
                    val balanceResource = it as Resource<Balance>
                    // Success needs a SUCCESS status and non-null data. The sheet balance is set
                    // even when no login profile is available.
                    if (balanceResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS && balanceResource.data != null) {
                        activity.dismissLoading()
                        activity.binding.jalveDorSheet.setBalance(balanceResource.data)
                        val profileData = activity.loginViewModel.userInfo.value?.data
                        if (profileData != null) {
                            // The guest user is rebuilt from the current userInfo with the new
                            // balance. A missing first or last name becomes an empty string.
                            // Without userInfo data, the user and the header balance are left as
                            // they were.
                            activity.guest().user = User(
                                profileData.username,
                                profileData.avatar,
                                profileData.id,
                                profileData.firstName ?: "",
                                profileData.lastName ?: "",
                                balanceResource.data,
                                profileData.nickname,
                                profileData.getFeatureToggle()
                            )
                            activity.binding.headerView.setBalance(
                                AppUtils.formatTwoDecimals(
                                    balanceResource.data.totalMoney
                                        ?: 0F
                                )
                            )
                        }
                        // Any stored checkout error is cleared before the play state is refreshed,
                        // so the refresh runs after guest().user has been replaced.
                        activity.jalveDorViewModel.checkoutError.value = null
                        activity.binding.jalveDorSheet.refreshPlayState(
                            activity.guest().playLimit(),
                            activity.guest().playCount(),
                            activity.sharedPref.getUserId() == null
                        )
                        // The balance task is launched last, in lifecycleScope, after every
                        // synchronous update above has run.
                        activity.lifecycleScope.launch(block = MainActivityBalanceTask(activity, null))
                    } else if (balanceResource.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR) {
                        // A balance ERROR also clears the sheet balance with null, then runs the
                        // same sign-out reset as a failed profile load.
                        activity.binding.jalveDorSheet.setBalance(null)
                        activity.dismissLoading()
                        activity.guest().user = null
                        activity.sharedPref.setUserId("")
                        activity.sharedPref.setVibrationEnabled(true)
                        activity.profileViewModel.hasUser = false
                        activity.loadProfileTab(activity.navBadgeCount)
                        activity.binding.navigationView.showLogout()
                    }
                }
                else -> {
                    // Kinds outside 0 to 28 handle infobox results. A null resource is ignored.
                    val infobox = it as Resource<*>?
                    if (infobox != null) {
                        when (infobox.status) {
                            com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS -> {
                                val jsonRawDataList = infobox.data as List<*>?
                                val infoboxResponse = if (jsonRawDataList != null) {
                                    // Only the first element of the data list is used. A null or
                                    // empty list gives a null infoboxResponse.
                                    jsonRawDataList.firstOrNull() as InfoboxResponse?
                                } else null

                                val editor = activity.infoboxManager.sharedPref.preferences.edit()
                                // A null value passed to putString removes the "infobox" key. A
                                // present response is stored as Gson JSON, and apply writes it
                                // asynchronously.
                                editor.putString("infobox", if (infoboxResponse != null) Gson().toJson(infoboxResponse) else null)
                                editor.apply()

                                // The dialog is shown after the editor has been applied, on every
                                // SUCCESS, including one that removed the key.
                                activity.infoboxManager.showInfoboxDialog(activity.supportFragmentManager)
                            }

                            com.oblelia.oblelia_mobile_android.vo.wrapper.Status.ERROR -> {
                                val editor = activity.infoboxManager.sharedPref.preferences.edit()
                                // An ERROR removes the stored infobox and shows no dialog. LOADING
                                // and any other status do nothing.
                                editor.putString("infobox", null)
                                editor.apply()
                            }

                            com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING -> {}
                            else -> {}
                        }
                    }
                }
            }
        }
    }
