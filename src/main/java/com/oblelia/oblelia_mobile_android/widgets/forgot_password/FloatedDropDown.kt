/*
 * Inflates a Material text field that holds an auto-complete drop-down and keeps both views in a
 * binding. Callers can set the hint and the handler for the field's end icon.
 */
package com.oblelia.oblelia_mobile_android.widgets.forgot_password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.DispatchingClickListener
import app.binding.FloatedDropDownBinding
import app.holder2.ViewFinder

class FloatedDropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: FloatedDropDownBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.floated_drop_down,
            this
        )

        // Each view is required, and a missing one makes missingView throw a NullPointerException
        // that names the resource, so construction fails.
        binding = FloatedDropDownBinding(
            this,
            (ViewFinder.findChildViewById<TextInputLayout>(R.id.layout, this)
                ?: missingView(R.id.layout)) as TextInputLayout,

            (ViewFinder.findChildViewById<AutoCompleteTextView>(R.id.drop_down, this)
                ?: missingView(R.id.drop_down)) as AutoCompleteTextView
        )

        binding.dropDown.setBackgroundResource(R.drawable.drop_down_selection_bg)
    }

    private fun missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * onComplete is passed, together with the value 6, to a DispatchingClickListener that becomes
     * the end icon's click listener. Calling this again replaces the previous listener.
     */
    fun setEndIconDropdown(onComplete: (Any?) -> Unit) {
        binding.layout.setEndIconOnClickListener(DispatchingClickListener(onComplete, 6))
    }

    fun setHint(hint: String) {
        binding.layout.setHint(hint)
    }
}
