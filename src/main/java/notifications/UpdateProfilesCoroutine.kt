/*
 * Computes a DiffUtil diff between the adapter's current profiles and a new list on the IO
 * dispatcher. On the main thread it then replaces the list contents and dispatches the diff, so
 * the adapter receives item-level notifications.
 */
package notifications

import androidx.recyclerview.widget.DiffUtil
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import app.list.ListDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileAdapter.updateProfilesCoroutine(profiles: List<ShallowProfile>): ArrayList<ShallowProfile> {

    return withContext (
        Dispatchers.IO
    ) {
        val diff = DiffUtil.calculateDiff(ListDiffCallback(this@updateProfilesCoroutine.profiles, profiles, 0))
        // The list changes and the adapter is notified on the main thread.
        withContext(Dispatchers.Main) {
            this@updateProfilesCoroutine.profiles.clear()
            this@updateProfilesCoroutine.profiles.addAll(profiles)
            diff.dispatchUpdatesTo(this@updateProfilesCoroutine)
        }
        // Returns the adapter's own list object, so callers see later edits to it.
        return@withContext this@updateProfilesCoroutine.profiles
    }
}
