/*
 * A bold 15sp button that holds an odd state and starts out Active, with a pink background and
 * white text.
 */
package com.oblelia.oblelia_mobile_android.widgets.feed_components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import androidx.core.content.ContextCompat
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
class FeedOddRate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Button(context, attrs) {

    /**
     * Outside code can only read the state, and resetToActive is the only setter shown.
     */
    var oddState: BulletinOddState = BulletinOddState.Active
        private set

    init {
        // Called from init so that each new button already shows the Active look.
        resetToActive()
        textSize = 15f
        setTypeface(ConversionUtils.getTypeface(context, FontStyle.Bold))
    }

    fun resetToActive() {
        val context = getContext()
        oddState = BulletinOddState.Active
        background = ContextCompat.getDrawable(context, R.drawable.bulletin_odd_bg_pink)
        val color = ContextCompat.getColor(context, R.color.oblelia_white)
        setTextColor(color)
    }
}
