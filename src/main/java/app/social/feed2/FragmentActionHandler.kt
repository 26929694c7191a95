/*
 * Routes each SocialFeedFragment callback to one branch chosen by an action code. Codes 0 and 1
 * open login or registration, and 2 shows or hides loading. Code 3 applies a loaded feed page and
 * chooses between the list, the empty state and the sign-in container. Code 4 loads data in the
 * background. Code 5 handles a profile result and reloads feeds when the avatar changes, and any
 * other code treats the value as a SocialFeedPlayer. The branches read and write the fragment's
 * state directly (isLoading2, pendingScrollToTop, binding views, feedAdapter fields), so codes 5
 * and 3 interact through isLoading2.
 */
package app.social.feed2

import com.oblelia.oblelia_mobile_android.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bridge.AppCallbackHandler
import app.listeners.LayoutChangeListener
import util.ActivityHelper
import app.prefs.PreferencesStore
import app.social.feed.QuaveNixFragment
import app.social3.SearchDialogFragment
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import za.g_2
import com.oblelia.oblelia_mobile_android.widgets.empty_state.reason
import com.oblelia.oblelia_mobile_android.widgets.empty_state.advice
import com.oblelia.oblelia_mobile_android.widgets.empty_state.actionText
import com.oblelia.oblelia_mobile_android.widgets.empty_state.actionButtonMargin

/**
 * Fragment referanslı action handler.
 * `action` selects which of the fragment's callbacks this instance serves.
 */
@Suppress("UNCHECKED_CAST")
class FragmentActionHandler(
    private val fragment: SocialFeedFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                (fragment.activity as? BaseActivity<*>)?.showLoginSheet()
            }

            1 -> {
                ActivityHelper.startRegister(fragment.requireActivity())
            }

            2 -> {
                // value must be a non-null Boolean here or the cast throws; true runs
                // activationCompanion only once the fragment is started, while false hides loading
                // at once.
                val show = value as Boolean
                if (show) {
                    fragment.lifecycleScope.launchWhenStarted {
                        activationCompanion(fragment)
                    }
                } else {
                    fragment.hideLoading()
                }
            }

            3 -> {
                val listItems = value as List<SocialFeed>?

                if (fragment.feedViewModel.feedsPager.isEmptyPage()) {
                    fragment.binding.swipeRefresh.visibility = View.GONE
                    fragment.binding.emptyState.visibility = View.GONE
                } else {
                    fragment.lifecycleScope.launchWhenStarted {
                        // Everything below runs only while the fragment is at least started;
                        // feeds, the adapter's result for these items, later decides whether the
                        // empty state shows.
                        val feeds = fragment.feedAdapter.refreshWinners(listItems!!)
                        // Only filter "12" with a non-empty page stores a
                        // SocialCouponsNewFeedsCountModel on a QuaveNixFragment parent, built from
                        // the current filter ids and the actionSequence from g_2.t(listItems),
                        // when that result and its sequence are non-null.
                        if (fragment.getFilterId() == "12") {
                            if (listItems.isNotEmpty()) {
                                // Records the sequence on the parent only when the parent is a
                                // QuaveNixFragment; otherwise nothing is stored.
                                g_2.t(listItems)?.actionSequence?.let {
                                    val lastActionSequence = it
                                    val parent = fragment.parentFragment
                                    if (parent is QuaveNixFragment) {
                                        parent.viewModel.newFeedsCount =
                                            SocialCouponsNewFeedsCountModel(
                                                fragment.getFilterId(),
                                                fragment.getSubFilterId(),
                                                lastActionSequence
                                            )
                                    }
                                }
                                // On page 1 the parent's new-feeds bubble is reset, whether or not
                                // a sequence was stored above; later pages leave it as it is.
                                if (fragment.feedViewModel.feedsPager.currentPage == 1) {
                                    val parent = fragment.parentFragment
                                    if (parent is QuaveNixFragment) {
                                        parent.resetNewFeedsBubble()
                                    }
                                }
                            }
                        }
                        // After a swipe refresh every row is rebound, then the refresh spinner
                        // stops.
                        if (fragment.binding.swipeRefresh.isSwiping) {
                            fragment.feedAdapter.updateAll()
                        }
                        fragment.binding.swipeRefresh.isRefreshing = false
                        // Scrolls to the top here and again after the 16 ms delay below; the flag
                        // is cleared only at that second scroll, after the view states below are
                        // set.
                        if (fragment.pendingScrollToTop) {
                            fragment.binding.recyclerView.layoutManager?.scrollToPosition(0)
                        }
                        // isLoading2 is read after this 400 ms wait, so a code-5 update made
                        // during it is seen by the checks below.
                        delay(400)
                        // Hides the sign-in container when there are items or isLoading2 is false;
                        // a list that is not yet visible gets a LayoutChangeListener with code 5
                        // added instead of being shown here.
                        if (feeds.isNotEmpty() || !fragment.isLoading2) {
                            fragment.binding.stateBinding.noSignInContainer.visibility = View.GONE
                            if (fragment.binding.recyclerView.visibility != View.VISIBLE) {
                                fragment.binding.recyclerView.addOnLayoutChangeListener(
                                    LayoutChangeListener(fragment, 5)
                                )
                            }
                        }
                        // With isLoading2 false and isFullAccess true this overrides the step
                        // above: the sign-in container shows and the list turns invisible.
                        if (!(fragment.isLoading2) && fragment.isFullAccess) {
                            fragment.binding.stateBinding.noSignInContainer.visibility = View.VISIBLE
                            fragment.binding.recyclerView.visibility = View.INVISIBLE
                        }
                        // An empty feed shows the empty state only when isLoading2 is true. Its
                        // text depends on the filter id "1", "17", "12" or "-1", where sub-filter
                        // "5" has its own text. Any other id keeps the text the view already had,
                        // but every case gets the sad-face icon and an AppCallbackHandler action.
                        if (feeds.isEmpty() && fragment.isLoading2) {
                            fragment.binding.emptyState.visibility = View.VISIBLE
                            fragment.binding.swipeRefresh.visibility = View.GONE
                            val emptyState = fragment.binding.emptyState
                            when (fragment.getFilterId()) {
                                "1" -> {
                                    emptyState.reason =
                                        fragment.getString(R.string.social_empty_state_following_castmates_reason)
                                    emptyState.advice =
                                        fragment.getString(R.string.social_empty_state_following_castmates_description)
                                    emptyState.actionText =
                                        fragment.getString(R.string.active_room)
                                }

                                "17" -> {
                                    // Only filter "17" sets the action button margin, converting
                                    // the 16dp dimension to whole pixels by truncation.
                                    emptyState.actionButtonMargin =
                                        emptyState.resources.getDimension(R.dimen.margin_16dp)
                                            .toInt()
                                    if (fragment.getSubFilterId() == "5") {
                                        emptyState.reason =
                                            fragment.getString(R.string.win_unlimited_coupon_title)
                                        emptyState.advice =
                                            fragment.getString(R.string.create_club_win_fun_win_description)
                                        emptyState.setActionText(R.string.win_token_button)
                                        emptyState.setSecondaryButton(
                                            fragment.getString(R.string.game_story_2),
                                            false
                                        )
                                    } else {
                                        emptyState.reason =
                                            fragment.getString(R.string.empty_state_sub_filter)
                                        emptyState.setActionText(R.string.explore_app)
                                        emptyState.setSecondaryButton(
                                            fragment.getString(R.string.active_room),
                                            false
                                        )
                                    }
                                }

                                "12" -> {
                                    if (fragment.getSubFilterId() == "5") {
                                        emptyState.reason =
                                            fragment.getString(R.string.win_unlimited_empty_feed_title)
                                        emptyState.advice =
                                            fragment.getString(R.string.win_unlimited_empty_feed_description)
                                        emptyState.actionText =
                                            fragment.getString(R.string.active_room)
                                    } else {
                                        emptyState.reason =
                                            fragment.getString(R.string.empty_state_sub_filter)
                                        emptyState.advice =
                                            fragment.getString(R.string.explore_app_description)
                                        emptyState.actionText =
                                            fragment.getString(R.string.active_room)
                                    }
                                }

                                "-1" -> {
                                    emptyState.reason =
                                        fragment.getString(R.string.empty)
                                    emptyState.advice =
                                        fragment.getString(R.string.filter_empty)
                                }
                            }
                            emptyState.setIcon(R.drawable.vico_sad_face)
                            emptyState.actionListener = AppCallbackHandler(fragment)
                        } else {
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            fragment.binding.emptyState.visibility = View.GONE
                        }
                        if (fragment.isLoading2) {
                            fragment.binding.stateBinding.noSignInContainer.visibility = View.GONE
                        }
                        delay(16)
                        if (fragment.pendingScrollToTop) {
                            fragment.binding.recyclerView.layoutManager?.scrollToPosition(0)
                            fragment.pendingScrollToTop = false
                        }
                        // A one-shot flag in shared preferences: when it is set, the search dialog
                        // opens over this feed and the flag is written back to false, so it opens
                        // once per setting.
                        val preferences = (fragment.sharedPref as PreferencesStore).preferences
                        if (preferences.getBoolean("socialFromProfileForSearch", false)) {
                            SearchDialogFragment().show(
                                fragment.childFragmentManager,
                                "TopSearchDialogFragment"
                            )
                            (fragment.sharedPref as PreferencesStore).preferences.edit()
                                .putBoolean("socialFromProfileForSearch", false).apply()
                        }
                    }
                }
            }

            4 -> {
                // value must be a String for this code.
                fragment.loadDataInBackground(value as String)
            }

            5 -> {
                // Handles a profile load result: isLoading2 becomes whether it succeeded with
                // data, as judged by CommonHelpers.isSuccessWithData, and code 3 later reads this
                // flag.
                val resource = value as Resource<*>?
                fragment.isLoading2 = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)
                fragment.feedViewModel.setParams(
                    fragment.getFilterId(),
                    fragment.getSubFilterId(),
                    fragment.sortBy
                )
                // The view model's own isLoading2 is set true whatever the fragment's flag became.
                fragment.feedViewModel.isLoading2.value = true
                if (fragment.isLoading2) {
                    fragment.binding.stateBinding.noSignInContainer.visibility = View.GONE
                }

                // A null resource, null data or null avatar gives an empty avatar string.
                val avatar = (resource?.data as MyProfileData?)?.avatar.orEmpty()
                if (fragment.isLoading2) {
                    // Feeds reload only when isLoading2 is true and the avatar differs from the
                    // stored one. For example, a stored "" and a new "a.png" updates the adapter
                    // fields and calls loadFeeds with "refresh_my_avatar", while a second "a.png"
                    // does nothing.
                    if (fragment.feedAdapter.pendingCouponId != avatar) {
                        fragment.feedAdapter.pendingCouponId = avatar
                        fragment.feedAdapter.emptyText = avatar
                        fragment.feedAdapter.isRefreshing = fragment.isLoading2
                        fragment.feedAdapter.isSignedIn = fragment.isLoading2
                        fragment.loadFeeds("refresh_my_avatar", true)
                    }
                }
            }

            else -> {
                // Any other code needs a non-null SocialFeedPlayer; handleResult2 runs in a
                // main-dispatcher coroutine in the fragment's lifecycleScope, so it is cancelled
                // when that lifecycle is destroyed.
                val player = value as SocialFeedPlayer
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    handleResult2(fragment, player)
                }
            }
        }
    }
}
