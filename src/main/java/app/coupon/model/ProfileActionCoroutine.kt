package app.coupon.model

import kotlinx.coroutines.CoroutineScope

/**
 * The profile header's action button: it marks the action as requested on the view model
 * (actionState), which the profile screen answers with its own action (edit or the options menu).
 */
class ProfileActionCoroutine(
    private val source: Any?,
    private val viewModel: SocialViewModel,
    private val target: Any?,
    private val fromMenu: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionState.postValue(true)
    }
}
