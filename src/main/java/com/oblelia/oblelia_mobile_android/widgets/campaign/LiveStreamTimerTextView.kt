/*
 * Centered text view measured twice, so it ends up as an exact square whose side is its first-pass
 * height plus 17 dp converted by AppUtils.dpToPx.
 */
package com.oblelia.oblelia_mobile_android.widgets.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class LiveStreamTimerTextView(context: Context, attrs: AttributeSet?) :
        ObleliaTextView(context, attrs) {


    init {
        gravity = Gravity.CENTER
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //first measure with the given specs
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //after get final height
        val measuredHeight = measuredHeight


        // The original width spec is dropped. If the first pass measures 50 px tall, both width
        // and height become 50 px plus the converted 17 dp, even when the text is wider.
        val newHeightSpec =
                MeasureSpec.makeMeasureSpec(
                    measuredHeight + AppUtils.dpToPx(17f, context),
                    MeasureSpec.EXACTLY
                )


        // the same exact spec for width and height
        super.onMeasure(newHeightSpec, newHeightSpec)
    }


}
