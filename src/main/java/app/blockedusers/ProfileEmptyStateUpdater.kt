/*
 * Shows either the blocked-users list or its empty view, depending on whether a batch of profiles
 * holds any that the fragment's adapter does not already contain.
 */
package app.blockedusers

import android.view.View
import app.binding.BlockedUsersListBinding
import app.profiles.ProfileListAdapter
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileEmptyStateUpdater(
    private val profiles: List<ShallowProfile>?,
    private val fragment: BlockedUsersFragment
) {

    suspend fun update() {
        // A null batch leaves both views unchanged.
        val profiles = profiles ?: return
        val listAdapter = fragment.state.value as ProfileListAdapter

        // The filter runs on the main thread, where the adapter's list is read, and a batch that
        // is already fully in the adapter leaves nothing.
        val finalList = withContext(Dispatchers.Main) {
            profiles.filter { profile ->
                // already in the adapter?
                !listAdapter.profiles.contains(profile)
            }
        }

        with((fragment.binding as BlockedUsersListBinding)) {
            recyclerView.visibility = if (finalList.isNotEmpty()) View.VISIBLE else View.GONE
            emptyView.visibility = if (finalList.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
