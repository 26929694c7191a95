/*
 * Label whose title text color follows its selected state: white when selected,
 * clr_label_unselected otherwise, applied in the setSelected override after the framework updates
 * the state.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R

class SelectableLabelView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    val viewBinding = SelectableLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The color changes only on setSelected calls, so the text keeps its layout color until the
     * first call.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val textColor = ContextCompat.getColor(context, if (selected) R.color.clr_white else R.color.clr_label_unselected)
        viewBinding.titleText.setTextColor(textColor)
    }

    fun setText(v: String) {
        viewBinding.titleText.text = v
    }
}
