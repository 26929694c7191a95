package com.oblelia.oblelia_mobile_android.ui.social_fragment

import android.os.Bundle
import app.fonts.TraceUtils
import com.oblelia.data.model.socialFeed.SocialFeed

/** Builds the screens that show one feed: its comments sheet or the post view with the comment bar. */
object SocialFeedFragmentFactory {
    /** The feed's comments sheet. */
    @JvmStatic
    fun createFragment(feed: SocialFeed): SocialFeedSheetFragment = TraceUtils.newSocialFeedFragment(feed)

    /** The comments sheet; without a feed it opens empty. */
    @JvmStatic
    fun create(feed: SocialFeed?): SocialFeedSheetFragment =
        feed?.let { createFragment(it) } ?: SocialFeedSheetFragment()

    /** The post view of the feed, its comment bar enabled as [canComment] says. */
    @JvmStatic
    fun newInstance(feed: SocialFeed, feedId: String, canComment: Boolean): SocialPostFragment =
        SocialPostFragment().apply {
            arguments = Bundle().apply {
                putSerializable("feed", feed)
                putString("feed_id", feedId)
                putBoolean("can_comment", canComment)
            }
        }

    /** The post view, under the name the event's posts page navigates by. */
    @JvmStatic
    fun toFeedDetail(feed: SocialFeed, feedId: String, canComment: Boolean): SocialPostFragment = newInstance(feed, feedId, canComment)

    @JvmStatic
    fun newAltSocialFeedFragment(feed: SocialFeed): SocialPostFragment = newInstance(feed, feed.id, feed.canAddComment)
}
