/*
 * Loads the feed for a known target id and otherwise looks the user up. The same logic is offered
 * both as a suspending extension and as a launch-block class that forwards to it.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import kotlinx.coroutines.coroutineScope

suspend fun BaseSocialFeedFragment<*>.loadSocialTargetCoroutine(
    targetId: String?,
    userLookupId: String,
) = coroutineScope {
    if (targetId != null) {
        loadDataSuspend(targetId)
    } else {
        onUserLookup(userLookupId)
    }
}

/** [loadSocialTargetCoroutine] as a launch block: the feed when its id is known, else the user. */
class LoadSocialTargetCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
    private val fragment: BaseSocialFeedFragment<*>,
    private val targetId: String?,
    private val userLookupId: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A null userLookupId becomes an empty string, so onUserLookup still runs when targetId is
        // null.
        fragment.loadSocialTargetCoroutine(targetId, userLookupId ?: "")
    }
}
