package app.chat

import android.webkit.JavascriptInterface
import androidx.lifecycle.y0_2
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity

internal class SysaViaJsBridge(
    private val activity: SysaViaActivity
) {
    /**
     * Invoked from page JavaScript off the main thread; destination is never used.
     */
    @JavascriptInterface
    fun onClicked(destination: String) {
        y0_2.h(activity).c(JsClickCoroutine(activity, null))
    }
}
