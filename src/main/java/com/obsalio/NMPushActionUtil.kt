/*
 * Dispatches push-related intents by their action string. Open, button and carousel actions parse
 * the intent extras into an ObsalioPushObject. That object goes to the PushManager first, and then
 * to the app's optional callbacks from Obsalio.nmPushActionCallbacks. Registration only forwards
 * the sender id and token to the callback. Intents with no extras are logged and ignored, and
 * unknown actions are only logged.
 */
package com.obsalio

import android.content.Context
import android.content.Intent

internal object NMPushActionUtil {
    private val pushManager: PushManager
    private val logger: ObsalioLogger

    init {
        val nmModule = NMSDKModule
        pushManager = nmModule.getPushManager()
        logger = nmModule.getLogger()
    }

    fun executePush(context: Context, intent: Intent) {
        logger.i("Push message will be prepared for execution!")
        val customCallback = Obsalio.nmPushActionCallbacks
        var obsalioPushObject: ObsalioPushObject?
        val action = intent.action
        val bundle = intent.extras

        if (bundle == null) {
            logger.e("Push couldn't be executed because of the empty bundle - OnReceive!! :: " + action)
            return
        }

        // getInt returns 0 when the key is absent, so a missing id reaches the handlers as 0.
        val notificationId = bundle.getInt("key.notification.id")

        // In each branch the SDK handler runs before the app callback, so the callback sees state
        // after the SDK has handled the push.
        when (action) {
            "com.obsalio.push.intent.OPEN" -> {
                obsalioPushObject = ObsalioPushObjectParser.parse(bundle)
                pushManager.handlePushOpen(context, obsalioPushObject)
                if (customCallback != null) {
                    customCallback.onPushOpen(context, bundle, obsalioPushObject)
                }
            }
            "com.obsalio.push.intent.BUTTON" -> {
                obsalioPushObject = ObsalioPushObjectParser.parse(bundle)
                val actionItem: ObsalioInteractiveAction?
                if (obsalioPushObject != null) {
                    // The clicked index picks the button. Its custom JSON and id are copied onto
                    // the push object before it is passed on, so both the handler and the callback
                    // see the clicked button's values.
                    actionItem = obsalioPushObject.interactiveActions[bundle.getInt("key.clicked.button.index")]
                    obsalioPushObject.setCustomJson(actionItem.customJson)
                    obsalioPushObject.setActionId(actionItem.id)
                } else {
                    actionItem = null
                }
                pushManager.handlePushButtonClicked(context, obsalioPushObject, actionItem, notificationId)
                if (customCallback != null) {
                    customCallback.onPushButtonClicked(context, bundle, obsalioPushObject)
                }
            }
            "com.obsalio.push.intent.carousel.OPEN" -> {
                obsalioPushObject = ObsalioPushObjectParser.parse(bundle)
                // Picks the tapped carousel item; when the extra is absent it defaults to 0, the
                // first item.
                val startIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                pushManager.handleCarouselPushOpen(context, obsalioPushObject, notificationId, startIndex)
                if (customCallback != null) {
                    customCallback.onPushOpen(context, bundle, obsalioPushObject)
                }
                // When carouselObjects is null, the callback gets only onPushOpen and no selected
                // item is reported.
                val carouselObjects = obsalioPushObject!!.pushStyle!!.carouselObjects
                if (carouselObjects != null && customCallback != null) {
                    customCallback.onCarouselObjectSelected(context, bundle, obsalioPushObject, startIndex, carouselObjects[startIndex])
                }
            }
            "com.obsalio.push.intent.REGISTER" -> {
                if (customCallback != null) {
                    // Both values come straight from the extras and are null when their keys are
                    // absent.
                    customCallback.onPushRegister(context, bundle.getString("key.sender.id"), bundle.getString("key.token"))
                }
            }
            else -> logger.d("Unknown action has been received!")
        }
    }
}
