/*
 * Draws a rounded background, coloured by the cell's text, behind the normal text rendering, and
 * redraws whenever the text changes.
 */
package com.oblelia.oblelia_mobile_android.widgets.jalvedor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.R

class JalveDorMBSTextView(context: Context, attrs: AttributeSet?) : JalveDorSquareTextView(context, attrs) {

    companion object {
        /**
         * One Paint is shared by every instance; its colour is overwritten at the start of each
         * onDraw, so no instance keeps a colour of its own.
         */
        private val backgroundPaint: Paint = Paint().apply {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Texts "1" to "5" map to the five group colours; anything else, such as "7" or an empty
        // text, gets group 1.
        backgroundPaint.color = when (text.toString()) {
            "1" -> ContextCompat.getColor(context, R.color.mbsGroup1)
            "2" -> ContextCompat.getColor(context, R.color.mbsGroup2)
            "3" -> ContextCompat.getColor(context, R.color.mbsGroup3)
            "4" -> ContextCompat.getColor(context, R.color.mbsGroup4)
            "5" -> ContextCompat.getColor(context, R.color.mbsGroup5)
            else -> ContextCompat.getColor(context, R.color.mbsGroup1)
        }

        // Converts 2 dp to pixels: at density 3.0 the radius is 6 px.
        val cornerRadius = 2f * resources.displayMetrics.density
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            backgroundPaint
        )

        // Called last so the text is painted over the background.
        super.onDraw(canvas)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Forces a redraw so onDraw picks the colour for the new text.
        postInvalidate()
    }
}
