/*
 * Turns a toolbar tap into a FragmentToolbar action chosen by id. 0 goes back, through the
 * listener when separateBackIcon is set and otherwise through fragmentManager.onBackPressed. 2
 * runs the secondary action, and 1 or any other id runs the main action. A null target ignores the
 * tap.
 */
package bulletin.views

import android.view.View

import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class ToolbarClickListener(private val toolbar: FragmentToolbar, private val id: Int) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        when (id) {
            0 -> {
                if (toolbar.separateBackIcon) {
                    toolbar.listener?.onBackClicked()
                } else {
                    toolbar.fragmentManager?.onBackPressed()
                }
            }

            1 -> {
                toolbar.listener?.onActionClicked()
            }

            2 -> {
                toolbar.listener?.onSecondaryActionClicked()
            }

            else -> {
                toolbar.listener?.onActionClicked()
            }
        }
    }
}
