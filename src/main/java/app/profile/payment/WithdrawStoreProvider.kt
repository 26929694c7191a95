package app.profile.payment

/**
 * Supplies the activity's ViewModelStore, the activity's default creation extras,
 * or the fragment itself, depending on [id].
 */
class WithdrawStoreProvider(val fragment: WithdrawFragment, val id: Int) : () -> Any {

    override fun invoke(): Any {

        // The result is typed Any, so callers must cast it to the type that matches id.
        val owner = when {

            id == 0 -> fragment.requireActivity().viewModelStore

            id == 1 -> fragment.requireActivity().defaultViewModelCreationExtras

            else -> fragment
        }

        return owner

    }

}
