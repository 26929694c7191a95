/*
 * Draws the image view's content clipped to the largest centred circle that fits the view, then
 * can stroke a ring over it. The ring paint starts transparent with zero width, so no ring appears
 * until setBorderWidth gives a positive width, and setBorderColor alone does not show one.
 */
package com.oblelia.oblelia_mobile_android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view drawn inside the largest circle that fits it (avatars), with an optional ring. */
open class CircularImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clip = Path()
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.TRANSPARENT }

    fun setBorderWidth(width: Float) {
        border.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        border.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The circle uses the shorter side, so a 200x100 view gets radius 50 centred at (100, 50)
        // and the ends of the long side are cut away.
        val radius = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        // A stroke is centred on its path, so the radius shrinks by half the width to keep the
        // ring inside the clipped disc: width 4 on radius 50 draws at 48.
        if (border.strokeWidth > 0f) canvas.drawCircle(width / 2f, height / 2f, radius - border.strokeWidth / 2f, border)
    }
}
