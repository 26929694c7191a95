/*
 * Measures how much of a scratch card's overlay has been cleared and stores that share in
 * revealProgress. When the share first reaches REVEAL_THRESHOLD, it presses the scratch button on
 * the owning ScratchCardFragment's view model.
 */
package scratchview

import android.graphics.Bitmap
import app.scratchcard.ScratchButton
import app.scratchcard.ScratchCardFragment
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView
import java.nio.ByteBuffer
import lb.MultiplierSelectListener

// Share of zero bytes in the scratched area at which the card counts as revealed
private const val REVEAL_THRESHOLD = 0.6f

suspend fun ObleliaScratchImageView.calculateScratchRatio() {
    // Any exception, such as a null overlayBitmap or bounds outside it, is swallowed and leaves
    // revealProgress unchanged.
    try {
        val bounds = ObleliaScratchImageView.getViewBoundsOf(this)
        val bitmap = Bitmap.createBitmap(
            overlayBitmap!!,
            bounds[0],
            bounds[1],
            bounds[2],
            bounds[3]
        )

        val buffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
        bitmap.copyPixelsToBuffer(buffer)
        val byteArray = buffer.array()
        val totalPixels = byteArray.size

        // Bytes are counted, not pixels, so the ratio is the share of zero channel values; for
        // example, 600 zero bytes out of 1000 gives 0.6.
        val revealedPixels =
            byteArray.count { it == 0.toByte() }

        val ratio = revealedPixels.toFloat() / totalPixels
        // Once revealProgress is at or above the threshold, later calls neither update it nor
        // press the button again.
        if (revealProgress < REVEAL_THRESHOLD){
            revealProgress = ratio

            if (revealProgress >= REVEAL_THRESHOLD) {
                revealListenerRef?.let { listener ->
                    ((listener as MultiplierSelectListener).fragment as ScratchCardFragment)
                        .scratchViewModel.onButtonClick(ScratchButton.BUTTON_SCRATCH)
                }
            }
        }

    } catch (e: Exception) {
    }
}
