/*
 * Keeps a crop rectangle in view pixels in config.rect and draws it with dimmed bands around it, a
 * white border and optional third-lines. CropImageView passes the image's on-screen bounds to
 * setBounds, which places a centred window. A single-finger drag moves the window inside those
 * bounds, and gestures with more fingers go to the scale detector. setCropWindowRect and the
 * aspect-ratio setters only store values: the rect is kept as given, and a new ratio shows only
 * after the next resetCropWindow.
 */
package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.imagecrop.CropScaleListener

/**
 * The crop window drawn over the image: the outside is dimmed, the window has a border. Pinching resizes it
 * ([CropScaleListener]), dragging moves it inside the image's bounds.
 */
class CropOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField
    val config = CropOverlayConfig()

    private val bounds = RectF()
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    var fixAspectRatio = false
    var showGuidelines = true
    private val dim = Paint().apply { color = Color.argb(119, 0, 0, 0) }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 3f
    }
    private val scaleDetector = ScaleGestureDetector(context, CropScaleListener(this))
    private var lastX = 0f
    private var lastY = 0f

    fun setAspectRatioX(x: Int) {
        aspectRatioX = x
    }

    fun setAspectRatioY(y: Int) {
        aspectRatioY = y
    }

    fun setCropWindowRect(rect: RectF) {
        config.rect.set(rect)
    }

    /** The image's corners in view pixels (8 values) and the view's size: the window stays inside them. */
    fun setBounds(points: FloatArray, viewWidth: Int, viewHeight: Int) {
        bounds.set(
            minOf(points[0], points[2], points[4], points[6]), minOf(points[1], points[3], points[5], points[7]),
            maxOf(points[0], points[2], points[4], points[6]), maxOf(points[1], points[3], points[5], points[7])
        )
        // The limits are the image's right and bottom edges, capped by the size of the view.
        config.maxWidth = minOf(bounds.right, viewWidth.toFloat())
        config.maxHeight = minOf(bounds.bottom, viewHeight.toFloat())
        resetCropWindow()
    }

    /** Centres the wished window (or the largest that fits) in the image, keeping the aspect ratio when fixed. */
    fun resetCropWindow() {
        if (bounds.isEmpty) return
        // With no wished size the window covers 80% of each side, so a 1000x500 image area gives
        // 800x400. A wished size is capped at the image area.
        var w = if (config.cropWidth > 0) minOf(config.cropWidth, bounds.width()) else bounds.width() * 0.8f
        var h = if (config.cropHeight > 0) minOf(config.cropHeight, bounds.height()) else bounds.height() * 0.8f
        if (fixAspectRatio) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            // Only the side that is too long shrinks, so the window never grows: 800x400 at 1:1
            // becomes 400x400.
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        config.rect.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = config.rect
        // The window stays empty until setBounds has run for a shown image, so nothing is drawn
        // before then.
        if (r.isEmpty) return
        // Four bands cover everything outside the window without overlapping each other: full
        // width above and below, then side strips at the window's height. This keeps the dimming
        // even.
        canvas.drawRect(0f, 0f, width.toFloat(), r.top, dim)
        canvas.drawRect(0f, r.bottom, width.toFloat(), height.toFloat(), dim)
        canvas.drawRect(0f, r.top, r.left, r.bottom, dim)
        canvas.drawRect(r.right, r.top, width.toFloat(), r.bottom, dim)
        canvas.drawRect(r, border)
        if (showGuidelines) {
            // The values i = 1 and i = 2 put lines at one third and two thirds of the window's
            // width and height.
            for (i in 1..2) {
                val x = r.left + r.width() * i / 3
                val y = r.top + r.height() * i / 3
                canvas.drawLine(x, r.top, x, r.bottom, border)
                canvas.drawLine(r.left, y, r.right, y, border)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // When one of two fingers lifts, the other finger's position becomes the drag origin, so
        // the window doesn't jump when the drag goes on.
        if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            val i = if (event.actionIndex == 0) 1 else 0
            lastX = event.getX(i); lastY = event.getY(i)
        }
        if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x; lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val r = config.rect
                    // Each step is limited to the room left before the image edge, so the window
                    // stops flush with it. A window at left 100 with bounds at left 0 allows a dx
                    // down to -100.
                    val dx = clamp(event.x - lastX, bounds.left - r.left, bounds.right - r.right)
                    val dy = clamp(event.y - lastY, bounds.top - r.top, bounds.bottom - r.bottom)
                    r.offset(dx, dy)
                    lastX = event.x; lastY = event.y
                    invalidate()
                }
            }
        }
        // Every event is consumed, so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * A low value above the high one means the window is larger than the bounds on that axis, and
     * then the window does not move on that axis.
     */
    private fun clamp(value: Float, low: Float, high: Float): Float = if (low > high) 0f else value.coerceIn(low, high)
}
