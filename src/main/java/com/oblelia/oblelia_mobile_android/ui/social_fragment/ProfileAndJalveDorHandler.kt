package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.social4.FeedListAdapter
import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * Unified handler for profile and jalvedor updates
 * @param contextRef The social feed fragment
 * @param caseIndex Handler type identifier:
 *   [0] Resource<MyProfileData> - Profile update handler
 *   [1] List<RemovedEventFromJalveDor> - Event removal handler
 *   [else] List<JalveDorEvent> - Jalvedor events handler
 */
class ProfileAndJalveDorHandler(
    private val contextRef: BaseSocialFeedFragment<*>,
    private val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * caseIndex picks how event is cast. A payload of the wrong type throws ClassCastException.
     */
    override fun invoke(event: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null resource counts as not loading, so it still runs the update and clears
                // SELF_USER_ID to "".
                val resource = event as Resource<MyProfileData>?
                if (resource?.status != Status.LOADING) {
                    SocialFeedPlayer.SELF_USER_ID = resource?.data?.id ?: ""
                    app.social4.CurrentUser.avatarUrl = resource?.data?.avatar
                    val adapter = contextRef.feedAdapter
                    // The same sign-in flag goes to the static FeedListAdapter field, to this
                    // adapter and to the fragment, so they cannot disagree.
                    val isSignedIn = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)
                    FeedListAdapter.isSignedIn = isSignedIn
                    adapter.isUserLoggedIn = isSignedIn
                    contextRef.isLoggedIn = com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)
                    // Rebinds every row because the sign-in state can change how any feed item
                    // looks.
                    contextRef.feedAdapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val eventsToRemove = event as List<RemovedEventFromJalveDor>
                // Sized to the input so the list never resizes. An empty input still sends an
                // empty update with false.
                val updates = ArrayList<SocialJalveDorUpdate>(eventsToRemove.size)
                // Only the last removed event decides whether the removal came from the bet slip
                var removedFromJalveDor = false
                for (removedEvent in eventsToRemove) {
                    removedFromJalveDor = removedEvent.onRemovedByView == RemovedByView.JalveDor
                    updates.add(
                        SocialJalveDorUpdate(
                            removedEvent.marketId,
                            removedEvent.eventId,
                            removedEvent.outcomeNo
                        )
                    )
                }
                // With [a from JalveDor, b from elsewhere] this passes false, because b comes last.
                contextRef.updateVisibleFeedItems(updates, removedFromJalveDor)
            }
            else -> {
                val jalveDorEvents = event as List<JalveDorEvent>
                val updates = ArrayList<SocialJalveDorUpdate>(jalveDorEvents.size)
                for (jalveDorEvent in jalveDorEvents) {
                    updates.add(
                        SocialJalveDorUpdate(
                            jalveDorEvent.marketId,
                            jalveDorEvent.eventId,
                            jalveDorEvent.outComeNo
                        )
                    )
                }
                // These events are additions, never removals from the bet slip, so the flag is
                // always false.
                contextRef.updateVisibleFeedItems(updates, false)
            }
        }
        return Unit
    }
}
