/*
 * Routes social-feed events to SocialFeedFragment, choosing the behaviour by the type fixed at
 * construction. Some branches only change state: filter fields parsed from a query, or the loading
 * indicator. Branch 5 refreshes the adapter and then sets the visibility of the list, the empty
 * state and the state layout from the result and fragment.isLoaded. The default branch sets
 * isLoaded from a profile resource, copies the fragment's filter fields into the feed view model
 * and reloads when the avatar changed. Filters parsed by branch 3 reach the view model only the
 * next time the default branch runs.
 */
package social

import android.view.View
import actions.MultiplierSelectListener
import app.social3.SearchDialogFragment
import app.listeners.LayoutChangeListener
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import util.ActivityHelper

/**
 * Callback that dispatches on type. p1 must match the type: 0 SocialFeedPlayer, 3
 * EvleTiaListDataTab, 4 Boolean, 5 a List or null, 6 String, others Resource<MyProfileData?>
 * or null. A mismatch throws ClassCastException.
 */
class SocialFeedCallback(private val fragment: SocialFeedFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val data = p1 as SocialFeedPlayer
                
                // Runs on the main dispatcher in the fragment's lifecycleScope, so the filtering
                // is cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    PlayerFeedsFilter(fragment, data).filterPlayerFeeds()
                }
            }
            1 -> {
                fragment.getActivity()?.let {
                    // Only a BaseActivity host can show the login sheet; with any other host or no
                    // activity, nothing happens.
                    if (it is BaseActivity<*>) {
                        it.showLoginSheet()
                    }
                }
            }
            2 -> {
                ActivityHelper.hideKeyboard(fragment.requireActivity())
            }
            3 -> {
                val filterData = p1 as EvleTiaListDataTab
                // The five parsed fields are stored on the fragment only, not on the view model.
                val pq = AppUtils.parseFilterQuery(filterData.queryString)
                
                fragment.filterId = pq.filterId
                fragment.subFilterId = pq.subFilterId
                fragment.sortBy = pq.sortBy
                fragment.eventTypeId = pq.eventTypeId
                fragment.leagueId = pq.leagueId
            }
            4 -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            5 -> {
                val feedList = p1 as List<*>?
                
                if (fragment.getFeedViewModel().feeds.isEmpty()) {
                    fragment.binding.swipeRefresh.setVisibility(View.GONE)
                    fragment.binding.emptyState.setVisibility(View.GONE)
                    fragment.lifecycleScope.launch {
                        delay(500)
                        fragment.binding.recyclerView.scrollToPosition(0)
                    }
                } else {
                    // Suspends until the fragment is STARTED, so the views below are not updated
                    // while it is stopped.
                    fragment.lifecycleScope.launchWhenStarted {
                        fragment.showLoading()
                        // feedList must be non-null on this path. Copying it keeps later changes
                        // to the source list from reaching the adapter.
                        val safelyModify = feedList!!.toList()
                        fragment.getFeedAdapter().refreshWinners(safelyModify)
                        if (fragment.binding.swipeRefresh.isRefreshing) {
                            fragment.getFeedAdapter().clearRefreshing()
                        }
                        fragment.binding.swipeRefresh.setRefreshing(false)
                        delay(400L)
                        // Example: 3 items with isLoaded true hide the state layout and show the
                        // list and swipeRefresh. An empty list with isLoaded true shows
                        // emptyState. isLoaded false shows the state layout and hides the list.
                        if (!safelyModify.isNullOrEmpty() && fragment.isLoaded) {
                            fragment.binding.stateBinding.stateLayout.setVisibility(View.GONE)
                            if (fragment.binding.recyclerView.getVisibility() != View.VISIBLE) {
                                // The listener is attached before the list becomes visible, so it
                                // sees the layout pass that the visibility change triggers.
                                fragment.binding.recyclerView.addOnLayoutChangeListener(
                                    LayoutChangeListener(fragment, 3)
                                )
                                fragment.binding.recyclerView.setVisibility(View.VISIBLE)
                            }
                        }
                        if (!fragment.isLoaded) {
                            fragment.binding.stateBinding.stateLayout.setVisibility(View.VISIBLE)
                            fragment.binding.recyclerView.setVisibility(View.GONE)
                        }
                        if (safelyModify.isNullOrEmpty() && fragment.isLoaded) {
                            fragment.binding.emptyState.setVisibility(View.VISIBLE)
                            fragment.binding.swipeRefresh.setVisibility(View.GONE)
                            
                            // filterId "-1" gets the social-coupon texts. "17" gets a dp_24 button
                            // margin and texts chosen by whether subFilterId is "5". Any other id
                            // keeps the texts emptyState already has, but still gets the icon and
                            // listener.
                            val filterIdIsCoupon = fragment.filterId == "-1"
                            fragment.binding.emptyState.apply {
                                if (filterIdIsCoupon) {
                                    setReason(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.there_is_no_social_coupon))
                                    setAdvice(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.share_your_coupon_and_join_the_conversation))
                                } else {
                                    if (fragment.filterId == "17") {
                                        setActionButtonMargin(fragment.binding.emptyState.resources.getDimension(com.oblelia.oblelia_mobile_android.R.dimen.dp_24).toInt())
                                        if (fragment.subFilterId == "5") {
                                            setReason(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.you_are_not_following_anyone_yet))
                                            setAdvice(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.you_can_explore_social_media_to_discover_what_people_are_doing))
                                            setActionText(com.oblelia.oblelia_mobile_android.R.string.discover)
                                            setReasonText(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.find_players), false)
                                        } else {
                                            setReason(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.no_player_coupon_found_to_follow))
                                            setActionText(com.oblelia.oblelia_mobile_android.R.string.explore)
                                            setReasonText(fragment.getString(com.oblelia.oblelia_mobile_android.R.string.explore_to_find_more_actual_coupons), false)
                                        }
                                    }
                                }
                                setIcon(com.oblelia.oblelia_mobile_android.R.drawable.ic_add_coupon_failed)
                                actionListener = MultiplierSelectListener(fragment, 29)
                            }
                        } else {
                            fragment.binding.swipeRefresh.setVisibility(View.VISIBLE)
                            fragment.binding.emptyState.setVisibility(View.GONE)
                        }
                        if (fragment.isLoaded) {
                            fragment.binding.stateBinding.stateLayout.setVisibility(View.GONE)
                        }
                        fragment.hideLoading()
                        // Waits 16 ms after hiding the loading indicator before scrolling to the
                        // top when the feeds' status is 1.
                        delay(16L)
                        if (fragment.getFeedViewModel().feeds.status == 1) fragment.binding.recyclerView.scrollToPosition(
                            0
                        )
                        // One-shot flag: the search dialog opens once, and the flag is then
                        // cleared with apply(), which writes asynchronously.
                        if (fragment.getSharedPref().prefs.getBoolean("socialFromProfileForSearch", false)) {
                            val topSearchDialogFragment = SearchDialogFragment()
                            topSearchDialogFragment.show(fragment.childFragmentManager, "TopSearchDialogFragment")
                            fragment.getSharedPref().prefs.edit().putBoolean("socialFromProfileForSearch", false).apply()
                        }
                    }
                }
            }
            6 -> {
                val tag = p1 as String
                fragment.loadDataInBackground(tag)
            }
            else -> {
                // Unchecked cast; a null resource still reaches isLogin, and the avatar then falls
                // back to "".
                val resource = p1 as Resource<MyProfileData?>?
                fragment.isLoaded = isLogin(resource)
                    
                val viewModel = fragment.getFeedViewModel()
                viewModel.filterId = fragment.filterId
                viewModel.subFilterId = fragment.subFilterId
                viewModel.sortBy = fragment.sortBy
                viewModel.eventTypeId = fragment.eventTypeId
                viewModel.leagueId = fragment.leagueId

                if (fragment.isLoaded) {
                    fragment.binding.stateBinding.stateLayout.visibility = View.GONE
                }
                val avatar = resource?.data?.avatar ?: ""
                // Example: pending id "a" with avatar "b" while loaded stores "b" in the adapter
                // and forces a refresh load. The same avatar skips the reload, so repeated profile
                // emissions do not reload the feed.
                if ((fragment.isLoaded) && fragment.getFeedAdapter().getPendingCouponId() != avatar) {
                    fragment.getFeedAdapter().apply {
                        emptyText = avatar
                        this.pendingCouponId = emptyText
                        // Inside apply, isLoaded on the right of the next line is the adapter's
                        // own field, just set from the fragment.
                        isLoaded = fragment.isLoaded
                        this.isSignedIn = isLoaded
                    }
                    fragment.loadFeeds("refresh_my_avatar", true)
                }
            }
        }
    }
}
