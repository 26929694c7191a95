/*
 * Builds a dependency chosen by index: a centred-text toolbar, the view-model factory, or a
 * popular events adapter. Any other index builds a long-term type adapter seeded with the fallback
 * types.
 */
package app.discover.fragments

import app.bulletin.LongTermTypeAdapter
import app.social4.PopularEventsAdapter
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText

internal class FragmentDependencyFactory(
    private val fragment: BranchEventsFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> FragmentToolbarCenterText(fragment.requireContext())
        1 -> fragment.viewModelFactory
        2 -> PopularEventsAdapter(fragment)
        else -> LongTermTypeAdapter(fragment.eventsViewModel.fallbackTypes.value, fragment)
    }
}
