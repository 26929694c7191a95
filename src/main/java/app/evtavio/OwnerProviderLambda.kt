package app.evtavio

/**
 * Supplies the activity's view model store (kind 0), the activity's creation extras (kind 1)
 * or the fragment itself (any other kind).
 */
@Suppress("UNCHECKED_CAST")
internal class OwnerProviderLambda<T>(
	private val fragment: SolraVexDetailFragment,
	private val kind: Int
) : () -> T {
	/**
	 * Kinds 0 and 1 scope a view model to the activity; requireActivity throws while the fragment
	 * is detached.
	 */
	override fun invoke(): T {
		return when (kind) {
			0 -> fragment.requireActivity().viewModelStore as T
			1 -> fragment.requireActivity().defaultViewModelCreationExtras as T
			else -> fragment as T
		}
	}
}
