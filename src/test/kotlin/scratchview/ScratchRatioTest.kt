package scratchview

import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scratch card's reveal rule (job 23): the scratched-off share of the cover is measured after
 * each stroke, and once it reaches 60% it is no longer measured (the card counts as scratched once).
 */
@RunWith(RobolectricTestRunner::class)
class ScratchRatioTest {

    private fun cover(cleared: Int): ObleliaScratchImageView {
        val view = ObleliaScratchImageView(RuntimeEnvironment.getApplication(), null)
        view.layout(0, 0, 10, 10)
        val layer = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        layer.eraseColor(Color.GRAY)
        for (i in 0 until cleared) layer.setPixel(i % 10, i / 10, Color.TRANSPARENT)
        view.overlayBitmap = layer
        return view
    }

    @Test
    fun theScratchedShareIsMeasuredUntilItReachesSixtyPercent() = runBlocking {
        val half = cover(50)
        half.calculateScratchRatio()
        // GRAY (0xFF888888) has no zero byte, so only the cleared pixels count.
        assertEquals(0.5f, half.revealProgress, 0.001f)

        val most = cover(70)
        most.calculateScratchRatio()
        val reached = most.revealProgress
        most.overlayBitmap!!.eraseColor(Color.TRANSPARENT)
        most.calculateScratchRatio()
        assertEquals(reached, most.revealProgress, 0.0f)
    }
}
