/*
 * Builds, by kind, the objects the live results fragment creates lazily: 0 and any unknown kind
 * give its view model factory, 1 a FetchEventsRemoteContinuation, 2 a SearchQueryListener over its
 * view model, and 3 a FragmentToolbar. Kinds 1 and 3 need an attached context and build a new
 * object on each call.
 */
package app.favorite.search

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class FragmentLazyFactory(private val fragment: LiveResultsFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
            return when (kind) {
                0 -> {
                    fragment.vmFactory
                }
                1 -> {
                    FetchEventsRemoteContinuation(fragment.requireContext())
                }
                2 -> {
                    SearchQueryListener(fragment.viewModel)
                }
                3 -> {
                    FragmentToolbar(fragment.requireContext())
                }
                else -> fragment.vmFactory
            }

    }
}
