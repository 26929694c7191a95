/*
 * Inflates a Material text field around an edit text and exposes it through a binding, plus small
 * setters for hint, error, line count, length limit and editor actions. Both views are found
 * during construction and a missing one throws, so every accessor reads the binding directly. The
 * two setOnActionListenerT overloads replace each other, since the edit text keeps only one editor
 * action listener.
 */
package com.oblelia.oblelia_mobile_android.widgets.forgot_password

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import app.binding.FloatedEditTextBinding
import app.extensions.showInputError
import app.forgotpassword.EditorActionHandler
import app.holder2.ViewFinder

class FloatedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: FloatedEditTextBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.floated_edit_text,
            this
        )

        binding = FloatedEditTextBinding(
            this,
            (ViewFinder.findChildViewById<TextInputEditText>(R.id.edit_text_input, this)
                ?: missingView(R.id.edit_text_input)) as TextInputEditText,
            (ViewFinder.findChildViewById<TextInputLayout>(R.id.input_layout, this)
                ?: missingView(R.id.input_layout)) as TextInputLayout
        )

        binding.editText.setBackgroundResource(R.drawable.drop_down_selection_bg)
        binding.editText.setCursorVisible(true)
    }

    private fun missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * The same instance as binding.editText.
     */
    val editTextInput: TextInputEditText
        get() = binding.editText

    val inputLayout: TextInputLayout get() {
        return binding.inputLayout
    }

    /** Whether the field is empty, as a property. */
    @get:JvmName("emptyField")
    val isEmpty: Boolean get() = isEmpty()

    /** The field the player types in. */
    fun getEditTextInput(): android.widget.EditText? = binding.editText

    /**
     * Null or whitespace-only text counts as empty, so "  " gives true and " a" gives false. The
     * isEmpty property reads this same result.
     */
    fun isEmpty(): Boolean {
        val text = binding.editText.text
        return text == null || text.isBlank()
    }

    fun setErrorCase(message: String) {
        binding.inputLayout.showInputError(message)
    }

    fun setHint(hint: String) {
        binding.inputLayout.hint = hint
    }

    fun setMaxLines(maxLines: Int) {
        binding.editText.maxLines = maxLines
    }

    fun setOnActionListenerT(onComplete: (Any?, Any?) -> Any?) {
        binding.editText.setOnEditorActionListener(EditorActionHandler(onComplete, 4))
    }

    /** The sheet's handler of the field's "next" action, told as focus moving on. */
    @JvmName("setOnNextFocusListener")
    fun setOnActionListenerT(onNext: (Boolean, Any) -> Unit) {
        // Every editor action, whatever its id, calls onNext(true, view) and returns true, which
        // tells Android that the action was handled.
        binding.editText.setOnEditorActionListener { view, _, _ -> onNext(true, view); true }
    }

    fun setSingleLine(single: Boolean) {
        binding.editText.isSingleLine = single
    }

    fun setTextMaxLength(length: Int) {
        // Replaces all existing input filters with a single length filter. With 10, any input
        // beyond 10 characters is cut off.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * Copies the current contents into a new String on each read.
     */
    val text: String
        get() = "${binding.editText.text}"

}
