package app.scratchcard

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Bridges a Glide drawable request to two ScratchFragmentActions: failureAction runs when loading
 * fails and readyAction when the drawable is ready. Both callbacks return false, so Glide still
 * goes on to set the result or the error on the target itself.
 */
class GlideLoadListener(private val readyAction: ScratchFragmentActions, private val failureAction: ScratchFragmentActions) : RequestListener<Drawable> {

	override fun onLoadFailed(
		error: GlideException?, model: Any?,
		target: Target<Drawable>, isFirstResource: Boolean
	): Boolean {
		failureAction.invoke()
		return false
	}

	override fun onResourceReady(
		drawable: Drawable, model: Any,
		target: Target<Drawable>?, dataSource: DataSource,
		isFirstResource: Boolean
	): Boolean {
		readyAction.invoke()
		return false
	}
}
