/*
 * Stacks three children into a crop editor: an ImageView placed by a matrix, the CropOverlayView,
 * and a centred ProgressBar. setImageUriAsync decodes the image on a one-off background thread and
 * posts onImageLoaded to the main thread. That method stores the bitmap and runs applyImageMatrix,
 * which fits the image into the view and tells the overlay where the image lies on screen.
 * cropPoints inverts the same matrix to turn the window back into image pixels. The matrix is
 * rebuilt on each load and each layout change, and each rebuild re-centres the window.
 */
package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.imagecrop.BitmapLoadResult
import app.imagecrop.CropListener
import app.imagecrop.OnCropImageCompleteListener
import java.util.concurrent.Executors

/**
 * An image with a crop window over it ([CropOverlayView]). The image is loaded from a Uri off the main thread and
 * shown fitted to the view; [getCroppedImageAsync] cuts the window out of it with an [ImageCropTask], which reports
 * to the [OnCropImageCompleteListener].
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }
    enum class Guidelines { OFF, ON_TOUCH, ON }
    enum class ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
    enum class RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    /**
     * With MATRIX scaling, imageMatrix alone decides where the image is drawn, so the drawn image
     * and the overlay bounds come from the same transform.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }

    @JvmField
    val cropOverlayView = CropOverlayView(context)

    private val progressBar = ProgressBar(context)

    @JvmField
    var cropTask: ImageCropTask? = null

    @JvmField
    var onCropImageCompleteListener: OnCropImageCompleteListener? = null

    private var onSetImageUriCompleteListener: CropListener? = null

    /**
     * Within this class it is only ever set to 0, on each load; it becomes the rotation of the
     * crop task.
     */
    @JvmField
    var rotatedDegrees = 0

    private var bitmap: Bitmap? = null
    private var imageUri: Uri? = null
    private var showProgressBar = true
    private var loading = false
    private val imageMatrix = Matrix()

    init {
        // Child order sets drawing order: the image first, the overlay above it, the spinner on
        // top.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cropOverlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        updateProgressBarVisibility()
    }

    fun setOnSetImageUriCompleteListener(listener: CropListener?) {
        onSetImageUriCompleteListener = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageCompleteListener = listener
    }

    fun setFixedAspectRatio(fixed: Boolean) {
        cropOverlayView.fixAspectRatio = fixed
        // Re-centres the window so that a newly fixed ratio takes effect at once. The overlay uses
        // its own ratio parts, which are 1:1 unless set there.
        cropOverlayView.resetCropWindow()
    }

    fun setAutoZoomEnabled(enabled: Boolean) {
        // The window keeps the image's fitted scale; there is no zoom to follow it.
    }

    fun setShowProgressBar(show: Boolean) {
        showProgressBar = show
        updateProgressBarVisibility()
    }

    fun setGuidelines(guidelines: Guidelines) {
        cropOverlayView.showGuidelines = guidelines != Guidelines.OFF
        cropOverlayView.invalidate()
    }

    fun setCropShape(shape: CropShape) {
        cropOverlayView.invalidate()
    }

    fun setScaleType(type: ScaleType) {
        requestLayout()
    }

    /** Loads the image at [uri] on a background thread and shows it with a fresh crop window. */
    fun setImageUriAsync(uri: Uri) {
        imageUri = uri
        loading = true
        updateProgressBarVisibility()
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        // Each call makes a fresh single-thread executor and shuts it down right after submitting.
        // shutdown still runs the queued decode, and the thread ends after it.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Any failure, a null decode included, is wrapped in the result rather than thrown, so
            // onImageLoaded still runs and clears the loading state.
            val result = try {
                val decoded = appContext.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalStateException("Failed to load the image at $uri")
                BitmapLoadResult(uri, decoded, decoded.width, decoded.height)
            } catch (e: Exception) {
                BitmapLoadResult(uri, e)
            }
            // Views may only be touched on the main thread, hence the post.
            main.post { onImageLoaded(result) }
        }
        executor.shutdown()
    }

    private fun onImageLoaded(result: BitmapLoadResult) {
        loading = false
        bitmap = result.bitmap
        // A new image starts unrotated. If the view has no size yet, applyImageMatrix returns
        // early, and the first changed layout does the fitting instead.
        rotatedDegrees = 0
        imageView.setImageBitmap(result.bitmap)
        applyImageMatrix()
        updateProgressBarVisibility()
    }

    /** Cuts the crop window out of the image (the source Uri, so the result has the image's full resolution). */
    fun getCroppedImageAsync() {
        val uri = imageUri
        val points = cropPoints
        // A crop that is still running is cancelled and replaced. The progress bar stays visible
        // while cropTask is non-null.
        cropTask?.cancel(true)
        // With a Uri, the task re-reads the file itself; the bitmap in memory is only the
        // fallback. Both forms pass a 1:1 ratio and no flips, and the Uri form also passes a
        // requested size of 0x0.
        cropTask = if (uri != null) {
            ImageCropTask(this, uri, points, rotatedDegrees, 0, 0, cropOverlayView.fixAspectRatio, 1, 1, false, false, null)
        } else {
            ImageCropTask(this, bitmap, points, rotatedDegrees, cropOverlayView.fixAspectRatio, 1, 1, false, false, null)
        }
        updateProgressBarVisibility()
        cropTask!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    fun updateProgressBarVisibility() {
        progressBar.visibility = if (showProgressBar && (loading || cropTask != null)) VISIBLE else GONE
    }

    /** The whole image, in image pixels; null before an image is shown. */
    val wholeImageRect: Rect?
        get() = bitmap?.let { Rect(0, 0, it.width, it.height) }

    /** The crop window in image pixels; null before an image is shown. */
    val cropRect: Rect?
        get() {
            val points = cropPoints
            if (bitmap == null) return null
            // Values 0-1 are the left-top corner and 4-5 the right-bottom corner, so this is the
            // mapped window truncated to whole pixels.
            return Rect(points[0].toInt(), points[1].toInt(), points[4].toInt(), points[5].toInt())
        }

    /** The crop window's corners (left-top, right-top, right-bottom, left-bottom) in image pixels. */
    val cropPoints: FloatArray
        get() {
            // The window is held in view pixels, and inverting the fit matrix maps it back to
            // image pixels. With scale 0.5 and offset (0, 100), a corner at (50, 150) maps to
            // (100, 100).
            val window = RectF(cropOverlayView.config.rect)
            val inverse = Matrix()
            imageMatrix.invert(inverse)
            val points = floatArrayOf(
                window.left, window.top, window.right, window.top, window.right, window.bottom, window.left, window.bottom
            )
            inverse.mapPoints(points)
            return points
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout only refits when the size or position changed, and that includes the first real
        // layout, so an image that loaded before layout still gets fitted.
        if (changed) applyImageMatrix()
    }

    private fun applyImageMatrix() {
        val image = bitmap ?: return
        if (width == 0 || height == 0) return
        // This is a fit-centre: the smaller ratio keeps the whole image visible. A 2000x1000 image
        // in a 1000x1000 view gets scale 0.5, is drawn at 1000x500 and is shifted down by 250.
        val scale = minOf(width.toFloat() / image.width, height.toFloat() / image.height)
        imageMatrix.reset()
        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate((width - image.width * scale) / 2, (height - image.height * scale) / 2)
        imageView.imageMatrix = imageMatrix
        val corners = floatArrayOf(
            0f, 0f, image.width.toFloat(), 0f, image.width.toFloat(), image.height.toFloat(), 0f, image.height.toFloat()
        )
        // The image corners in view pixels become the overlay's bounds. setBounds re-centres the
        // window, so a window the user moved goes back to the centre on each refit.
        imageMatrix.mapPoints(corners)
        cropOverlayView.config.scaleX = scale
        cropOverlayView.config.scaleY = scale
        cropOverlayView.setBounds(corners, width, height)
    }
}
