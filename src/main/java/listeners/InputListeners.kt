package listeners

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.binding.DialogChangeUsernameBinding
import app.extensions.setInputHelperText
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText

/**
 * The username dialog's field: the hint under it (actionButton) shows only while the field has
 * focus and is empty, as the username watcher keeps it.
 */
class InputFocusChangeListener(
    private val binding: DialogChangeUsernameBinding,
    private val floatedInput: FloatedEditText,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        binding.actionButton.visibility = if (hasFocus && floatedInput.isEmpty()) View.VISIBLE else View.GONE
    }
}

/** A touch on the field focuses its input; the touch itself goes on to the field. */
class InputTouchListener(private val floatedInput: FloatedEditText, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) floatedInput.editTextInput.requestFocus()
        return false
    }
}

/** Typing into a dialog's field clears the error that its last submit left on the layout. */
class InputTextWatcher(private val kind: Int, private val inputLayout: TextInputLayout?, private val context: Context) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        inputLayout?.setInputHelperText()
    }
}
