/*
 * Resolves, by integer kind, the host activity's view-model store, its default creation extras, or
 * else the fragment itself.
 */
package app.evtavio

/** Supplies the activity's view-model store or creation extras, or the fragment itself. */
class ActivityStoreProvider(
    private val receiver: EvtaVioFragment,
    private val owningLambdaKind: Int
) : () -> Any {
    /**
     * Kinds 0 and 2, and 1 and 3, give identical results; requireActivity throws if the fragment
     * is detached.
     */
    override fun invoke(): Any = when (owningLambdaKind) {
        0 -> (receiver as EvtaVioFragment).requireActivity().viewModelStore
        1 -> (receiver as EvtaVioFragment).requireActivity().defaultViewModelCreationExtras
        2 -> (receiver as EvtaVioFragment).requireActivity().viewModelStore
        3 -> (receiver as EvtaVioFragment).requireActivity().defaultViewModelCreationExtras
        else -> receiver
    }
}
