package extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblelia.oblelia_mobile_android.util.ViewSide

/** Draws a 1 px grey line on the given side of this view, over its background. */
fun View.applyBorder(side: ViewSide) {
    val line = ColorDrawable(Color.LTGRAY)
    val layers = LayerDrawable(arrayOf(background ?: ColorDrawable(Color.TRANSPARENT), line))
    val px = 1
    when (side) {
        ViewSide.START -> layers.setLayerInset(1, 0, 0, width.coerceAtLeast(px) - px, 0)
        ViewSide.TOP -> layers.setLayerInset(1, 0, 0, 0, height.coerceAtLeast(px) - px)
        ViewSide.END -> layers.setLayerInset(1, width.coerceAtLeast(px) - px, 0, 0, 0)
        ViewSide.BOTTOM -> layers.setLayerInset(1, 0, height.coerceAtLeast(px) - px, 0, 0)
    }
    background = layers
}

/** A list laid out inside a scroll view: the scroll view scrolls, the rows take the taps. */
fun RecyclerView.disableNestedScrolling() {
    isNestedScrollingEnabled = false
}

/** Loads [url] in this web view (the live-support and web pages). */
fun android.webkit.WebView.loadWebUrl(url: String) = loadUrl(url)

/** A lazy value without synchronization (a screen's own values, read on the main thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
