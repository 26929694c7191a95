/*
 * Crops an image off the main thread for a CropImageView and hands the outcome back to that view.
 * One constructor takes an in-memory bitmap, the other a Uri with a requested width and height;
 * which of bitmap or uri is set decides which BitmapCropper call doInBackground makes. The view is
 * held only weakly, so onPostExecute first checks that it still exists, then clears its cropTask
 * and refreshes its progress bar. A successful crop goes to saveBitmapJob on the IO dispatcher of
 * the listening activity, and a failed one shows an alert dialog.
 */
package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import androidx.lifecycle.lifecycleScope
import app.avatarupload.saveBitmapJob
import app.forgotpassword.DismissDialogClickListener
import app.imagecrop.CropListener
import app.imagecrop.CropResult
import app.imagecrop.RotatedBitmap
import com.oblelia.oblelia_mobile_android.ui.CropViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ImageCropTask : AsyncTask<Void?, Void?, CropResult?> {
    val bitmap: Bitmap?
    val context: Context
    /**
     * Weak, so a running task does not keep the view alive; if the view has been collected,
     * onPostExecute recycles the cropped bitmap instead of delivering it.
     */
    val viewRef: WeakReference<CropImageView>
    val uri: Uri?
    val cropPoints: FloatArray?
    val rotation: Int
    val fixAspectRatio: Boolean
    val aspectRatioX: Int
    val aspectRatioY: Int
    val reqWidth: Int
    val reqHeight: Int
    val flipHorizontally: Boolean
    val flipVertically: Boolean

    /**
     * Bitmap variant: uri is null and reqWidth and reqHeight are 0, so doInBackground takes the
     * cropBitmapObject branch; the listener argument is not stored, and the result is delivered
     * through the view's own listener.
     */
    constructor(
        cropImageView: CropImageView, bitmap: Bitmap?, cropPoints: FloatArray?, rotation: Int,
        fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean,
        listener: CropListener?
    ) {
        viewRef = WeakReference(cropImageView)
        context = cropImageView.context
        this.bitmap = bitmap
        this.cropPoints = cropPoints
        uri = null
        this.rotation = rotation
        this.fixAspectRatio = fixAspectRatio
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.flipHorizontally = flipHorizontally
        this.flipVertically = flipVertically
        reqWidth = 0
        reqHeight = 0
    }

    /**
     * Uri variant: bitmap is null, so a non-null uri makes doInBackground decode and crop from the
     * uri at reqWidth by reqHeight.
     */
    constructor(
        cropImageView: CropImageView, uri: Uri?, cropPoints: FloatArray?, rotation: Int,
        reqWidth: Int, reqHeight: Int, fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, flipHorizontally: Boolean,
        flipVertically: Boolean, listener: CropListener?
    ) {
        viewRef = WeakReference(cropImageView)
        context = cropImageView.context
        this.uri = uri
        this.cropPoints = cropPoints
        this.rotation = rotation
        this.fixAspectRatio = fixAspectRatio
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.reqWidth = reqWidth
        this.reqHeight = reqHeight
        this.flipHorizontally = flipHorizontally
        this.flipVertically = flipVertically
        bitmap = null
    }

    /**
     * Returns null if the task was cancelled before starting; any exception thrown while cropping
     * is caught and wrapped as CropResult(e), so onPostExecute sees it as result.error instead of
     * the task failing.
     */
    override fun doInBackground(vararg params: Void?): CropResult? {
        return try {
            if (!isCancelled) {
                val cropped: RotatedBitmap = if (uri != null) {
                    BitmapCropper.cropBitmap(
                        context,
                        uri,
                        cropPoints,
                        rotation,
                        reqWidth,
                        reqHeight,
                        fixAspectRatio,
                        aspectRatioX,
                        aspectRatioY,
                        flipHorizontally,
                        flipVertically
                    )
                } else {
                    // With neither a uri nor a bitmap, returns at once with a result that has no
                    // bitmap, without calling the cropper.
                    bitmap ?: return CropResult(null, 1)
                    BitmapCropper.cropBitmapObject(
                        bitmap,
                        cropPoints,
                        rotation,
                        fixAspectRatio,
                        aspectRatioX,
                        aspectRatioY,
                        flipHorizontally,
                        flipVertically
                    )
                }
                // The degrees reported come from the cropper's RotatedBitmap, not from the
                // rotation passed in.
                return CropResult(cropped.bitmap, cropped.degrees)
            }
            null
        } catch (e: Exception) {
            CropResult(e)
        }
    }

    /**
     * A null result, from a task cancelled before doInBackground ran, is ignored; isCancelled is
     * read again because the task can be cancelled after the background work finished.
     */
    override fun onPostExecute(result: CropResult?) {
        if (result != null) {
            val cancelled = isCancelled
            val croppedBitmap = result.bitmap
            if (!cancelled) {
                val cropImageView: CropImageView? = viewRef.get()
                if (cropImageView != null) {
                    // cropTask is cleared before the progress bar is refreshed, so the view no
                    // longer holds this finished task.
                    cropImageView.cropTask = null
                    cropImageView.updateProgressBarVisibility()
                    val listener = cropImageView.onCropImageCompleteListener
                    if (listener != null) {
                        // Crop state read for the completion callback
                        cropImageView.cropPoints
                        cropImageView.cropRect
                        cropImageView.wholeImageRect
                        cropImageView.rotatedDegrees
                        // Requires the listener to be a CropViewActivity; any other listener type
                        // throws ClassCastException here.
                        val activity = listener as CropViewActivity
                        if (result.error == null) {
                            // The save runs on Dispatchers.IO inside the activity's
                            // lifecycleScope, so it is cancelled if the activity is destroyed
                            // first.
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                saveBitmapJob(activity, croppedBitmap)
                            }
                            return
                        }
                        val title = activity.getString(2131952075)
                        val message = activity.getString(2131953099)
                        val buttonText = activity.getString(2131952740)
                        val builder = AlertDialog.Builder(activity, 2132017155)
                        // An empty title string leaves the dialog without a title; the message and
                        // button are always set.
                        if (title.length > 0) {
                            builder.setTitle(title)
                        }
                        builder.setMessage(message)
                        builder.setPositiveButton(buttonText, DismissDialogClickListener(14))
                        builder.setCancelable(true)
                        builder.show()
                        return
                    }
                    return
                }
            }
            // Reached when the task was cancelled or the view was collected: nothing will use the
            // bitmap, so its pixel memory is freed here.
            croppedBitmap?.recycle()
        }
    }
}
