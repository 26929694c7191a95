/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and hands them on to the Adjust,
 * Dortatix and Obsalio SDKs. An incoming message is logged and then offered to each messaging SDK
 * in a fixed order. A refreshed token goes to all three SDKs.
 */
package com.oblelia.oblelia_mobile_android.base.notification

import logging.DefaultLogger
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.Obsalio
import com.dortatix.android.Dortatix
import com.dortatix.android.optimobile.FirebaseMessageHandler
import com.dortatix.android.optimobile.PushTokenType
import java.util.Objects

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        DefaultLogger.log()
        val data: Map<String, String> = remoteMessage.data
        data.isEmpty()
        Objects.toString(remoteMessage.data)
        DefaultLogger.log()
        val notification = remoteMessage.notification
        // Only messages that carry a notification payload get the extra log call; data-only
        // messages skip it.
        if (notification != null) {
            notification.body
            DefaultLogger.log()
        }
        // Dortatix sees every message first; Obsalio gets it only when Dortatix did not handle it
        // and it is a Obsalio message, so no push is handled twice.
        val dortatixHandled = FirebaseMessageHandler.onMessageReceived(this, remoteMessage)
        val isObsalioNotification = Obsalio.isObsalioRemoteMessage(remoteMessage)
        // A message that Dortatix did not handle and that Obsalio does not recognise gets no
        // further handling here.
        if (!dortatixHandled && isObsalioNotification) {
            Obsalio.onObsalioPushMessageReceived(remoteMessage)
        }
    }

    /**
     * Each SDK receives the same token in turn, and no call depends on another's result.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Adjust.setPushToken(token, this)
        Dortatix.getInstance().pushTokenStore(PushTokenType.FCM, token)
        Obsalio.onObsalioNewToken(token)
    }
}
