package app.register

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FragmentFormRegisterBinding
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity

/**
 * The first name (kind 0) and the last name (kind 1) fields: an edit takes away the error the field showed, until the
 * form is checked again.
 */
class FormTextWatcher(
    private val binding: FragmentFormRegisterBinding,
    private val activity: RegisterActivity,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (if (kind == 0) binding.emailLayout else binding.confirmLayout).error = null
    }
}

/** "Next" on the first name moves on to the last name. */
class RegisterEditorActionListener(
    private val activity: RegisterActivity,
    private val binding: FragmentFormRegisterBinding
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
        binding.confirmEdit.requestFocus()
        return true
    }
}
