package app.belrabex

import android.content.DialogInterface
import app.dorromex.DorroMexFragment
import app.forgotpassword.PasswordRemindBottomSheet
import app.login.TwoFaDialogFragment
import app.phone.PhoneActivationFragment
import app.update.UpdateAppDialogFragment

/**
 * The bottom sheets' show listener: once a sheet's dialog is shown, its fragment sets up the sheet
 * (finds the design bottom sheet, keeps its behavior and expands it). [kind] names the fragment:
 * 0 pool confirmation, 1 pool play error, 7 password reminder, 8 two-factor code, 10 the update
 * sheet, 11 the DorroMex sheet, 12 phone activation.
 */
class DialogShowListener(private val fragment: Any, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> (fragment as ConfirmationDialog).setupBottomSheet()
            1 -> PlayErrorDialog.configureBottomSheet(fragment as PlayErrorDialog)
            7 -> PasswordRemindBottomSheet.setupBottomSheetBehavior(fragment as PasswordRemindBottomSheet, dialog)
            8 -> (fragment as TwoFaDialogFragment).setupBottomSheet(dialog)
            10 -> UpdateAppDialogFragment.setupBottomSheet(fragment as UpdateAppDialogFragment, dialog)
            11 -> DorroMexFragment.setupBottomSheet(fragment as DorroMexFragment, dialog)
            12 -> (fragment as PhoneActivationFragment).setupBottomSheet(dialog)
        }
    }
}
