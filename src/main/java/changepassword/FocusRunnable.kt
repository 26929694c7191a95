/*
 * Runs the change-password screen's deferred steps, posted by ChangePasswordHandler either after a
 * delay or from a dialog button.
 */
package changepassword

import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

/** Deferred actions of [ChangePasswordFragment]; [type] 2 switches the main tab, the others focus an input. */
class FocusRunnable(
      val fragment: ChangePasswordFragment,
      val type: Int
): Runnable {

    override fun run() {
        when (type) {
            // Types 0 and 1 focus the input layouts, while type 3 and any unlisted value focus the
            // edit texts directly.
            0 -> {
                fragment.binding.tilNewPassword.requestFocus()
            }
            1 -> {
                fragment.binding.tilNewPasswordAgain.requestFocus()
            }
            // The cast throws unless the hosting activity is a MainActivity.
            2 -> {
                (fragment.requireActivity() as MainActivity).closeJalveDorAndSelectTab(5)
            }
            3 -> {
                fragment.binding.etCurrentPassword.requestFocus()
            }
            else -> {
                fragment.binding.etNewPassword.requestFocus()
            }
        }
    }
}
