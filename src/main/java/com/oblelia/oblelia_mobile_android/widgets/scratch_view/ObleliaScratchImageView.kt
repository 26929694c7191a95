/*
 * Shows a picture with a scratch-off cover drawn over it: finger strokes erase the cover, and a
 * finger hint image is drawn at the touch point. loadImage sets the picture, while
 * setScratchBitmap (or Glide via ScratchBitmapTarget in loadScratchImage) provides the cover and
 * creates the canvas that strokes erase into. Each committed stroke segment is erased from the
 * cover in updateReveal, which then posts the cover and view bounds to the reveal listener. Those
 * reports stop once revealRatio reaches 0.6; inside this class, only setScratchBitmap and the two
 * progress setters change it.
 */
package com.oblelia.oblelia_mobile_android.widgets.scratch_view

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scratchview.ScratchBitmapTarget
import scratchview.ScratchRevealListener

class ObleliaScratchImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    // Settings
    var onScratchImageReadyListener: (() -> Unit)? = null

    /**
     * A move counts only once it travels at least this many pixels along x or y from the last
     * committed point. Shorter moves keep the old point, so small steps add up: from (100,100), a
     * move to (103,102) is skipped and a later one to (104,102) commits.
     */
    private val MIN_FINGER_TRAVEL_DISTANCE = 4f

    private var mScratchBitmap: Bitmap? = null

    // Offscreen scratch layer
    private var mBitmap: Bitmap? = null
    /**
     * Draws into mBitmap. It stays null until setScratchBitmap runs, so strokes before then erase
     * nothing and only the hint moves.
     */
    private var mCanvas: Canvas? = null

    /**
     * Holds only the stroke not yet committed to the cover; updateReveal restarts it at the last
     * point after each commit.
     */
    private val mPath = Path()
    private val circlePath = Path()

    private val mBitmapPaint = Paint(Paint.DITHER_FLAG)
    private val strokePaint: Paint

    private var mDrawable: BitmapDrawable? = null

    private var mLastPointX = 0f
    private var mLastPointY = 0f

    private var mRevealListener: ScratchRevealListener? = null

    private var job: Job? = null
    private var revealRatio: Float = .0f

    private val viewBounds: IntArray
        get() = intArrayOf(0, 0, width, height)

    init {

        strokePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.RED
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.BEVEL
            strokeCap = Paint.Cap.ROUND
            // CLEAR makes every pixel the stroke covers fully transparent on the cover, so the red
            // colour never shows on the cover; getColor still returns it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    }

    private fun setStrokeWidth(width: Int) {
        // Scales by 12, so the 16 passed by loadScratchImage gives a 192-pixel stroke.
        strokePaint.strokeWidth = width.toFloat() * 12f
    }

    fun updateReveal() {
        // Ends the pending stroke at the latest point, erases it from the cover and restarts the
        // path there, so each segment is drawn into the cover once.
        mPath.lineTo(mLastPointX, mLastPointY)
        mCanvas?.drawPath(mPath, strokePaint)
        circlePath.reset()
        mPath.reset()
        mPath.moveTo(mLastPointX, mLastPointY)

        // At a ratio of 0.6 or more no progress report is sent, but the erase above has already
        // happened.
        if(revealRatio >= 0.6f){
            return
        }

        if (mRevealListener != null) {
            // Dispatchers.Main runs the block on a later main-thread turn, so cancelling the
            // previous job drops a report that has not started yet, and a burst of moves yields
            // fewer reports.
            job?.cancel()
            // Launch a coroutine
            job = CoroutineScope(Dispatchers.Main).launch {
                // Reads mBitmap when the block runs, not when it was launched.
                val bitmap = mBitmap ?: return@launch
                mRevealListener?.onReveal(bitmap, viewBounds)
            }
        }

    }

    fun loadScratchImage(url: String?) {
        setStrokeWidth(16)
        val listener: () -> Unit = { onScratchImageReadyListener?.invoke() }

        val requestManager = Glide.with(context)
        // Decodes at the view's current size, so the view should be laid out; the ready callback
        // is handed to ScratchBitmapTarget together with this view.
        requestManager.asBitmap().load(url).override(
            width,
            height
        )
            .into(ScratchBitmapTarget(listener, this));


    }


    override fun onDraw(canvas: Canvas) {
        // The picture from loadImage is painted first, so the cover and the hint lie on top of it.
        super.onDraw(canvas)

        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap!!, 0f, 0f, mBitmapPaint)
            // Adds the stroke part not yet committed, drawn with the same clearing paint.
            canvas.drawPath(mPath, strokePaint)
        }

        var offset = 0f

        val drawable = ContextCompat.getDrawable(context, R.drawable.circle_with_finger)
        val circleWidth = resources.getDimension(R.dimen.fourty_five_dp).toInt()
        val circleHeight = resources.getDimension(R.dimen.forty_dp).toInt()

        // Until the user touches the view, the finger hint sits near the right edge
        if (!centered) {
            // Before the first touch, the hint's centre sits half a circle width in from the right
            // edge, at 35% of the height. For example, a width of 1080 and a 90 px dimension give
            // x = 1035.
            mLastPointX = width - resources.getDimension(R.dimen.fourty_five_dp) / 2
            mLastPointY = height * 0.35f
            offset = scrollOffset
        }

        // circleWidth/2 is integer division. The bounds centre the hint on the point, shifted
        // sideways by offset only before the first touch.
        val leftX = (mLastPointX + offset - circleWidth/2).toInt()
        val topY = (mLastPointY - circleHeight/2).toInt()

        drawable?.setBounds(leftX, topY, leftX + circleWidth, topY + circleHeight)
        drawable?.draw(canvas)

    }

    private var scrollOffset = 0.0f
    /**
     * Set on the first touch and never cleared here; after that, the hint follows the finger.
     */
    private var centered = false

    fun getColor(): Int {
        return strokePaint.color
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if(!centered){
            centered = true
        }

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch starts a fresh path, so the previous gesture's end is not joined to
                // it.
                mPath.reset()
                mPath.moveTo(x, y)
                mLastPointX = x
                mLastPointY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - mLastPointX)
                val dy = Math.abs(y - mLastPointY)

                if (dx >= MIN_FINGER_TRAVEL_DISTANCE || dy >= MIN_FINGER_TRAVEL_DISTANCE) {
                    // Curves toward the midpoint of the old and new points, using the old point as
                    // control, which smooths the stroke; updateReveal then finishes with a line to
                    // the new point.
                    mPath.quadTo(mLastPointX, mLastPointY, (x + mLastPointX) / 2, (y + mLastPointY) / 2)
                    mLastPointX = x
                    mLastPointY = y
                    updateReveal()
                }
                // Update cursor circle position
                circlePath.reset()
                circlePath.addCircle(mLastPointX, mLastPointY, 30f, Path.Direction.CW)
                invalidate()
            }
            MotionEvent.ACTION_UP ->{
                // Commits whatever is left of the stroke when the finger lifts.
                updateReveal()
                invalidate()
            }
        }

        // Returning true claims the gesture, so the later MOVE and UP events arrive here.
        return true
    }

    fun setRevealListener(listener: ScratchRevealListener) {
        mRevealListener = listener
    }

    /**
     * The property above already compiles to a JVM setter
     * setOnScratchImageReadyListener(Function0); the rename keeps this function from clashing with
     * it.
     */
    @JvmName("setOnScratchImageReadyListenerAlias")
    fun setOnScratchImageReadyListener(listener: () -> Unit) {
        onScratchImageReadyListener = listener
    }

    /** The scratch layer: the cover image drawn over the picture, which strokes erase. */
    var overlayBitmap: Bitmap?
        get() = mBitmap
        set(value) {
            mBitmap = value
        }

    val overlayCanvas: Canvas?
        get() = mCanvas

    val overlayPaint: Paint
        get() = mBitmapPaint

    /** The share of the cover scratched off so far (0..1), as last measured. */
    var revealProgress: Float
        get() = revealRatio
        set(value) {
            revealRatio = value
        }

    var revealedRatio: Float
        get() = revealRatio
        set(value) {
            revealRatio = value
        }

    val revealListenerRef: ScratchRevealListener?
        get() = mRevealListener

    /** Makes [bitmap] the scratch layer (scaled to the view) and shows it. */
    fun setScratchBitmap(bitmap: Bitmap) {
        // Scaling to the view size lets touch coordinates index the cover directly, since it is
        // drawn at (0,0). coerceAtLeast(1) keeps createScaledBitmap from failing on a zero-size
        // view, and copy yields the mutable bitmap that a Canvas needs.
        val layer = Bitmap.createScaledBitmap(bitmap, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
            .copy(Bitmap.Config.ARGB_8888, true)
        mBitmap = layer
        mCanvas = Canvas(layer)
        // A new cover starts with nothing revealed, which turns progress reports back on.
        revealRatio = 0f
        invalidate()
    }

    /** Shows [url] as the picture under the cover. */
    fun loadImage(url: String?) {
        // Loads into this view's own drawable, which onDraw paints under the cover.
        Glide.with(this).load(url).into(this)
    }

    companion object {
        /** The view's bounds for measuring its scratch layer: left, top, width, height. */
        fun getViewBoundsOf(view: ObleliaScratchImageView): IntArray = view.viewBounds
    }
}
