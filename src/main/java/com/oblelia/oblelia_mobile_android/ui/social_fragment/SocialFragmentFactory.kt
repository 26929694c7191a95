/*
 * Builds a SocialPostFragment for a feed, with focus turned off and no reply target set.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.os.Bundle
import com.oblelia.data.model.socialFeed.SocialFeed

object SocialFragmentFactory {

    fun newInstance(
        feed: SocialFeed, feedID: String, isCommentable : Boolean)
    : SocialPostFragment {
        val args = Bundle().apply {
            // The feed is stored as a Serializable and read back under these exact keys.
            putSerializable("feed", feed)
            putString("feed_id", feedID)
            putBoolean("request_focus", false)
            putBoolean("can_comment", isCommentable)
            putString("reply_comment_id", null)
            putString("reply_player_username", null)
        }

        return SocialPostFragment().apply {
            arguments = args
        }
    }
}
