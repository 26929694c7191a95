/*
 * Forwards a feed and the chosen report option to handleWinnerCoupon, adding only a coroutine
 * scope.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.submitReportCoroutine(
    feed: SocialFeed,
    option: BottomSheetDialogOption,
) = coroutineScope {
    handleWinnerCoupon(feed, option)
}
