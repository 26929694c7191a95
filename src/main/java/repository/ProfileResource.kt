package repository

import androidx.lifecycle.asLiveData
import app.bootstrap.OfflineActionQueue
import app.remote.ProfileRepository
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/** One list of the player's circle (0 pending requests, 1 followings, 2 followers) as LiveData of Resource. */
class ProfileResource(
    private val repository: ProfileRepository,
    executors: AppExecutors,
    localSource: OfflineActionQueue,
    private val tab: Int
) {
    fun asLiveData() = repository.getProfileTab(tab).asLiveData()
}
