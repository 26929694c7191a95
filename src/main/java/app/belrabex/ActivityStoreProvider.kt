package app.belrabex

// kind 0 gives the activity's view model store, else its default creation extras
class ActivityStoreProvider(
        val owner: BelrabexTabsFragment,
        val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            // This is the activity's store, so view models made with it are shared with the
            // activity rather than scoped to this fragment.
            0 -> return owner.requireActivity().viewModelStore
            else -> return owner.requireActivity().defaultViewModelCreationExtras
        }
    }
}
