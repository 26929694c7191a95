/*
 * Acts as a javax.inject Provider whose id, fixed at construction, chooses what get() returns. Ids
 * 0 to 3 construct a new object on each call, and any other id returns
 * FirebaseAnalytics.getInstance for the application.
 */
package app.bootstrap

import javax.inject.Provider
import app.injection.AppComponent
import app.network.RetentionCache
import app.ui.SafeWebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.vo.app_timer.AppTimer

class ServiceProvider(
    owner: Any?,
    val container: AppComponent,
    val id: Int
) : Provider<Any> {
    /**
     * This constructor always sets id 0, so get() builds an OfflineActionQueue.
     */
    constructor(container: AppComponent) : this(null, container, 0)

    override fun get(): Any = when (id) {
        // Each cast throws ClassCastException if the application is not a ObleliaApplication.
        0 -> OfflineActionQueue(container.application as ObleliaApplication)
        1 -> RetentionCache()
        2 -> AppTimer(container.application as ObleliaApplication)
        3 -> SafeWebView(container.application as ObleliaApplication, 0)
        else -> FirebaseAnalytics.getInstance(container.application as ObleliaApplication)
    }
}
