/*
 * Returns the host activity's view model store, creation extras or factory by id; id 4 or any
 * unlisted id yields the factory.
 */
package app.discover.fragments

internal class ActivityOwnerProvider(
  private val fragment: SocialHighlightsFragment,
  private val id: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    return when (id) {
      0,2,5 -> fragment.requireActivity().viewModelStore
      1,3,6 -> fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
  }
}
