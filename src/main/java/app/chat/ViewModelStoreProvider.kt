/*
 * Zero-argument function object that returns the chat activity's view-model store in mode 0 and
 * its default view-model creation extras in any other mode.
 */
package app.chat

import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProvider(
    private val activity: SysaViaActivity,
    private val mode: Int
): Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
