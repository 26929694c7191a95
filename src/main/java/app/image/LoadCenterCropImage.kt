package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into [imageView], cropped to fill it (the list rows' logos and banners). */
fun loadCenterCropImage(url: String?, imageView: ImageView) {
    Glide.with(imageView).load(url).centerCrop().into(imageView)
}

/** The same, written `url loadCenterCropImage imageView`. */
@JvmName("loadCenterCropImageAlias")
infix fun String?.loadCenterCropImage(imageView: ImageView) = loadCenterCropImage(this, imageView)

