package scratchview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView

/** Receives the scratch cover's image: it becomes the view's scratch layer, then [onReady] runs. */
class ScratchBitmapTarget(private val onReady: () -> Unit, private val view: ObleliaScratchImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setScratchBitmap(resource)
        onReady()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
