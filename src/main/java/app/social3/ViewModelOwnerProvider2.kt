/*
 * Returns the search dialog itself for every kind.
 */
package app.social3

class ViewModelOwnerProvider2(val fragment: SearchDialogFragment, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when(kind) {
      0 -> {
        fragment
      }
      else -> {
        fragment
      }
    }
  }
}
