/*
 * Centered text view that measures itself twice, so its final height is exactly 20 pixels more
 * than its text needs while the parent's width constraint is kept.
 */
package com.oblelia.oblelia_mobile_android.widgets.campaign

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

class CampaignTimerTextView(context: Context, attrs: AttributeSet?) :
    ObleliaTextView(context, attrs) {


    init {
        gravity = Gravity.CENTER
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //first measure with the given specs
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //after get final height
        val measuredHeight = measuredHeight


        // The 20 is in raw pixels, not dp: a first pass of 40 px gives an exact height of 60 px.
        val newHeightSpec =
                MeasureSpec.makeMeasureSpec(measuredHeight + 20, MeasureSpec.EXACTLY)


        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }


}
