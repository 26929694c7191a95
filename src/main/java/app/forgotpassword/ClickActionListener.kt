/*
 * Handles clicks for a fragment, choosing the action by mode. Mode 0 calls
 * MessageUtils.openSysaVia, but only while the fragment still has a context. Mode 1 shows a
 * confirm dialog, mode 2 opens the activity's login sheet and dismisses the fragment, and mode 3
 * binds the new-password button. Modes 4 and above work on a pair of radio buttons.
 */
package app.forgotpassword

import android.view.View
import app.binding.PersonalInfoBottomBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import java.util.Locale
import com.oblelia.oblelia_mobile_android.util.MessageUtils

class ClickActionListener(
    val fragment: BulletinFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> MessageUtils.openSysaVia(fragment.context ?: return, null)
            1 -> {
                val dialog = AppUtils.buildDialog(fragment.requireContext(), fragment.getString(R.string.forgot_password_message), true)
                // The OK button reuses this class in mode 2, so confirming opens the login sheet.
                // Locale.ROOT keeps the uppercase label the same on every device locale.
                dialog.setPositiveButton(fragment.getString(R.string.ok).uppercase(Locale.ROOT), MultiActionClickListener(fragment, 2))
                dialog.setNegativeButton(fragment.getString(R.string.txt_cancel).uppercase(Locale.ROOT), DismissDialogClickListener(3))
                dialog.show()
            }
            2 -> if (fragment.activity != null) {
                (fragment.activity as? BaseActivity<*>)?.showLoginSheet()
                fragment.dismiss()
            }
            3 -> BulletinFragment.bindMakeNewPasswordButton(fragment)
            4 -> {
                (fragment.binding as PersonalInfoBottomBinding).radioSecond.isChecked = true
                (fragment.binding as PersonalInfoBottomBinding).radioFirst.isChecked = false
            }
            5 -> {
                (fragment.binding as PersonalInfoBottomBinding).radioFirst.isChecked = true
                (fragment.binding as PersonalInfoBottomBinding).radioSecond.isChecked = false
            }
            8,9 -> {
                // Modes 4 and above cast fragment.binding to PersonalInfoBottomBinding, so any
                // other binding throws ClassCastException. Modes 4 and 5 check one radio and
                // uncheck the other, modes 8 and 9 click the first radio if it is enabled, and
                // every other value clicks the second.
                if ((fragment.binding as PersonalInfoBottomBinding).radioFirst.isEnabled) (fragment.binding as PersonalInfoBottomBinding).radioFirst.performClick()
            }
            else -> {
                if ((fragment.binding as PersonalInfoBottomBinding).radioSecond.isEnabled) (fragment.binding as PersonalInfoBottomBinding).radioSecond.performClick()
            }
        }
    }
}
