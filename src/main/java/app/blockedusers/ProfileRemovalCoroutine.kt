package app.blockedusers

import android.view.View
import app.binding.BlockedUsersListBinding
import app.coupon.model.SocialViewModel
import app.profiles.ProfileListAdapter
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile

class ProfileRemovalCoroutine(
    private val fragment: BlockedUsersFragment,
    private val profile: ShallowProfile
) {

    /**
     * Nothing changes unless the user confirms. The loading dialog is hidden after either the
     * success path or the error prompt returns.
     */
    suspend fun remove() {
        // get user's response first
        val continueAction = DialogUtils.showChoiceAndAwait(
            context = fragment.requireContext(),
            promptTitle = fragment.getString(R.string.warning),
            promptContent = fragment.getString(R.string.confirm_unblock_user, profile.username),
            positiveText = R.string.unblock
        )

        // terminate if no
        if (!continueAction) return

        // otherwise, execute unblock request
        // show loading dialog
        fragment.showLoading()

        // sendFollowRequest(false, id) performs the unblock. If it throws, the profile stays
        // listed and the parsed error message is shown instead.
        try {
            (fragment.socialViewModel.value as SocialViewModel).sendFollowRequest(false, profile.id)
            // remove the profile from the list
            removeProfile()
        } catch (e: Exception) {

            // when not successful, show the parsed error message
            DialogUtils.showPromptAndAwait(
                context = fragment.requireContext(),
                promptContent = fragment.errorParser.resolveErrorMessageAsync(e)
            )
        }

        // remove loading dialog
        fragment.hideLoading()
    }

    private fun removeProfile() {
        // remove from list
        val profileListAdapter = fragment.state.value as ProfileListAdapter
        // Equality locates the profile. The same index feeds both the removal and the
        // notification, so the right row is animated away.
        val indexOfProfileInAdapter = profileListAdapter.profiles.indexOf(profile)

        profileListAdapter.profiles.removeAt(
            indexOfProfileInAdapter
        )

        // and notify the item change
        profileListAdapter.notifyItemRemoved(indexOfProfileInAdapter)

        // also drop it from the view model's list
        val profilesLiveData = fragment.viewModel.state.profilesLiveData

        // The view model's list is changed only when it is non-null and holds the profile.
        if (profilesLiveData.value?.indexOf(profile) ?: -1 != -1) {
            profilesLiveData.value?.remove(profile)
        }

        // The empty view shows exactly when the adapter's list is empty, and the recycler shows
        // otherwise.
        with((fragment.binding as BlockedUsersListBinding)) {
            emptyView.visibility = if (profileListAdapter.profiles.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (profileListAdapter.profiles.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
