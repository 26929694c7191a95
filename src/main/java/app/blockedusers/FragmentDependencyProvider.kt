/*
 * Builds one blocked-users fragment dependency on each call, chosen by kind: 0 returns its view
 * model factory, 1 a new toolbar, and any other value an empty profile adapter.
 */
package app.blockedusers

import app.profiles.ProfileListAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentDependencyProvider(val fragment: BlockedUsersFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { fragment.viewModelFactory }
            1 -> { FragmentToolbar(context = fragment.requireContext()) }
            else -> { ProfileListAdapter(
                profiles = ArrayList(),
                userEventListener = fragment
            ) }
    } }
}
