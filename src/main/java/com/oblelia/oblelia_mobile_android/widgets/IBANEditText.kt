package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.core.widget.doAfterTextChanged

/**
 * The IBAN field of the wallet forms: upper-case letters and digits in groups of four ("TR12 3456 ..."), the form
 * that their checks read, at most 32 characters with spaces; a stored IBAN set without spaces is shown grouped.
 */
class IBANEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TTextInputEditText(context, attrs) {

    init {
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(32))
        doAfterTextChanged { text ->
            val grouped = text.toString().replace(" ", "").chunked(4).joinToString(" ")
            if (text != null && grouped != text.toString()) text.replace(0, text.length, grouped)
        }
    }
}
