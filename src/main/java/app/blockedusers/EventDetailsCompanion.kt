package app.blockedusers

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/** The blocked-users screen's lazy parts: kind 0 its view-model factory, kind 1 its toolbar. */
class EventDetailsCompanion(private val fragment: BlockedUsersFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.viewModelFactory
        1 -> FragmentToolbar(fragment.requireContext())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
