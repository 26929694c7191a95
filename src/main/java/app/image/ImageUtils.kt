package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image loading with the address first, as the profile header and the bulletin rows call it. */
object ImageUtils {
    /** A round image; a failed load shows the default profile picture. */
    @JvmStatic
    fun loadCircleImageWithError(url: String?, view: ImageView) = AppUtils.loadCircleImageWithError(view, url.orEmpty())

    @JvmStatic
    fun loadImage(url: String?, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }
}
