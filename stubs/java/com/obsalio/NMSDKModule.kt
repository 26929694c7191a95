// Stand-in for the Obsalio SDK's module of shared parts (the SDK is not served by any registry): one
// instance of each, made on first use for the application context that NMMainModule keeps.
package com.obsalio

import android.content.Context

object NMSDKModule {
    private val logger = ObsalioLogger()
    private var parts: Parts? = null

    private class Parts(context: Context) {
        val storage = Storage(context)
        val stateManager = StateManager(storage)
        val requestSender = RequestSender(logger)
        val actionManager = ActionManager()
        val imageFetcher = ImageFetcher(context)
        val notificationHelper = NotificationHelper(context)
        val carouselManager = NMCarouselManager()
        val inAppMessageManager = InAppMessageManager(stateManager, imageFetcher)
        val pushManager = PushManager()
        val obsalioCallbacks = ObsalioCallbacks()
        val locationManager = NMLocationManager()
        val context = context
    }

    @Synchronized
    private fun parts(): Parts {
        val context = NMMainModule.getContext()
        val current = parts
        if (current != null && current.context === context) return current
        return Parts(context).also { parts = it }
    }

    @JvmStatic fun getLogger(): ObsalioLogger = logger
    @JvmStatic fun getStorage(): Storage = parts().storage
    @JvmStatic fun getStateManager(): StateManager = parts().stateManager
    @JvmStatic fun getRequestSender(): RequestSender = parts().requestSender
    @JvmStatic fun getActionManager(): ActionManager = parts().actionManager
    @JvmStatic fun getImageFetcher(): ImageFetcher = parts().imageFetcher
    @JvmStatic fun getNotificationHelper(): NotificationHelper = parts().notificationHelper
    @JvmStatic fun getCarouselManager(): NMCarouselManager = parts().carouselManager
    @JvmStatic fun getInAppMessageManager(): InAppMessageManager = parts().inAppMessageManager
    @JvmStatic fun getPushManager(): PushManager = parts().pushManager
    @JvmStatic fun getObsalioCallbacks(): ObsalioCallbacks = parts().obsalioCallbacks
    @JvmStatic fun getLocationManager(): NMLocationManager = parts().locationManager
}
