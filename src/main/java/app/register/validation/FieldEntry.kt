package app.register.validation

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** One field of the register form: its layout (for the helper text), its input, its check and its slot in the form. */
class FieldEntry(
    @JvmField val layout: TextInputLayout?,
    @JvmField val field: EditText?,
    @JvmField val validator: Validator?,
    @JvmField val index: Int
)
