/*
 * Handles clicks in the search dialog's input row: kind 0 clears the input's focus and dismisses
 * the dialog allowing state loss, and any other kind passes the binding to searchIfNotBlank.
 */
package app.social3

import android.view.View
import app.binding.FollowInputBinding

class SearchClickListener(val fragment: CircleWinnerSearchDialogFragment, val binding: FollowInputBinding, val kind: Int) : (View) -> Unit {
val closeAction : (View) -> Unit = {
                binding.searchInput.clearFocus()
                fragment.dismissAllowingStateLoss()
           
        }
val searchAction : (View) -> Unit = {
                fragment.searchIfNotBlank(binding)
            }
  /**
   * Defaults to kind 0, the close action.
   */
  constructor(binding: FollowInputBinding, fragment: CircleWinnerSearchDialogFragment) : this(fragment, binding, 0) {
  }

  override operator fun invoke(view: View) {
    when(kind){
      0->closeAction.invoke(view)
      else->searchAction.invoke(view)
    }
  }
}
