/*
 * Turns incoming push payloads into user-visible results and reports what the user does with them.
 * handlePushMessage parses a payload and then acts by push type: it builds a system notification,
 * queues a popup or in-app message, cancels a notification, requests config, or only rebroadcasts
 * the data inside the app. Notifications pass through a chain of callbacks: a thumbnail download,
 * then a large-icon download, then a style chosen by pushStyle, which posts through notifyManager
 * or hands off to carousel or banner code. The open, button, carousel and dismiss handlers send
 * events, run actions and update notification state held behind NMSDKModule. Token handling stores
 * and sends a changed token, then broadcasts it inside the app.
 */
package com.obsalio

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.IntDef
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Holds no fields of its own; every piece of state it reads or writes is reached through
 * NMSDKModule, so separate instances see the same state.
 */
class PushManager {
    private fun applyStyleToNotificationAndNotifyManager(
        pushData: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle
        // Maps pushStyle values 0 to 5 onto one style each. Any other value is treated like 0 and
        // gets big text, so an unknown style still yields a readable notification.
        when (pushStyle.pushStyle) {
            0 -> applyStyleBigText(context, pushStyle, notificationBuilder, pushObject)
            1 -> applyStyleBigPicture(context, pushStyle, notificationBuilder, pushObject)
            2 -> applyStyleSlider(pushData, context, pushObject, notificationBuilder)
            3 -> applyStyleCarousel(pushData, context, pushObject, notificationBuilder)
            4 -> applyStyleProductDiscovery(pushData, context, pushObject, notificationBuilder)
            // Banner is the only branch that ignores notificationBuilder and never reaches
            // notifyManager from this class; whatever is shown is left to NMBannerWorker.
            5 -> applyStyleBanner(context, pushObject, pushData)
            else -> applyStyleBigText(context, pushStyle, notificationBuilder, pushObject)
        }
    }

    private fun applyStyleBanner(context: Context, pushObject: ObsalioPushObject, pushData: Bundle) {
        val gson = GsonProvider.get()

        // The push object is handed to the worker as a JSON string from the shared Gson instance
        // rather than as the object itself.
        val pushObjectJson = gson.toJson(pushObject)
        NMBannerWorker.createAndStart(context, pushObjectJson, pushData)
    }

    private fun applyStyleProductDiscovery(
        pushData: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val imageFetcher = NMSDKModule.getImageFetcher()
        // Same download-then-build flow as the slider and carousel paths, except that the build
        // runs only when carouselObjects holds at least one item. A null or empty list means
        // nothing is posted from here.
        imageFetcher.downloadCarouselImages(imageFetcher.context, pushObject.pushStyle.carouselObjects, {
            if (!pushObject.pushStyle.carouselObjects.isNullOrEmpty()) {
                NMSDKModule.getCarouselManager().build(pushData, notificationBuilder)
            }
        }, 0)
    }

    private fun applyStyleCarousel(
        pushData: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val imageFetcher = NMSDKModule.getImageFetcher()
        // The build runs once the downloads report back, with no check on carouselObjects. Slider
        // (2) and carousel (3) run identical code here, so this class treats them the same.
        imageFetcher.downloadCarouselImages(imageFetcher.context, pushObject.pushStyle.carouselObjects, {
            NMSDKModule.getCarouselManager().build(pushData, notificationBuilder)
        }, 0)
    }

    private fun applyStyleSlider(
        pushData: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val imageFetcher = NMSDKModule.getImageFetcher()
        imageFetcher.downloadCarouselImages(imageFetcher.context, pushObject.pushStyle.carouselObjects, {
            NMSDKModule.getCarouselManager().build(pushData, notificationBuilder)
        }, 0)
    }

    private fun applyStyleBigPicture(
        context: Context,
        pushStyle: ObsalioPushStyle,
        notificationBuilder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val style = NotificationCompat.BigPictureStyle()
        // The title is set only when non-empty, so a blank bigContentTitle leaves the builder's
        // ordinary title in the expanded view.
        if (pushStyle.bigContentTitle?.isNotEmpty() == true) {
            style.setBigContentTitle(pushStyle.bigContentTitle)
        }
        // Summary text gets contentText only when subText is null or empty; when subText has
        // content, no summary is set here.
        if (pushStyle.subText.isNullOrEmpty()) {
            style.setSummaryText(pushStyle.contentText)
        }
        val imageFetcher = NMSDKModule.getImageFetcher()
        // The notification is posted from inside the listener, so nothing appears until the
        // picture download reports success or failure.
        GlideUtil.downloadImageWithListener(
            imageFetcher.context,
            pushStyle.bigPicturePath,
            object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    notificationBuilder.setStyle(style.bigPicture(resource))
                    notifyManager(pushObject, notificationBuilder)
                    // Returning false lets Glide go on delivering the bitmap to its target as
                    // usual; the listener does not consume the result.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    NMSDKModule.getLogger().d("Push image cannot be downloaded. Simple text push will be shown!")
                    // Failure falls back to big text on the same builder, which still carries any
                    // large icon set earlier, so a broken image path still produces a
                    // notification.
                    applyStyleBigText(context, pushStyle, notificationBuilder, pushObject)
                    return false
                }
            }
        )
    }


    private fun applyStyleBigText(
        context: Context,
        pushStyle: ObsalioPushStyle,
        notificationBuilder: NotificationCompat.Builder,
        pushObject: ObsalioPushObject
    ) {
        val style = NotificationCompat.BigTextStyle()
        if (pushStyle.bigContentTitle?.isNotEmpty() == true) {
            style.setBigContentTitle(pushStyle.bigContentTitle)
        }
        // Expanded text prefers bigContentText and otherwise uses contentText.
        // createBasicNotificationAndCallApplyStyle starts the chain only when contentText is
        // non-empty, so on that path the fallback always has text.
        if (pushStyle.bigContentText?.isNotEmpty() == true) {
            style.bigText(pushStyle.bigContentText)
        } else {
            style.bigText(pushStyle.contentText)
        }
        // The style must be set before notifyManager calls build(), because build() turns the
        // builder's state at that moment into the posted Notification.
        notificationBuilder.setStyle(style)
        notifyManager(pushObject, notificationBuilder)
    }

    /**
     * Posts under the id from helper.getNotificationId(pushObject) and then marks that id active.
     * Push type 11 cancels by calling the same method, so a cancel push matches a posted
     * notification only if the helper returns the same id for both push objects.
     */
    private fun notifyManager(pushObject: ObsalioPushObject, notificationBuilder: NotificationCompat.Builder) {
        val helper = NMSDKModule.getNotificationHelper()
        val notification = notificationBuilder.build()
        val notificationId = helper.getNotificationId(pushObject)
        helper.notificationManager.notify(notificationId, notification)
        helper.setNotificationActive(notificationId, true)
    }

    /**
     * Checks largeIconPath. The chain continues to style and post whether that download succeeds
     * or fails, and a successful download sets the builder's large icon.
     */
    private fun checkBigPictureAndContinue(
        context: Context,
        data: Bundle,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.pushStyle

        // This step runs after the thumbnail step, so a successful download here replaces the
        // thumbnail as the large icon. For example, if both the thumbnail and largeIconPath load,
        // the notification shows the largeIconPath bitmap.
        if (pushStyle.largeIconPath?.isNotEmpty() == true) {
            val imageFetcher = NMSDKModule.getImageFetcher()
            GlideUtil.downloadImageWithListener(
                imageFetcher.context,
                pushStyle.largeIconPath,
                object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        notificationBuilder.setLargeIcon(resource)
                        applyStyleToNotificationAndNotifyManager(
                            data,
                            context,
                            pushObject,
                            notificationBuilder
                        )
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the builder keeps whatever icon the thumbnail step set, and
                        // styling goes ahead.
                        applyStyleToNotificationAndNotifyManager(
                            data,
                            context,
                            pushObject,
                            notificationBuilder
                        )
                        return false
                    }
                }
            )
        } else {
            // With no path there is no download, and the style step runs directly on the calling
            // thread.
            applyStyleToNotificationAndNotifyManager(
                data,
                context,
                pushObject,
                notificationBuilder
            )
        }
    }

    private fun createBasicNotificationAndCallApplyStyle(
        context: Context,
        data: Bundle,
        pushObject: ObsalioPushObject
    ) {
        val pushStyle = pushObject.pushStyle
        pushStyle?.let {
            // A push with null or empty contentText is dropped without notice: no builder is
            // created and no icon or style step follows.
            if (it.contentText?.isNotEmpty() == true) {
                // One builder is created here and passed down the whole chain, so each step adds
                // to it in order: thumbnail icon, large icon, style, then build.
                val notificationBuilder = NMSDKModule.getNotificationHelper().createNotificationBuilder(data, pushObject)
                if (it.thumbnailPath?.isNotEmpty() == true) {
                    val imageFetcher = NMSDKModule.getImageFetcher()
                    GlideUtil.downloadImageWithListener(
                        imageFetcher.context,
                        it.thumbnailPath,
                        object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The thumbnail becomes the large icon first; the next step may
                                // overwrite it.
                                notificationBuilder.setLargeIcon(resource)
                                checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failed thumbnail does not stop the chain; the notification
                                // simply lacks this icon unless the next step supplies one.
                                checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)
                                return false
                            }
                        }
                    )
                } else {
                    checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)
                }
            }
        }
    }

    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, data: Bundle) {
        // Copying data keeps the caller's Bundle free of the added sender id. The broadcast
        // carries the full payload plus KEY_SENDER_ID.
        val options = Bundle(data)
        options.putString(KEY_SENDER_ID, senderId)
        val broadcastIntent = Intent("com.obsalio.push.intent.RECEIVE")
        broadcastIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        broadcastIntent.putExtras(options)
        // setPackage limits delivery to receivers inside this app's own package.
        broadcastIntent.setPackage(context.packageName)
        context.sendBroadcast(broadcastIntent)
    }

    /**
     * Works like handlePushOpen, but for one carousel item. The notification is cancelled first,
     * the event carries the item's id, and the item's own action runs instead of pushAction.
     */
    fun handleCarouselPushOpen(
        context: Context,
        pushObject: ObsalioPushObject?,
        notificationId: Int,
        carouselId: Int
    ) {
        // A null push object leaves the notification in place, because the cancel below is
        // skipped.
        if (pushObject == null) {
            return
        }
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(notificationId)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
        // carouselId is used as an index into carouselObjects. A null list skips the event, the
        // action and the log line below.
        val carouselObject = pushObject.pushStyle.carouselObjects?.get(carouselId)
        carouselObject?.let {
            NMSDKModule.getStateManager().identifiers
            val deviceToken = NMSDKModule.getStateManager().identifiers.getDeviceToken()
            // There are three outcomes. A non-empty device token sends the event and runs the
            // action. With no token and the SDK not started, the action's background check chooses
            // between doing the same and just opening the app. With no token after the SDK has
            // started, only the log line runs.
            if (deviceToken?.isNotEmpty() == true) {
                NMSDKModule.getRequestSender().sendEvent(
                    EventPushOpen(
                        pushObject.pushId,
                        pushObject.pushInstanceId,
                        it.id
                    )
                )
                NMSDKModule.getActionManager().performAction(context, it.action)
                NMSDKModule.getImageFetcher().clearCache()
                NMSDKModule.getNotificationHelper().setNotificationActive(notificationId, false)
                // The waiting push object and carousel index are cleared through calls delayed by
                // 1000 ms, not at once. The background branch below does not schedule these calls.
                NMSDKModule.getStateManager()
                    .setWaitingPushObjectDelayed(null, 1000L)
                NMSDKModule.getStateManager()
                    .setWaitingCarouselObjectIndexDelayed(null, 1000L)
            } else if (!NMSDKModule.getStateManager().isSDKStarted) {
                if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(it.action)) {
                    NMSDKModule.getRequestSender().sendEvent(
                        EventPushOpen(
                            pushObject.pushId,
                            pushObject.pushInstanceId,
                            it.id
                        )
                    )
                    NMSDKModule.getActionManager().performAction(context, it.action)
                    NMSDKModule.getImageFetcher().clearCache()
                    NMSDKModule.getNotificationHelper().setNotificationActive(notificationId, false)
                } else {
                    NMSDKModule.getActionManager().openApp(context)
                }
            }
            NMSDKModule.getLogger().d("Send carousel push opened event.")
        }
    }

    /**
     * The popup and a PopupCallback built from the same context and popup are handed to the state
     * manager together. Whether and when the popup shows is decided there, and context may be
     * null.
     */
    fun handlePopup(context: Context?, tempPopup: Popup) {
        NMSDKModule.getStateManager().putPopup(tempPopup, PopupCallback(context, tempPopup))
    }

    /**
     * Follows the same token and SDK-started branching as handleCarouselPushOpen, for action
     * buttons. The event carries action.id and action.action is run. Unlike the carousel handler,
     * it does not clear the image cache or the waiting carousel index.
     */
    fun handlePushButtonClicked(
        context: Context,
        pushObject: ObsalioPushObject?,
        action: ObsalioInteractiveAction?,
        notificationId: Int
    ) {
        // Both arguments are required; if either is null the method returns before the
        // notification is cancelled.
        if (pushObject == null || action == null) {
            return
        }
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(notificationId)
        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
        NMSDKModule.getStateManager().identifiers
        val deviceToken = NMSDKModule.getStateManager().identifiers.getDeviceToken()
        if (deviceToken?.isNotEmpty() == true) {
            NMSDKModule.getRequestSender().sendEvent(
                EventPushOpen(
                    pushObject.pushId,
                    pushObject.pushInstanceId,
                    action.id
                )
            )
            NMSDKModule.getActionManager().performAction(context, action.action)
            NMSDKModule.getNotificationHelper().setNotificationActive(notificationId, false)
            NMSDKModule.getStateManager()
                .setWaitingPushObjectDelayed(null, 1000L)
        } else if (!NMSDKModule.getStateManager().isSDKStarted) {
            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(action.action)) {
                NMSDKModule.getRequestSender().sendEvent(
                    EventPushOpen(
                        pushObject.pushId,
                        pushObject.pushInstanceId,
                        action.id
                    )
                )
                NMSDKModule.getActionManager().performAction(context, action.action)
                NMSDKModule.getNotificationHelper().setNotificationActive(notificationId, false)
            } else {
                NMSDKModule.getActionManager().openApp(context)
            }
        }
        // Logged on every call with non-null arguments, including calls where neither branch sent
        // the event.
        NMSDKModule.getLogger().d("Send push opened event for action button click.")
    }

    /**
     * The dismiss event carries only pushId, while open events also send pushInstanceId. It needs
     * no device token and no SDK-started check.
     */
    fun handlePushDismiss(pushObject: ObsalioPushObject?, notificationId: Int) {
        if (pushObject == null) {
            return
        }
        NMSDKModule.getRequestSender().sendEvent(
            EventPushDismiss(
                pushObject.pushId
            )
        )
        NMSDKModule.getImageFetcher().clearCache()
        NMSDKModule.getNotificationHelper().setNotificationActive(notificationId, false)
        NMSDKModule.getLogger().d("Send push dismissed event.")
    }

    fun handlePushMessage(context: Context, senderId: String, data: Bundle) {
        // Payloads without KEY_PUSH_DATA are not processed here. They are only rebroadcast inside
        // the app, with the sender id added.
        if (!data.containsKey(KEY_PUSH_DATA)) {
            sendPushReceivedBroadcast(context, senderId, data)
            return
        }
        // A parse result of null returns with no broadcast, no event and no log.
        val pushObject = ObsalioPushObjectParser.parse(data) ?: return
        NMSDKModule.getLogger().json(data.getString(KEY_PUSH_DATA))
        // If push is already shown
        if (pushObject.isShowOnce) {
            // Only show-once pushes read or write lastShownPushId, and only the most recent id is
            // kept, so only back-to-back repeats are dropped. The sequence A, A drops the second
            // A, but A, B, A shows A again. The id is stored before type handling, so it is
            // recorded even when the type falls into the else branch.
            if (NMSDKModule.getStateManager().lastShownPushId == pushObject.pushId) {
                // drop this push
                return
            }
            NMSDKModule.getStateManager().setLastShownPushId(pushObject.pushId)
        }
        // Handle push delivery if requested
        if (pushObject.isDeliveryRequested) {
            // The receive event goes out before any type handling, so it is sent even for types
            // that end in the else branch.
            NMSDKModule.getRequestSender().sendEvent(
                EventPushReceive(
                    pushObject.pushId
                )
            )
            NMSDKModule.getLogger().d("Send push received event.")
        }
        when (pushObject.pushType) {
            // Types 1 and 2 both become notifications here. handlePushObject is where they are
            // treated differently.
            1, 2 ->  {
                // The current push ids are recorded before the notification chain starts.
                NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(
                    pushObject.pushId,
                    pushObject.pushInstanceId
                )
                createBasicNotificationAndCallApplyStyle(context, data, pushObject)
                // The broadcast is sent right after the chain starts and does not wait for the
                // image callbacks that post the notification.
                sendPushReceivedBroadcast(context, senderId, data)
                NMSDKModule.getLogger().d("Show push notification.")
            }
            3, 14 -> {
                // Type 14 marks the popup as forced and type 3 does not. Both are skipped entirely
                // while isForcePopupActive is set, and type 13 below sets that flag.
                val isForcePopup =
                    pushObject.pushType == 14
                if (!NMSDKModule.getStateManager().isForcePopupActive) {
                    handlePopup(
                        context, Popup(
                            pushObject.pushId,
                            pushObject.pushInstanceId, pushObject.pushAction,
                            pushObject.popupExpirationTime, isForcePopup
                        )
                    )
                }
            }
            12 -> {
                if (NMSDKModule.getStateManager().isForcePopupActive) {
                    return
                }
                // Type 12 ignores pushAction and builds its own action object with "at" set to 6,
                // which is shown as a non-forced popup.
                val forcePopupAction = JsonObject()
                forcePopupAction.addProperty("at", 6)
                handlePopup(
                    context, Popup(
                        pushObject.pushId,
                        pushObject.pushInstanceId,
                        forcePopupAction,
                        pushObject.popupExpirationTime,
                        false
                    )
                )
            }
            10 -> {
                val inAppMessage = InAppMessage(
                    pushObject.inAppMessageAction,
                    pushObject.pushId,
                    pushObject.pushInstanceId,
                    pushObject.pushAction,
                    pushObject.popupExpirationTime
                )
                // The message is always stored first. It is presented now only when the app is
                // active, UI presentation is allowed and no in-app view is currently shown; in
                // every other case it just stays stored.
                NMSDKModule.getStateManager().putInAppMessage(inAppMessage)
                if (NMSDKModule.getStateManager().isAppActive &&
                    NMSDKModule.getStateManager().allowUIPresentation
                ) {
                    val view = NMSDKModule.getInAppMessageManager().viewHolder.view
                    if (view == null || !view.isShown) {
                        val inAppMessageManager =
                            NMSDKModule.getInAppMessageManager()
                        // Inflating the view needs the current activity. removeInAppMessage is
                        // called only on this path, just before the view is created.
                        if (inAppMessageManager.stateManager.currentActivity != null) {
                            inAppMessageManager.stateManager.removeInAppMessage()
                            val currentActivity =
                                inAppMessageManager.stateManager.currentActivity
                            InAppMessageView(
                                context,
                                inAppMessage,
                                inAppMessageManager.imageFetcher,
                                inAppMessageManager.viewHolder,
                                currentActivity
                            ).inflate()
                        }
                        NMSDKModule.getLogger().d("Present in-app message.")
                    } else {
                        NMSDKModule.getLogger().d("Store in-app message for future presentation.")
                    }
                } else {
                    NMSDKModule.getLogger().d("Store in-app message for future presentation.")
                }
            }
            6 -> {
                // For a silent push the app gets only the broadcast; no notification is built here
                // beyond the optional receive event sent above.
                sendPushReceivedBroadcast(context, senderId, data)
                NMSDKModule.getLogger().d("Silent push received.")
            }
            8 ->{
                // A config request is made only when the stored version is lower than the push's.
                // A stored 3 against a pushed 4 requests config, while 4 against 4, or 5 against
                // 4, skips it.
                if (NMSDKModule.getStateManager().appConfigVersion < pushObject.appConfigVersion) {
                    NMSDKModule.getRequestSender().requestAppConfig(null)
                }
                NMSDKModule.getLogger().d("Config push received.")
            }
            11 -> {
                val notificationHelper = NMSDKModule.getNotificationHelper()
                // The id is recomputed through getNotificationId, the same way notifyManager chose
                // it. No event is sent and the active flag is left unchanged.
                val notificationId = notificationHelper.getNotificationId(pushObject)
                notificationHelper.notificationManager.cancel(notificationId)

            }
            13 ->{
                NMSDKModule.getLogger().i("Force update dialog in progress, other popup dialogs will be skipped.")
                // The dismissCancel flag is written into the parsed push's own pushAction before
                // the popup is built, so the popup receives the changed object.
                pushObject.pushAction.add("dismissCancel", JsonPrimitive(true))
                val tempPopup = Popup(
                    pushObject.pushId,
                    pushObject.pushInstanceId,
                    pushObject.pushAction,
                    pushObject.popupExpirationTime,
                    false
                )
                handlePopup(context, tempPopup)
                // The forced flag is set after the popup is handed over. From then on, types 3, 14
                // and 12 are skipped.
                NMSDKModule.getStateManager().setForcePopupActive(true)
            }
            else -> return
        }
    }

    /**
     * Type 1 runs pushAction directly. Type 2 shows a dialog built from the style texts when
     * interactive actions exist, and otherwise runs pushAction. Every other type does nothing.
     */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject) {
        when (pushObject.pushType) {
            1 -> NMSDKModule.getActionManager()
                .performAction(context, pushObject.pushAction)
            2 -> {
                val interactiveActions = pushObject.interactiveActions
                if (interactiveActions != null && interactiveActions.isNotEmpty()) {
                    val pushStyle = pushObject.pushStyle
                    val alertDialogBuilder = MaterialAlertDialogBuilder(context)
                    if (pushStyle.contentTitle?.isNotEmpty() == true) {
                        alertDialogBuilder.setTitle(pushStyle.contentTitle)
                    }
                    // The dialog message prefers bigContentText and falls back to contentText, the
                    // same choice the big-text notification makes.
                    if (pushStyle.bigContentText?.isNotEmpty() == true) {
                        alertDialogBuilder.setMessage(pushStyle.bigContentText)
                    } else {
                        alertDialogBuilder.setMessage(pushStyle.contentText)
                    }
                    // The first action always becomes the positive button.
                    val interactiveAction1 = interactiveActions[0]
                    alertDialogBuilder.setPositiveButton(interactiveAction1.actionTitle) { _, _ ->
                        NMSDKModule.getActionManager().performAction(context, interactiveAction1.action)
                        NMSDKModule.getRequestSender().sendEvent(
                            EventPushOpen(
                                pushObject.pushId,
                                pushObject.pushInstanceId,
                                interactiveAction1.id
                            )
                        )
                    }
                    // A second action becomes the negative button only when the list has exactly
                    // two entries, so a list of three shows one button. Each click runs its action
                    // and then sends an open event with that action's id.
                    if (interactiveActions.size == 2) {
                        val interactiveAction2 = interactiveActions[1]
                        alertDialogBuilder.setNegativeButton(interactiveAction2.actionTitle) { _, _ ->
                            NMSDKModule.getActionManager().performAction(context, interactiveAction2.action)
                            NMSDKModule.getRequestSender().sendEvent(
                                EventPushOpen(
                                    pushObject.pushId,
                                    pushObject.pushInstanceId,
                                    interactiveAction2.id
                                )
                            )
                        }
                    }
                    alertDialogBuilder.show()
                } else {
                    NMSDKModule.getActionManager()
                        .performAction(context, pushObject.pushAction)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The open event carries no action id, unlike the button and carousel handlers. This handler
     * also neither cancels the notification nor marks it inactive.
     */
    fun handlePushOpen(context: Context, pushObject: ObsalioPushObject?) {
        if (pushObject != null) {
            NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.pushId, pushObject.pushInstanceId)
            NMSDKModule.getStateManager().identifiers
            val deviceToken = NMSDKModule.getStateManager().identifiers.getDeviceToken()
            if (deviceToken?.isNotEmpty() == true) {
                NMSDKModule.getRequestSender()
                    .sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))
                NMSDKModule.getActionManager().performAction(context, pushObject.pushAction)
                NMSDKModule.getImageFetcher().clearCache()
                // As in the other open handlers, only the token branch clears the waiting push
                // object after the 1000 ms delay.
                NMSDKModule.getStateManager()
                    .setWaitingPushObjectDelayed(null, 1000L)
            } else if (!NMSDKModule.getStateManager().isSDKStarted) {
                if (NMSDKModule.getActionManager()
                        .shouldHandleNotificationInBackground(pushObject.pushAction)
                ) {
                    NMSDKModule.getRequestSender()
                        .sendEvent(EventPushOpen(pushObject.pushId, pushObject.pushInstanceId))
                    NMSDKModule.getActionManager().performAction(context, pushObject.pushAction)
                    NMSDKModule.getImageFetcher().clearCache()
                } else {
                    NMSDKModule.getActionManager().openApp(context)
                }
            }
        }
    }

    fun handlePushToken(context: Context, senderId: String?, token: String?, forceRegister: Boolean) {
        if (token.isNullOrEmpty()) {
            NMSDKModule.getLogger().e("Received empty Push Token.")
            return
        }
        // The && binds before the ||, so the token is stored and sent either when forceRegister is
        // set, or when the sender matches the stored one and the token has changed. A stored token
        // T1 with T2 arriving for the same sender registers; T1 arriving again, or a different
        // sender without force, does not.
        if (forceRegister || senderId == NMSDKModule.getStateManager().pushSenderId && !token.equals(
                NMSDKModule.getStateManager().pushToken
            )
        ) {
            NMSDKModule.getLogger().d("Registration succeeded.\nToken = $token")
            NMSDKModule.getStateManager().setPushToken(token)
            NMSDKModule.getRequestSender().sendPushToken(token)
        }
        // The register broadcast goes out for every non-empty token, whether or not it was stored
        // and sent above.
        val options = Bundle()
        options.putString(KEY_SENDER_ID, senderId)
        options.putString(KEY_TOKEN, token)
        val broadcastIntent = Intent("com.obsalio.push.intent.REGISTER")
        broadcastIntent.putExtras(options)
        broadcastIntent.setPackage(context.packageName)
        context.sendBroadcast(broadcastIntent)
    }

    fun registerPush(context: Context, senderId: String) {
        // The sender id is saved before the provider check, so it stays stored even when
        // registration stops early.
        NMSDKModule.getStateManager().setPushSenderId(senderId)
        val obsalioProviderComponent = Obsalio.nmProviderComponent
        if (obsalioProviderComponent == null) {
            NMSDKModule.getLogger().e("Obsalio Provider component not found!! -registerPush() was failed")
            return
        }
        // The callback passes the stored pushSenderId as read when the callback runs, not the
        // senderId argument. A non-empty error string takes precedence even if a token also came
        // back.
        obsalioProviderComponent.getDeviceToken(senderId) { token: String?, error: String? ->
            if (!error.isNullOrEmpty()) {
                // Handle error
                NMSDKModule.getRequestSender()
                    .sendEvent(ObsalioLogEvent("token", error))
                NMSDKModule.getLogger().e(error)
            } else {
                handlePushToken(
                    context,
                    NMSDKModule.getStateManager().pushSenderId,
                    token,
                    false
                )
            }
        }
    }

    /**
     * This source-retained IntDef lets lint flag ints other than the two constants below wherever
     * the annotation is used; it has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PUSH_STATE_SOURCE_SYSTEM, PUSH_STATE_SOURCE_APP)
    annotation class PushStateSource

    companion object {
        const val PUSH_STATE_SOURCE_SYSTEM = 0
        const val PUSH_STATE_SOURCE_APP = 1
        /**
         * Whether a message Bundle contains this key decides whether handlePushMessage processes
         * the message at all; the key's string value is also logged as JSON.
         */
        const val KEY_PUSH_DATA = "_nm"
        /**
         * Extra key under which the receive and register broadcasts carry the sender id.
         */
        const val KEY_SENDER_ID = "key.sender.id"
        /**
         * Extra key under which the register broadcast carries the token.
         */
        const val KEY_TOKEN = "key.token"
        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"
    }
}
