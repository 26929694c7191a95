/*
 * Lazily supplies, by kind, the host activity's ViewModelStore (0), its default creation extras
 * (1), or otherwise the fragment itself.
 */
package app.fragments

class ActivityProvider(private val fragment: LiveStreamBulletinFragment, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> return fragment.requireActivity().viewModelStore
      1 -> return fragment.requireActivity().defaultViewModelCreationExtras
      else -> return fragment
    }
  }
}
