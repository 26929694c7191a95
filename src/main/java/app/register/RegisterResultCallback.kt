/*
 * Gives a no-argument callback whose result depends on caseId: case 0 finishes the registration
 * activity with RESULT_OK, carrying the PLYR133 flag, the picked date and the first-name field
 * text, then returns Unit.
 */
package app.register

import android.app.Activity
import android.content.Intent
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity

class RegisterResultCallback(
    private val caseId: Int,
    private val activity: RegisterActivity
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val b = activity
                b.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("PLYR133", true).putExtra(
                        "birthDate",
                        b.binding.datePicker.date
                    ).putExtra(
                        "ssn", b.binding.firstNameEdit.text.toString()
                    )
                );  b.finish()
                return Unit
            }

            // Cases other than 0 do nothing except return the activity's viewModelFactory.
            1 -> {
                val b = activity
                return b.viewModelFactory
            }
            else -> {
                val b = activity
                return b.viewModelFactory
            }
        }
    }
}
