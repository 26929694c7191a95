/*
 * Returns, by kind, the host activity's view-model store (0), creation extras (1) or factory (2),
 * and the fragment itself for any other kind.
 */
package app.social3

class FragmentStoreProvider(val fragment: CircleWinnerSearchDialogFragment, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when(kind) {
      0 -> {
        fragment.requireActivity().viewModelStore
      }
      1 -> {
        fragment.requireActivity().defaultViewModelCreationExtras
      }
      2 -> {
        fragment.requireActivity().defaultViewModelProviderFactory
      }
      else -> {
        fragment
      }
    }
  }
}
