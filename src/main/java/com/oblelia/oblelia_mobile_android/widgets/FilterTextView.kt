package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.util.AttributeSet

/** A filter chip of the bank filter: [select] marks it as the chosen filter, [reset] clears the mark. */
open class FilterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ObleliaTextView(context, attrs) {

    fun select() {
        isSelected = true
    }

    fun reset() {
        isSelected = false
    }
}
