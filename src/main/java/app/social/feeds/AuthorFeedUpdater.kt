package app.social.feeds

import app.social.SocialFeedListViewModel
import app.social3.SocialFeedsFragment
import com.oblelia.data.model.socialnew.users.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A loaded page of authors for the social feed: the feed list is reloaded when any came back. */
class AuthorFeedUpdater(
    private val users: List<User>,
    private val fragment: SocialFeedsFragment,
    @Suppress("UNUSED_PARAMETER") viewModel: SocialFeedListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (users.isNotEmpty()) fragment.refreshFeed()
    }
}
