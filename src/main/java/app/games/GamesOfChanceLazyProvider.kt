/*
 * Builds a lazy value by id: 0 gives a new FragmentToolbar on the fragment's context, any other id
 * its vmFactory.
 */
package app.games

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class GamesOfChanceLazyProvider(
    private val fragment: GamesOfChanceFragment,
    private val id: Int
) : Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> FragmentToolbar(fragment.requireContext())
        else -> with(fragment) { vmFactory }
    }
}
