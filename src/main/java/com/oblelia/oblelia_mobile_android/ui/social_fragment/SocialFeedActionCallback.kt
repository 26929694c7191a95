/*
 * Handles the result of a feed action that toggles one flag on a feed: action 0 the comment
 * permission, 1 the reminder, any other the like. A null error message means success, and only
 * then is the flag flipped and the change pushed to the list, either through the adapter or
 * through the selected-feed view model. Failures show as a snackbar for action 0 and as a toast
 * for action 1, and are dropped for likes.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.view.View
import app.extensions.showSnackbar
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.StatusStyle

class SocialFeedActionCallback(
        private val feed: SocialFeed,
        private val fragment: BaseSocialFeedFragment<*>,
        private val action: Int
    ) : Function1<String?, Unit> {
        override fun invoke(errorMessage: String?) {
            when (action) {
                0 -> {
                    // The error snackbar appears only when the host is a MainActivity with a
                    // content view; otherwise the error is dropped.
                    if (errorMessage != null) {
                        (fragment.activity as? MainActivity)?.let { main ->
                            main.findViewById<View>(android.R.id.content)
                                ?.let { view -> AppUtils.showSnackbar(view, errorMessage, 2131100144) }
                        }
                    } else {
                        // Example: canAddComment false becomes true, so the first of the two
                        // messages is picked; the row is redrawn before the snackbar appears.
                        val newState = !feed.canAddComment
                        feed.canAddComment = newState
                        val actionRes = if (newState) 2131952974 else 2131952973
                        fragment.feedAdapter.notifyItemChanged(fragment.feedAdapter.adapterPositionOf(feed))
                        (fragment.activity as? MainActivity)?.let { main ->
                            main.findViewById<View>(android.R.id.content)?.let { view ->
                                val message = fragment.getString(actionRes)
                                val actionLabel = fragment.getString(2131951900)
                                view.showSnackbar(message, 2131099834, actionLabel, { _, _ -> })
                            }
                        }
                    }
                }
                1 -> {
                    if (errorMessage == null) {
                        feed.reminded = !feed.reminded
                        feed.payload = "update_social_feed_reminder"
                        fragment.selectedFeedViewModel.a.value = feed
                    }
                    // On success the message follows the new reminder state; on failure the error
                    // text itself is shown, in error style.
                    val toastMessage = errorMessage
                        ?: if (feed.reminded) fragment.getString(2131952966)
                        else if (!feed.reminded) fragment.getString(2131952968)
                        else ""
                    val style = if (errorMessage == null) StatusStyle.SUCCESS else StatusStyle.ERROR
                    fragment.showToast(toastMessage, style)
                }
                else -> {
                    if (errorMessage == null) {
                        feed.liked = !feed.liked
                        // The total like count moves with the new state, e.g. liked turning true
                        // adds one; skipped when the feed has no likes pagination.
                        if (feed.liked) feed.likes?.pagination?.increaseTotalCount()
                        else feed.likes?.pagination?.decreaseTotalCount()
                        // While the fragment is loading, the change is posted through the
                        // selected-feed view model instead of redrawing the adapter row directly.
                        if (fragment.isLoading) {
                            fragment.selectedFeedViewModel.a.postValue(feed.apply {
                                payload = "update_social_feed_like"
                            })
                        } else {
                            fragment.feedAdapter.updateFeedItem(feed, "update_social_feed_like")
                        }
                    }
                }
            }
        }
    }
