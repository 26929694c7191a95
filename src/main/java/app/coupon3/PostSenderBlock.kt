package app.coupon3

import app.binding.AuthorCouponBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [sendPost] as a launch block: the profile's send button (LambdaDispatcher kind 27) posts the typed text. */
class PostSender(
    private val binding: AuthorCouponBinding,
    private val fragment: SocialProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sendPost(binding, fragment)
}
