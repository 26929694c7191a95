/*
 * Hides the soft keyboard for the tapped view when action is 0 or 1; any other action does
 * nothing.
 */
package app.register

import android.view.View
import app.image.AppUtils

class RegisterClickHandler(val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AppUtils.hideKeyboard(v!!)
            }
            1 -> {
                AppUtils.hideKeyboard(v!!)
            }
        }
    }

    private fun onViewTapped(view: View) {

    }
}
