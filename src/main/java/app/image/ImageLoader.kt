package app.image

import android.widget.ImageView

/** Image loading with the address first, as the bulletin rows call it. */
object ImageLoader {
    @JvmStatic
    fun loadCircleImage(logoUrl: String?, target: ImageView) = AppUtils.loadCircleImage(target, logoUrl.orEmpty())

    @JvmStatic
    fun loadCenterCropImage(url: String?, view: ImageView) = AppUtils.loadCenterCropImage(view, url.orEmpty())
}
