/*
 * Acts as a zero-argument factory selected by an integer. Every call builds a fresh object, except
 * kinds 0 and 1, which both return the fragment's existing view-model factory.
 */
package app.profile.ui

import androidx.core.content.ContextCompat
import app.list.ProfileFollowAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/**
 * Supplies, chosen by [kind], the view-model factory, the toolbar, a stat list adapter
 * or a drawable of [fragment].
 */
class FollowersProvider(private val fragment: FollowTabsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { fragment.viewModelFactory }
        1 -> { fragment.viewModelFactory }
        2 -> { FragmentToolbar(fragment.requireContext()) }
        // The adapters take the id of the profile currently held in profileState, with an empty id
        // when none is loaded; kinds 3 and 4 pass true and kind 5 passes false.
        3 -> { ProfileFollowAdapter(fragment, (fragment.profileViewModel.profileState.value)?.id ?: "", true) }
        4 -> { ProfileFollowAdapter(fragment, (fragment.profileViewModel.profileState.value)?.id ?: "", true) }
        5 -> { ProfileFollowAdapter(fragment, (fragment.profileViewModel.profileState.value)?.id ?: "", false) }
        // Any kind outside 0 to 6 gets the second drawable.
        6 -> ContextCompat.getDrawable(fragment.requireContext(), 2131231703)
        else -> ContextCompat.getDrawable(fragment.requireContext(), 2131231788)
    }
}
