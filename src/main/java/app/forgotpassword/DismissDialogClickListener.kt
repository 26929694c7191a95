/*
 * Closes the dialog whose button was pressed, with dismissType choosing the branch. The value
 * given at construction decides what happens, not the button that was pressed.
 */
package app.forgotpassword

import android.content.DialogInterface
import io.branch.referral.validators.IntegrationValidatorDialogRowItem

class DismissDialogClickListener(val dismissType: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which argument, which identifies the pressed button, is ignored, so OK and cancel
        // behave the same for a given dismissType.
        when (dismissType) {
            0 -> {
                // In the numbered branches the !! assertion throws NullPointerException if the
                // dialog is null. The else branch uses a safe call instead.
                dialog!!.dismiss()
            }

            1 -> {
                dialog!!.dismiss()
            }

            2 -> {
                dialog!!.dismiss()
            }

            3 -> {
                dialog!!.dismiss()
            }

            4 -> {
                dialog!!.dismiss()
            }

            5 -> {
                IntegrationValidatorDialogRowItem.c
            }

            6 -> {
                dialog!!.dismiss()
            }

            7 -> {
                dialog!!.dismiss()
            }

            8 -> {
                dialog!!.dismiss()
            }

            9 -> {
                dialog!!.dismiss()
            }

            10 -> {
                dialog!!.dismiss()
            }

            11 -> {
                dialog!!.dismiss()
            }

            12 -> {
                dialog!!.dismiss()
            }

            13 -> {
                dialog!!.dismiss()
            }

            14 -> {
                dialog!!.dismiss()
            }

            else -> {
                // Values above 14 or below 0 land here, and a null dialog is simply ignored rather
                // than causing a crash.
                dialog?.dismiss()
            }
        }
    }

}
