/*
 * Calls unfollow and applies the answer: success marks the shown profile as unfollowed and signals
 * followStateChanged, and failure posts a message to errorMessage.
 */
package app.coupon.model

import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import app.prefs.PreferencesStore
import kotlin.coroutines.cancellation.CancellationException

class UnfollowCoroutine(
    private val viewModel: PlayerProfileViewModel,
    private val notifyFollowers: Boolean,
    private val userName: String
) {
    suspend fun run() {
        try {
            val repoResponse = viewModel.unfollow(notifyFollowers, userName)
            val canceled = repoResponse as BaseResponse<*>
            val current = viewModel.profileState.value
            // Only an exact true counts as success; null is treated as a failure.
            if (canceled.success == true) {
                // copy keeps every other field of the shown profile; with no profile loaded, null
                // is posted.
                viewModel.profileState.postValue(current?.copy(
                    notifyFollowers = notifyFollowers,
                    followedStatus = FollowState.unFollowing.code,
                    isFollowing = false
                ))

                // clear the stored flag for this user
                if (!notifyFollowers && current != null) {
                    // The stored flag is keyed by the profile's name and is cleared only when
                    // notifyFollowers is false.
                    val editor = (viewModel.sharedPref as PreferencesStore).prefs.edit()
                    editor.putBoolean(current.name, false)
                    editor.apply()

                }
                viewModel.followStateChanged.postValue(true)
            } else {
                val msg = canceled.message ?: ""
                viewModel.errorMessage.postValue(msg)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            viewModel.errorMessage.postValue(e.message)
        }
    }
}
