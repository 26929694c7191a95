/*
 * Supplies by kind the hosting activity's view model store, creation extras or provider factory,
 * or otherwise the fragment itself.
 */
package app.ui.home

class HomeViewModelSource(
    private val fragment: NotificationFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // requireActivity throws when the fragment has no activity.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
