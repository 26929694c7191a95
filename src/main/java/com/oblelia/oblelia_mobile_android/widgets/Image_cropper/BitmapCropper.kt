/*
 * Produces a cropped bitmap either from a content Uri or from a bitmap already in memory.
 * cropBitmap decodes the Uri at full size, passes the pixels to cropBitmapObject and then shrinks
 * the result to fit the requested size. cropBitmapObject turns the eight corner values into an
 * axis-aligned rectangle held inside the image, can trim that rectangle to a fixed ratio, and
 * applies rotation and flips in one createBitmap call. The RotatedBitmap it returns carries the
 * rotation that was applied.
 */
package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import app.imagecrop.RotatedBitmap
import kotlin.math.roundToInt

/** Cuts the crop window (its 8 corner values, in image pixels) out of an image, then rotates and flips it. */
object BitmapCropper {

    @JvmStatic
    fun cropBitmap(
        context: Context, uri: Uri, cropPoints: FloatArray?, rotation: Int, reqWidth: Int, reqHeight: Int,
        fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean
    ): RotatedBitmap {
        // The decode has no sampling. A null decode becomes an IllegalStateException, so callers
        // must catch it.
        val source = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Failed to load the image at $uri")
        val cropped = cropBitmapObject(
            source, cropPoints, rotation, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically
        )
        val bitmap = cropped.bitmap
        // This step only ever shrinks the bitmap, and only when both limits are positive. A
        // 4000x3000 crop with 1000x1000 limits gets scale min(0.25, 0.333) = 0.25 and becomes
        // 1000x750, keeping its proportions. The coercion stops a side from rounding to 0.
        if (reqWidth > 0 && reqHeight > 0 && (bitmap.width > reqWidth || bitmap.height > reqHeight)) {
            val scale = minOf(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
            val scaled = Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scale).roundToInt().coerceAtLeast(1), (bitmap.height * scale).roundToInt().coerceAtLeast(1), true
            )
            return RotatedBitmap(scaled, cropped.degrees)
        }
        return cropped
    }

    @JvmStatic
    fun cropBitmapObject(
        bitmap: Bitmap, cropPoints: FloatArray?, rotation: Int, fixAspectRatio: Boolean, aspectRatioX: Int,
        aspectRatioY: Int, flipHorizontally: Boolean, flipVertically: Boolean
    ): RotatedBitmap {
        var left = 0; var top = 0; var right = bitmap.width; var bottom = bitmap.height
        if (cropPoints != null && cropPoints.size >= 8) {
            // The bounding box of the four corners is used, so a tilted window becomes the
            // rectangle that encloses it. Left and top stay inside the image, and right and bottom
            // stay at least one pixel past them, so the cut is never empty.
            left = minOf(cropPoints[0], cropPoints[2], cropPoints[4], cropPoints[6]).roundToInt().coerceIn(0, bitmap.width - 1)
            top = minOf(cropPoints[1], cropPoints[3], cropPoints[5], cropPoints[7]).roundToInt().coerceIn(0, bitmap.height - 1)
            right = maxOf(cropPoints[0], cropPoints[2], cropPoints[4], cropPoints[6]).roundToInt().coerceIn(left + 1, bitmap.width)
            bottom = maxOf(cropPoints[1], cropPoints[3], cropPoints[5], cropPoints[7]).roundToInt().coerceIn(top + 1, bitmap.height)
        }
        var width = right - left
        var height = bottom - top
        // The longer side is trimmed to the ratio while left and top stay fixed. A 300x100 window
        // at 1:1 has 3 > 1, so its width becomes 100.
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            if (width.toFloat() / height > ratio) width = (height * ratio).roundToInt().coerceAtLeast(1)
            else height = (width / ratio).roundToInt().coerceAtLeast(1)
        }
        val matrix = Matrix()
        // Rotation comes before the flip in the matrix. With filter true, createBitmap smooths any
        // transform that is more than a translation.
        matrix.postRotate(rotation.toFloat())
        matrix.postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
        val result = Bitmap.createBitmap(bitmap, left, top, width, height, matrix, true)
        return RotatedBitmap(result, rotation)
    }
}
