/*
 * Wires the blocked-users recycler view to the fragment's adapter, layout manager and decoration
 * while a loading indicator shows, then asks the view model to load the profiles.
 */
package app.blockedusers

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BlockedUsersListBinding
import app.profiles.ProfileListAdapter
import kotlinx.coroutines.delay

class ProfileListSetupCoroutine(private val fragment: BlockedUsersFragment) {

    suspend fun setup() {
        // show loading dialog
        fragment.showLoading()
        with((fragment.binding as BlockedUsersListBinding)) {
            val linearLayoutManager = LinearLayoutManager(fragment.requireContext())

            recyclerView.run {
                layoutManager = linearLayoutManager
                adapter = fragment.state.value as ProfileListAdapter
                addItemDecoration(fragment.viewModel.state.createDecoration())
                setHasFixedSize(true)
            }

            // Loading starts only after this 100 ms pause, which suspends the coroutine without
            // blocking the thread.
            delay(100)
        }
        // load the blocked users
        fragment.viewModel.state.loadProfiles()
    }
}
