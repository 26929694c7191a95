package app.forgotpassword

import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker

/** The check of the date typed in a birth-date picker: invalid while the date is incomplete (its error shows). */
class DateFieldFormatter(private val picker: RegisterDatePicker?) {
    val isInvalid: Boolean get() = picker?.validate() != true
}

/** The picker's error line leads to the picker's date check. */
val TextInputLayout.dateFormatter: DateFieldFormatter get() = DateFieldFormatter(parent as? RegisterDatePicker)

