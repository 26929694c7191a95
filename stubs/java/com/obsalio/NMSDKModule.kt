// Stand-in for the Obsalio SDK's module of shared parts (the SDK is not served by any registry): one
// instance of each, made on first use with the context that NMMainModule keeps.
package com.obsalio

object NMSDKModule {
    private val logger = ObsalioLogger()
    private val _storage by lazy { Storage(NMMainModule.getContext()) }
    private val _stateManager by lazy { StateManager(_storage) }
    private val _requestSender by lazy { RequestSender2(logger) }
    private val _actionManager by lazy { ActionManager() }
    private val _imageFetcher by lazy { ImageFetcher(NMMainModule.getContext()) }
    private val _notificationHelper by lazy { NotificationHelper(NMMainModule.getContext()) }
    private val _carouselManager by lazy { NMCarouselManager() }
    private val _inAppMessageManager by lazy { InAppMessageManager(_stateManager, _imageFetcher) }
    private val _pushManager by lazy { PushManager() }
    private val _obsalioCallbacks by lazy { ObsalioCallbacks() }
    private val _locationManager by lazy { NMLocationManager() }

    @JvmStatic fun getLogger(): ObsalioLogger = logger
    @JvmStatic fun getStorage(): Storage = _storage
    @JvmStatic fun getStateManager(): StateManager = _stateManager
    @JvmStatic fun getRequestSender(): RequestSender2 = _requestSender
    @JvmStatic fun getActionManager(): ActionManager = _actionManager
    @JvmStatic fun getImageFetcher(): ImageFetcher = _imageFetcher
    @JvmStatic fun getNotificationHelper(): NotificationHelper = _notificationHelper
    @JvmStatic fun getCarouselManager(): NMCarouselManager = _carouselManager
    @JvmStatic fun getInAppMessageManager(): InAppMessageManager = _inAppMessageManager
    @JvmStatic fun getPushManager(): PushManager = _pushManager
    @JvmStatic fun getObsalioCallbacks(): ObsalioCallbacks = _obsalioCallbacks
    @JvmStatic fun getLocationManager(): NMLocationManager = _locationManager
}
