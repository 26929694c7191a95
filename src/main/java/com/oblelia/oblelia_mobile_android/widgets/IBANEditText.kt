package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

/** The IBAN field of the wallet forms: upper-case letters and digits, at most 32 characters with spaces. */
class IBANEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TTextInputEditText(context, attrs) {

    init {
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(32))
    }
}
