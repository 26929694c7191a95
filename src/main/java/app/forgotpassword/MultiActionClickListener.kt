/*
 * Handles a dialog button press by running a follow-up action on target, an untyped object whose
 * expected class depends on actionType. Each branch casts target to the type it needs, so a
 * mismatched pair throws ClassCastException at click time, not at construction. Most branches
 * close the dialog with a non-null assertion. For the forgot-password screens they also dismiss
 * the owning screen and ask a BaseActivity host to show the login sheet.
 */
package app.forgotpassword

import android.content.DialogInterface
import app.analytics.AnalyticsEvents
import app.register.ActivationDialogFragment
import com.facebook.login.DeviceAuthDialog
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.setting_component.SettingComponent

class MultiActionClickListener(
    val target: Any,
    val actionType: Int
) : DialogInterface.OnClickListener {

    /**
     * Wraps a no-argument callback as target with actionType 7, so a click runs the callback and
     * then closes the dialog.
     */
    constructor(callback: () -> Unit) : this(callback, actionType = 7)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> {
                dialog!!.dismiss()
                val fragment = target as ForgotPasswordActivationFragment
                // The safe cast below skips the login sheet when the host activity is not a
                // BaseActivity.
                fragment.dismiss()
                (fragment.activity as? BaseActivity<*>)?.showLoginSheet()
            }

            1 -> {
                dialog!!.dismiss()
                val fragment = target as ForgotPasswordNewPasswordFragment
                fragment.dismiss()
                (fragment.activity as? BaseActivity<*>)?.showLoginSheet()
            }

            2 -> {
                val sheet = target as PasswordRemindBottomSheet
                (sheet.activity as? BaseActivity<*>)?.showLoginSheet()
                // Unlike cases 0 and 1, the login sheet is requested while the sheet is still
                // attached, before either dismissal.
                dialog!!.dismiss()
                sheet.dismiss()
            }

            3 -> {
                val activity = target as WebContentActivity
                activity.finish()
            }

            4 -> {
                dialog!!.dismiss()
                // Because of type erasure the cast checks only that target is a one-argument
                // function, so a lambda with another parameter type fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                callback.invoke(true)
            }

            5 -> {
                val settingComponent = target as SettingComponent
                settingComponent.setState(true)
                dialog!!.dismiss()
            }

            6 -> {
                val fragment = target as ActivationDialogFragment
                // The dialog, which may be null, is handed to the fragment rather than closed
                // here.
                fragment.onDialogDismiss(dialog)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as () -> Unit
                callback.invoke()
                dialog!!.dismiss()
            }

            8 -> {
                // Sends a checkout cancel-confirmation event, which needs target to be a
                // MainActivity, before closing the dialog.
                AnalyticsEvents.sendCustomEvent(
                    target as MainActivity,
                    arrayListOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                    AnalyticsLabel.LABEL_CANCEL
                )
                dialog!!.dismiss()
            }

            else -> {
                (target as DeviceAuthDialog).let { authDialog ->
                    val view = authDialog.e0(false)
                    // Any actionType above 8 or below 0 treats target as DeviceAuthDialog and
                    // swaps in the view that e0(false) returns. Nothing is set when its dialog is
                    // null.
                    authDialog.dialog?.setContentView(view)
                    authDialog.k?.let { authDialog.l0(it) }
                }
            }
        }
    }
}
