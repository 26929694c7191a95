/*
 * Handles taps on registration date fields. Mode 0 focuses the date input and shows its cursor;
 * other modes hide the keyboard, clear the input's focus and open the dropdown.
 */
package app.forgotpassword

import android.view.View
import app.binding.RegisterDatePickerBinding
import app.image.AppUtils

class RegisterFieldClickListener(val binding:RegisterDatePickerBinding,
                                 val mode:Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0->binding.run {
                dateInput.requestFocus()
                dateInput.isCursorVisible=true

            }
            else->binding.run {
                    // Throws if onClick is given a null view.
                    AppUtils.hideKeyboard(v!!)
                    dateInput.clearFocus()
                    dropdown.showDropDown()
            }
        }
    }
}
