/*
 * Holds every setting of a crop screen as public mutable fields, with no logic and no checks.
 * @JvmField exposes each one as a plain field, so Java code reads and writes them directly without
 * getters or setters. Every number starts at 0 and every Boolean at false, so a new instance turns
 * on no overlay, progress bar, zoom, multi-touch, rotation or flipping until those fields are set.
 */
package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri

/** The options of a crop screen, as its Parcelable creator (ParcelableCreator) restores them. */
class CropImageOptions {
    /**
     * Only five fields start with a non-empty default: these three enums, the JPEG format and the
     * NONE size option. They use the nested enums of CropImageView, so adding a shape or mode
     * means changing that class as well.
     */
    @JvmField var cropShape: CropImageView.CropShape = CropImageView.CropShape.RECTANGLE
    @JvmField var snapRadius: Float = 0f
    @JvmField var touchRadius: Float = 0f
    @JvmField var guidelines: CropImageView.Guidelines = CropImageView.Guidelines.ON_TOUCH
    @JvmField var scaleType: CropImageView.ScaleType = CropImageView.ScaleType.FIT_CENTER
    @JvmField var showCropOverlay: Boolean = false
    @JvmField var showProgressBar: Boolean = false
    @JvmField var autoZoomEnabled: Boolean = false
    @JvmField var multiTouchEnabled: Boolean = false
    @JvmField var maxZoom: Int = 0
    @JvmField var initialCropWindowPaddingRatio: Float = 0f
    @JvmField var fixAspectRatio: Boolean = false
    /**
     * If these values reach BitmapCropper.cropBitmapObject, the defaults of 0 leave the crop
     * untrimmed even when fixAspectRatio is true, because that method needs both parts above zero.
     */
    @JvmField var aspectRatioX: Int = 0
    @JvmField var aspectRatioY: Int = 0
    @JvmField var borderLineThickness: Float = 0f
    @JvmField var borderLineColor: Int = 0
    @JvmField var borderCornerThickness: Float = 0f
    @JvmField var borderCornerOffset: Float = 0f
    @JvmField var borderCornerLength: Float = 0f
    @JvmField var borderCornerColor: Int = 0
    @JvmField var guidelinesThickness: Float = 0f
    @JvmField var guidelinesColor: Int = 0
    @JvmField var backgroundColor: Int = 0
    @JvmField var minCropWindowWidth: Int = 0
    @JvmField var minCropWindowHeight: Int = 0
    @JvmField var minCropResultWidth: Int = 0
    @JvmField var minCropResultHeight: Int = 0
    @JvmField var maxCropResultWidth: Int = 0
    @JvmField var maxCropResultHeight: Int = 0
    @JvmField var activityTitle: CharSequence? = null
    @JvmField var activityMenuIconColor: Int = 0
    @JvmField var outputUri: Uri? = null
    @JvmField var outputCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    @JvmField var outputCompressQuality: Int = 0
    @JvmField var outputRequestWidth: Int = 0
    @JvmField var outputRequestHeight: Int = 0
    @JvmField var outputRequestSizeOptions: CropImageView.RequestSizeOptions = CropImageView.RequestSizeOptions.NONE
    @JvmField var noOutputImage: Boolean = false
    @JvmField var initialCropWindowRectangle: Rect? = null
    @JvmField var initialRotation: Int = 0
    @JvmField var allowRotation: Boolean = false
    @JvmField var allowFlipping: Boolean = false
    @JvmField var allowCounterRotation: Boolean = false
    @JvmField var rotationDegrees: Int = 0
    @JvmField var flipHorizontally: Boolean = false
    @JvmField var flipVertically: Boolean = false
    @JvmField var cropMenuCropButtonTitle: CharSequence? = null
    @JvmField var cropMenuCropButtonIcon: Int = 0
}
