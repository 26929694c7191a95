/*
 * One observer class whose kind selects the handler for one social feed stream: refresh requests,
 * unfollow and follow results, search and filter taps, player updates, profile and follower-count
 * changes, the progress flag, new-feed counts and the suggestion list. Kinds share state on the
 * fragment. hasLoaded is set by kind 0 and cleared by kind 7. isProfileLoaded is written by kind 5
 * and read by kind 10. lastFollowersCount is written by kind 5 and compared and updated by kind 6.
 * Any kind above 10 or below 0 falls to the follow-result branch.
 */
package app.social3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.OutlinedHelpers
import androidx.lifecycle.lifecycleScope
import app.bests.CircularUserWidgetType
import app.binding.FragmentSocialBinding
import com.oblelia.oblelia_mobile_android.util.ViewUtils2
import app.social.feed2.FilterDialogFragment
import app.discover.fragments.SocialWidgetFragment
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.data.model.social.filter_query.FilterQueryModel
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SocialFeedObserver(
    private val fragment: SocialFeedsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        // Defaults to 0, so a missing profile state counts as zero followers in kinds 5 and 6.
        var intValue = 0
        when (kind) {
            0 -> {
                val bool = obj as Boolean?
                if (bool == true) {
                    fragment.refreshFeed()
                }
                if (bool == true) {
                    // Setting hasLoaded lets kind 7 skip the progress spinner for this refresh.
                    fragment.hasLoaded = true
                    // Clearing the request keeps a later emission of true from refreshing again
                    // without a new request.
                    fragment.feedViewModel().refreshRequested.value = false
                }
            }
            1 -> {
                val resource = obj as Resource<*>?
                if (CommonHelpers.isSuccessWithData(resource)) {
                    // A successful unfollow records status 0 for the unfollowed user and notifies
                    // the parent with false.
                    fragment.circleViewModel().winnerFollowStatus = WinnerUserFollowStatus(fragment.followViewModel().unfollowedUserId, 0)
                    fragment.notifyParent("update_social_feed_following", false)
                }
            }
            2 -> {
                // The emitted value is ignored; any emission opens the search dialog.
                SearchDialogFragment().show(fragment.childFragmentManager, "TopSearchDialogFragment")
            }
            3 -> {
                // The filter flag is cleared even when no options exist and no dialog opens.
                fragment.isFilterApplied = false
                val value = fragment.filterOptions.value
                if (value != null) {
                    val filterQueryModel = FilterQueryModel(fragment.selectedFilter.filterId.toString(), fragment.selectedSortType.toString())
                    val popupFragment = FilterDialogFragment.newInstance(filterQueryModel, value, true)
                    popupFragment.show(fragment.childFragmentManager, null)
                    // The fragment receives the dialog's filter choices; the listener is attached
                    // after show.
                    popupFragment.setFilterListener(fragment)
                }
            }
            4 -> {
                val socialFeedPlayer = obj as SocialFeedPlayer
                // Player updates run on the main dispatcher because they touch views.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    SocialFeedPlayerUpdater(fragment, socialFeedPlayer).invoke()
                }
            }
            5 -> {
                val resource = obj as Resource<*>?
                val optSuccess = CommonHelpers.isSuccessWithData(resource)
                // isProfileLoaded follows every emission, but lastFollowersCount changes only when
                // CommonHelpers.isSuccessWithData is true, and BestsAdapter runs either way.
                fragment.isProfileLoaded = optSuccess
                if (optSuccess) {
                    // A success with no profile state stores 0 as the follower count.
                    val profile = fragment.profileViewModel.profileState.value
                    if (profile != null) {
                        intValue = profile.followersCount
                    }
                    fragment.lastFollowersCount = intValue
                }
                fragment.lifecycleScope.launch {
                    BestsAdapter(fragment).invoke()
                }
            }
            6 -> {
                val profileState = fragment.profileViewModel.profileState.value
                if (profileState != null) {
                    intValue = profileState.followersCount
                }
                // For example, with lastFollowersCount 10 and a new count of 12, the code stores
                // 12 and launches a refresh; equal counts do nothing.
                if (intValue != fragment.lastFollowersCount) {
                    fragment.lastFollowersCount = intValue
                    fragment.lifecycleScope.launch {
                        FollowersCountRefresher(fragment).invoke()
                    }
                }
            }
            7 -> {
                // A non-null cast, so a null emission throws here.
                val bool = obj as Boolean
                // Trace: true with hasLoaded false shows the spinner, true with hasLoaded true
                // shows nothing, and false hides it. Either way hasLoaded is reset afterwards.
                if (bool && !fragment.hasLoaded) {
                    fragment.showProgress()
                } else if (!bool) {
                    fragment.hideProgress()
                }
                if (fragment.hasLoaded) {
                    fragment.hasLoaded = false
                }
            }
            8 -> {
                val response = obj as SocialCouponsNewFeedsCountResponse
                // The count arrives as a string; exactly "0" hides the banner.
                if (response.count != "0") {
                    val socialBinding = fragment.binding2 as FragmentSocialBinding
                    (socialBinding.newFeedsCount.countText as TextView).text = response.count
                    val actorOne = socialBinding.newFeedsCount.actorOne as CircularImageView
                    val p = response.count.toIntOrNull()
                    // 0 is View.VISIBLE and 8 is View.GONE. For count "2", actorOne is gone
                    // because 2 > 2 is false, and actorTwo is visible.
                    actorOne.visibility = if ((p ?: 0) > 2) 0 else 8
                    val actorTwo = socialBinding.newFeedsCount.actorTwo as CircularImageView
                    val q = response.count.toIntOrNull()
                    actorTwo.visibility = if ((q ?: 0) > 1) 0 else 8
                    // "100+" fails toIntOrNull, so both actors were just set to gone; this branch
                    // makes them visible again.
                    if (response.count == "100+") {
                        val mCircularImageActorOne = socialBinding.newFeedsCount.actorOne as CircularImageView
                        mCircularImageActorOne.visibility = View.VISIBLE

                        val mCircularImageActorTwo = socialBinding.newFeedsCount.actorTwo as CircularImageView
                        mCircularImageActorTwo.visibility = View.VISIBLE
                    }

                    val actorTreeLayout = socialBinding.newFeedsCount.actorsLayout as ConstraintLayout
                    // Each child gets the avatar at its own index. getOrNull passes null when
                    // there are fewer avatars than children, and children that are not
                    // CircularImageView are skipped.
                    actorTreeLayout.children.forEachIndexed { index, childAt ->
                        val actorImageView = childAt as? CircularImageView
                        val image = response.avatars.getOrNull(index)
                        if (actorImageView != null) {
                            ViewUtils2.loadImageWithErrorImage(image, actorImageView)
                        }
                    }
                    val newFeedCountLayout = socialBinding.newFeedsCount.container as ConstraintLayout
                    newFeedCountLayout.visibility = View.VISIBLE
                    // Returning here keeps hideNewFeedsCount below from running for a non-zero
                    // count.
                    return
                }
                fragment.hideNewFeedsCount()
            }
            9 -> {
                val bool = obj as Boolean
                if (bool) {
                    fragment.hideNewFeedsCount()
                }
            }
            10 -> {
                val resource = obj as Resource<*>?
                if (CommonHelpers.isSuccessWithData(resource)) {
                    val resource2 = resource?.data
                    val resourceData = resource2 as List<*>?
                    // An empty list shows the popular coupons widget instead
                    if (resourceData != null && resourceData.isEmpty() && fragment.isProfileLoaded) {
                        val circularUserWidgetType = CircularUserWidgetType.POPULAR_COUPONS_WIDGET_CARD_TYPE
                        val bundle = bundleOf("ARG_CARD_WIDGET_TYPE" to circularUserWidgetType)
                        val mSocialWidgetFragment = SocialWidgetFragment()
                        mSocialWidgetFragment.arguments = bundle
                        val fragmentManager = fragment.childFragmentManager
                        val transaction = OutlinedHelpers.beginTransaction(fragmentManager, fragmentManager)
                        // The widget is tagged with the same string as its card type, inside the
                        // fragment's widget container.
                        transaction.d((fragment.binding2 as FragmentSocialBinding).widgetContainer.id, mSocialWidgetFragment, "POPULAR_COUPONS_WIDGET_CARD_TYPE")
                        transaction.g()
                    }
                }
            }
            else -> {
                // A non-null cast, so a null emission throws in this branch.
                val resource = obj as Resource<*>
                if (CommonHelpers.isSuccessWithData(resource)) {
                    val resourceFollow = resource.data as FollowStatusData?
                    if (resourceFollow != null) {
                        // The status code from the response is stored for the user who was just
                        // followed, and the parent is notified with true.
                        fragment.circleViewModel().winnerFollowStatus = WinnerUserFollowStatus(fragment.followViewModel().followedUserId, resourceFollow.followedStatus)
                        fragment.notifyParent("update_social_feed_following", true)
                    }
                } else if (resource.status == Status.ERROR) {
                    // On error the follow status is set to -1 for the followed user before the
                    // parent is notified.
                    fragment.circleViewModel().winnerFollowStatus = WinnerUserFollowStatus(fragment.followViewModel().followedUserId, -1)
                    fragment.notifyParent("update_social_feed_following", true)
                    val createToast = ToastBuilder()
                    createToast.context = fragment.requireContext()
                    val component = createToast
                    // 48 equals Gravity.TOP, so the error toast appears at the top of the screen.
                    component.gravity = 48
                    component.setToastType(StatusStyle.ERROR)
                    component.content = fragment.getString(R.string.connection_error)
                    component.createToast().show()
                }
            }
        }
    }
}
