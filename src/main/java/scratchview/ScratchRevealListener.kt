package scratchview

import android.graphics.Bitmap

/** Told after each scratch stroke: the scratch layer as it is now and the view's bounds (left, top, width, height). */
interface ScratchRevealListener {
    fun onReveal(bitmap: Bitmap, bounds: IntArray)
}
