/*
 * Exposes one method to the chat page's JavaScript. Bridge calls arrive on a WebView background
 * thread, so each call posts a FinishActivityRunnable to the activity's UI thread.
 */
package app.chat

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity

internal class SysaViaJsBridge(
    private val activity: SysaViaActivity
) {
    @JavascriptInterface
    fun onClicked(destination: String) {
        activity.lifecycleScope.launch { activity.runOnUiThread(FinishActivityRunnable(activity, 1)) }
    }
}
