/*
 * Routes many profile-fragment callbacks through one class. Each instance is bound to a fragment
 * and a fixed branch number, and invoke casts its untyped value to what that branch expects before
 * acting on the fragment. The branches cover deposit, withdraw, photo and mark clicks with
 * analytics events, the block dialog result, profile resource updates, loading toggles, feed
 * resets, displayed-profile changes that set the view model's visibility flags, avatar changes and
 * pending player ids. The dialog helpers dismiss first and then pass true or false into the same
 * branch, so they fit a branch that reads a Boolean.
 */
package app.coupon3

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvents
import app.extensions.show
import app.prefs.PreferencesStore
import app.profile.CouponModel
import app.profile.DisplayedProfile
import app.profile.payment.IbanFragment
import app.profile.payment.WithdrawFragment
import app.quavenix.Refreshable
import app.quavenix.SocialTab
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import tabs.navigation.FragmentTransactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing Function1 lets one instance serve wherever a (Any?) -> Unit callback is taken;
 * branch never changes after construction.
 */
class SocialProfileClickHandler(
    private val fragment: SocialProfileFragment,
    private val branch: Int,
) : Function1<Any?, Unit> {

    /**
     * Each branch casts value without checking, so a value of the wrong type throws
     * ClassCastException; for example, a String sent to branch 1 fails at the View cast. Any
     * branch number other than 0 to 12 lands in the else branch, which reads a player id.
     */
    override fun invoke(value: Any?) {
        val f = fragment
        when (branch) {
            0 -> {
                // Only true is written; null or false is ignored, so this branch never clears the
                // selected flag.
                val isSelected = value as Boolean?
                if (isSelected == true) {
                    f.feedViewModel.selected.value = true
                }
            }
            1    -> {
                val view = value as View
                AnalyticsEvents.sendCustomEvent(
                    f.requireContext(), arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE),
                    AnalyticsLabel.ACTION_CLICKED_DEPOSIT,
                    AnalyticsLabel.LABEL_EMPTY,
                )
                // The app bar is marked hidden before the IBAN screen is added; if
                // navigationManager is null, no screen opens but the flag stays false.
                f.appBarVisible = false
                f.navigationManager?.navigateTo(IbanFragment(), FragmentTransactionType.Add)
            }
            2    -> {
                val view = value as View
                AnalyticsEvents.sendCustomEvent(
                    f.requireContext(), arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE),
                    AnalyticsLabel.EVENT_CLICKED_WITHDRAW,
                    AnalyticsLabel.LABEL_EMPTY,
                )
                // This follows the same order as the deposit branch, with its own event and the
                // withdraw screen.
                f.appBarVisible = false
                f.navigationManager?.navigateTo(WithdrawFragment(), FragmentTransactionType.Add)
            }
            3    -> {
                val view = value as View
                // Goes back first, then stores socialFromProfileForSearch as true with apply,
                // which writes asynchronously. It then opens the social coupons tab with the fixed
                // "en-yeniler" key without reloading, and finally switches bottom navigation. The
                // cast to PreferencesStore throws if sharedPref holds any other type.
                f.mainActivity.onBackPressed()
                (f.sharedPref as PreferencesStore).preferences.edit().putBoolean("socialFromProfileForSearch", true).apply()
                f.mainActivity.socialViewModel.openTab(SocialTab.TAB_SOCIAL_COUPONS.tabUrl, "en-yeniler", reload = false)
                // 1. Burada bottomnav da sosyal districte geçiş yapıyoruz.
                f.mainActivity.navigateToTab(1)
            }
            4    -> {
                val view = value as View
                AnalyticsEvents.sendCustomEvent(
                    f.requireContext(), arrayListOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_PROFILE),
                    AnalyticsLabel.EVENT_CLICKED_ADD_PHOTO,
                    AnalyticsLabel.LABEL_EMPTY,
                )
                // The photo replacement runs in the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                f.lifecycleScope.launch {
                    f.replaceItemsContinuation()
                }
            }
            5    -> {
                val shouldApply = value as Boolean?
                if (shouldApply == true) {
                    // Clears the selected data, then reapplies the filter whose id equals the
                    // selected segment. If no filter matches, for example segment 7 with no filter
                    // of id 7, or the segment is null, CouponModel.DEFAULT is used.
                    f.profileViewModel.selectedProfileData.value = null
                    val coupon = f.activeAdapter.filters.firstOrNull {
                        it.id == f.profileViewModel.selectedSegment.value
                    }
                    f.applyFilter(coupon ?: CouponModel.DEFAULT, null)
                }
            }
            6    -> {
                val view = value as View
                // Only another person's profile reacts; on the own profile, or while isMyProfile
                // is still null, the click does nothing.
                val isOtherProfile = f.profileViewModel.isMyProfile.value == false
                if (isOtherProfile) {
                    AnalyticsEvents.sendCustomEvent(
                        f.requireContext(), arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.OTHER_PROFILE),
                        AnalyticsLabel.EVENT_CLICKED_TO_THE_MARK,
                        AnalyticsLabel.LABEL_EMPTY,
                    )
                    // The info dialog is shown from a coroutine on the main dispatcher.
                    f.lifecycleScope.launch(Dispatchers.Main) {
                        f.showInfoDialog()
                    }
                }
            }
            7    -> {
                // The non-null cast needs a real Boolean, as positiveClicked and negativeClicked
                // pass. Both answers are logged, but only a confirmation calls blockUser for the
                // current player with true.
                val confirmed = value as Boolean
                if (confirmed) {

                    AnalyticsEvents.sendCustomEvent(
                        f.requireContext(), arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.OTHER_PROFILE,
                            AnalyticsLabel.LABEL_OTHER,
                        ),
                        AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                        AnalyticsLabel.LABEL_BLOCK,
                    )

                    f.profileViewModel.blockUser(f.currentPlayerId, true)
                } else {

                    AnalyticsEvents.sendCustomEvent(
                        f.requireContext(), arrayListOf(
                            AnalyticsLabel.ACCOUNT,
                            AnalyticsLabel.OTHER_PROFILE,
                            AnalyticsLabel.LABEL_OTHER,
                        ),
                        AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                        AnalyticsLabel.LABEL_CANCEL,
                    )

                }
            }
            8    -> {
                // The generic cast is unchecked, so the element type is not verified at runtime.
                // The update coroutine runs for a null resource or any status except LOADING, and
                // is skipped while the status is LOADING.
                val resource = value as Resource<MyProfileData>?

                if (resource == null || resource.status != Status.LOADING) {
                    f.lifecycleScope.launch {
                        f.profileDataUpdateCoroutine(resource)
                    }
                }

            }
            9    -> {
                val isLoading = value as Boolean
                // A null value throws here because of the non-null Boolean cast.
                if (isLoading) f.showLoading() else f.hideLoading()
            }
            10   -> {
                // Any non-null page starts a full reset, and its number is not used. The adapter
                // is emptied at once, then after 100 ms the feed data is cleared and page 1 is
                // loaded fresh.
                val page = value as Int?
                page?.let {
                    f.feedAdapter.apply {
                        feeds.clear()
                        notifyDataSetChanged()
                    }
                    f.binding.list?.postDelayed({
                        f.feedViewModel.socialFeedData.value = null
                        f.feedViewModel.feedListLiveData.postValue(emptyList())
                        // Segment 0 loads with followType "v1"; any other segment uses "v2".
                        f.feedViewModel.loadFeeds(
                            profileId = f.currentPlayerId,
                            followType = if (f.feedSelectedSegment == 0) "v1" else "v2",
                            page = 1,
                            isFreshLoading = true
                        )
                    }, 100)
                }
            }
            11   -> {
                val changedProfile = value as DisplayedProfile?
                val displayedProfile = changedProfile
                if (displayedProfile != null) {
                    // A null isMyProfile counts as someone else's profile.
                    val isMyProfile = f.profileViewModel.isMyProfile.value ?: false

                    // canInteract needs a session token, another person's profile and no block;
                    // the follow action, block action and canBlock all depend on it.
                    val canInteract = f.profileViewModel.sessionData.token != null && !isMyProfile && !displayedProfile.blocked

                    // With a token, the follow button shows for public profiles or already
                    // followed private ones; a private profile in the waiting state hides it.
                    f.profileViewModel.showFollowButton.value = f.profileViewModel.sessionData.token != null &&
                        (!displayedProfile.isPrivateProfile || displayedProfile.getFollowState() == FollowState.following)


                    // The waiting and watching counts show only on the own profile, and only when
                    // they are above zero.
                    f.profileViewModel.showWaiting.value =
                        displayedProfile.waiting > 0 && isMyProfile
                    f.profileViewModel.showWatching.value =
                        displayedProfile.watching > 0 && isMyProfile

                    f.profileViewModel.isWaiting.value = displayedProfile.getFollowState() == FollowState.waiting
                    // The follow action hides while a follow request is waiting.
                    f.profileViewModel.showFollowAction.value = canInteract && f.profileViewModel.isWaiting.value == false

                    f.profileViewModel.isNotFollowable.value = f.profileViewModel.sessionData.token == null
                    // For a private profile this starts out false; the check below turns it on
                    // only when that profile is already followed.
                    f.profileViewModel.showBlockAction.value = canInteract && !displayedProfile.isPrivateProfile

                    f.profileViewModel.canBlock.value = canInteract

                    // These are the same conditions as canInteract, plus private and following, so
                    // a followed private profile still gets the block action.
                    if (displayedProfile.isPrivateProfile && displayedProfile.getFollowState() == FollowState.following && f.profileViewModel.sessionData.token != null &&
                        !isMyProfile && !displayedProfile.blocked) f.profileViewModel.showBlockAction.value = true
                    f.profileViewModel.showMessageButton.value = f.profileViewModel.sessionData.token != null &&
                        !isMyProfile && !displayedProfile.blocked

                    // profileRefreshed is posted for every non-null profile, before the own/other
                    // split.
                    f.profileViewModel.profileRefreshed.postValue(true)
                    if (f.profileViewModel.isMyProfile.value == true) {
                        // On the own profile, only the follow view model gets the profile; the
                        // author graph below is shown here only for other profiles.
                        f.followViewModel.myProfileData.postValue(displayedProfile)
                    } else {
                        // A pending player selection is used once. playerRemovalContinuation runs
                        // on the IO dispatcher, the base dependency refreshes if it is
                        // Refreshable, the selected player is posted and the flag is reset to
                        // false. The Refreshable cast throws for any other non-null type.
                        if (f.profileViewModel.isPlayerSelected.value == true) {
                            val player = displayedProfile.toSocialFeedPlayer()
                            f.lifecycleScope.launch(Dispatchers.IO) {
                                f.playerRemovalContinuation(player)
                            }
                            (f.baseDependency as Refreshable?)?.refresh()
                            f.followViewModel.selectedPlayer.postValue(displayedProfile.toSocialFeedPlayer())
                            f.profileViewModel.isPlayerSelected.postValue(false)
                        }
                        // This is the same author graph display as the profile update coroutine,
                        // but it reads the displayed profile instead of a resource.
                        val performanceGraph2 = displayedProfile.performanceGraph
                        if (!performanceGraph2.isNullOrEmpty()) {
                            if (displayedProfile.isAuthor == true) {
                                f.binding.infoBinding?.run {
                                    performanceText?.show()
                                    authorState?.show()
                                    performanceText?.text = f.getString(R.string.profile_performance_graph_score, performanceGraph2.size)
                                    authorState?.setup(performanceGraph2)
                                }
                            }
                        }
                    }
                }
            }
            12   -> {
                // Avatar changes apply only to the own profile; a null avatar or another person's
                // profile is ignored.
                val avatar = value as String?
                if (avatar != null && f.profileViewModel.isMyProfile.value == true) {
                    f.lifecycleScope.launch(Dispatchers.Main) {
                        f.myAvatarUpdate(avatar)
                    }
                }
            }
            else -> {
                val playerId = value as String?
                playerId?.let {
                    // A null id does nothing; otherwise the load starts and pendingPlayerId is
                    // reset to null.
                    f.loadDataInBackground(it)
                    f.profileViewModel.pendingPlayerId.value = null
                }
            }
        }
    }

    /** The dialog's confirm button: the dialog closes and the branch gets true. */
    fun positiveClicked(dialog: android.app.Dialog) {
        dialog.dismiss()
        // Dismissing first means the dialog is closed even if the branch then throws on its cast.
        invoke(true)
    }

    /** The dialog's cancel button or close label: the dialog closes and the branch gets false. */
    fun negativeClicked(dialog: android.app.Dialog) {
        dialog.dismiss()
        invoke(false)
    }
}
