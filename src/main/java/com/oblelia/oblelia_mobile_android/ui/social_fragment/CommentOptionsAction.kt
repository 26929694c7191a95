/*
 * Lets the user report a comment. A dismissed picker (null) or CANCEL does nothing; a logged-in
 * user's choice is sent as a report, and anyone else gets the login sheet on the hosting
 * MainActivity.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialComment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

internal class CommentOptionsAction(
    private val fragment: BaseSocialFeedFragment<*>,
    private val comment: SocialComment
) {
    suspend fun perform() {
        // Header option: title and colour resources
        fragment.requireContext().showBottomSheetDialogOptionPicker(
            BaseSocialFeedFragment.COMMENT_OPTIONS,
            BottomSheetDialogOption(2131951823, 2131100293))?.let { selectedOption ->
            if (selectedOption != BaseSocialFeedFragment.CANCEL) {
                if (fragment.isLoggedIn) {
                    // The reason code is the option's 1-based position in COMMENT_OPTIONS, so the
                    // first entry is sent as 1. The option's text must be non-null or !! throws.
                    fragment.commentViewModel
                        .reportComment(comment.id, BaseSocialFeedFragment.COMMENT_OPTIONS.indexOf(selectedOption) + 1, selectedOption.text!!) {
                        comment.reported = true
                    }
                } else {
                    (fragment.activity as MainActivity).showLoginSheet()
                }
            }
        }
    }
}
