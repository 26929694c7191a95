package app.belrabex

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * The pool play screen's column tabs: the column's name, dimmed when it is not the current tab,
 * bold once the column has a pick.
 */
class BelrabexTabsCustomView {
    fun createCustomView(context: Context, title: String, isPassive: Boolean, hasSelection: Boolean, isDisabled: Boolean): View =
        ObleliaTextView(context, null).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, if (isPassive) R.color.gray else R.color.black))
            setTypeface(typeface, if (hasSelection) Typeface.BOLD else Typeface.NORMAL)
            isEnabled = !isDisabled
        }
}
