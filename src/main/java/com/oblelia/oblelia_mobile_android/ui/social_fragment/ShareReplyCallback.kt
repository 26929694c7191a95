package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.StatusStyle

/** Result of sharing a feed: marks it shared and says so, or shows the error. */
class ShareReplyCallback(
    private val fragment: BaseSocialFeedFragment<*>,
    private val feed: SocialFeed
) : (String?) -> Unit {
    /** The feed sheet's share (ActionClickListener kind 16): the sheet's own feed. */
    constructor(sheet: SocialFeedSheetFragment, kind: Int) : this(sheet, sheet.feed)

    override fun invoke(errorMessage: String?) {
        if (errorMessage == null) {
            feed.shared = true
            fragment.feedAdapter.updateFeedItem(feed, "update_social_feed_share")
            fragment.showToast(fragment.getString(R.string.feed_shared), StatusStyle.SUCCESS)
        } else {
            fragment.showToast(errorMessage, StatusStyle.ERROR)
        }
    }
}
