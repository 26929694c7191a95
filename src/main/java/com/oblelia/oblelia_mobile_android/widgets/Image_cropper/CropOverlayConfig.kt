package com.oblelia.oblelia_mobile_android.widgets.Image_cropper

import android.graphics.RectF

/**
 * The crop window of a [CropOverlayView], in view pixels, and its limits: the view's size, the largest result
 * (in image pixels) and the image-to-view scale. [cropWidth] and [cropHeight] are the window's wished size.
 */
class CropOverlayConfig {
    @JvmField val rect = RectF()
    @JvmField var maxWidth = Float.MAX_VALUE
    @JvmField var maxHeight = Float.MAX_VALUE
    @JvmField var maxResultWidth = Float.MAX_VALUE
    @JvmField var maxResultHeight = Float.MAX_VALUE
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var cropWidth = 0f
    @JvmField var cropHeight = 0f

    fun getRect(): RectF = RectF(rect)
}
