package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import kotlinx.coroutines.CoroutineScope

/** The next page of bests, as the block that KingsScrollListener launches in the view model's scope. */
class KingsPageRequest(
    private val viewModel: SocialKingsViewModel,
    private val isReLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBestsCoroutine(viewModel, isReLoading)
}
