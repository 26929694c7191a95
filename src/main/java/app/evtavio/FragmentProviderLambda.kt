package app.evtavio

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/**
 * Supplies the view model factory (kinds 0 and 1) or a new toolbar (any other kind)
 * for [SolraVexDetailFragment].
 */
@Suppress("UNCHECKED_CAST")
internal class FragmentProviderLambda<T>(
	private val fragment: SolraVexDetailFragment,
	private val kind: Int
) : () -> T {
	override fun invoke(): T {
		// The cast to T is unchecked, so a caller's type argument must match its kind, or it fails
		// at use.
		return when (kind) {
			0 -> fragment.viewModelFactory as T
			1 -> fragment.viewModelFactory as T
			else -> FragmentToolbar(fragment.requireContext()) as T
		}
	}
}
