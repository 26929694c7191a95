package app.register

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.FragmentFormRegisterBinding
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity

/**
 * The e-mail (kind 0) and its confirmation (kind 1) watch each other: once the confirmation is typed, it shows its
 * error while the two differ.
 */
class FormTextWatcher(
    private val binding: FragmentFormRegisterBinding,
    private val activity: RegisterActivity,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val confirm = binding.confirmEdit.text.toString()
        if (kind == 1 || confirm.isNotEmpty()) {
            binding.confirmLayout.error =
                if (confirm.isNotEmpty() && confirm != binding.emailEdit.text.toString()) activity.getString(2131952863) else null
        }
    }
}

/** "Next" on the e-mail field moves on to its confirmation. */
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
