package com.oblelia.oblelia_mobile_android.ui.social_fragment

import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.loadSocialTargetCoroutine(
    targetId: String?,
    userLookupId: String,
) = coroutineScope {
    // A known target id takes precedence over the user lookup.
    if (targetId != null) {
        loadDataSuspend(targetId)
    } else {
        onUserLookup(userLookupId)
    }
}
