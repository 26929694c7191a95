package analysis.ui

// `kind` selects what this provider returns for the fragment's activity-scoped view models.
class ActivityStoreProvider(
    private val fragment: AnalysisFragment,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Kinds 0 and 1 scope the view models to the activity's store and extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
