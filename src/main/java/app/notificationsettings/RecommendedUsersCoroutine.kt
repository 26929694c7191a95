package app.notificationsettings

import com.oblelia.data.model.socialnew.users.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationSettingsFragment

/** Hands a loaded page of recommended users to the screen that asked for them. */
class RecommendedUsersCoroutine(
    private val users: List<User>,
    private val fragment: NotificationSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.recommendedUsers.addAll(users)
    }
}
