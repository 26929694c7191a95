/*
 * Robolectric tests of the Obsalio push SDK on a simulated Huawei device. setUp registers a
 * com.huawei.hwid package, adds the SDK's lifecycle callbacks and calls Obsalio.init with the HMS
 * provider. It then waits for a push token and builds the NMHuaweiService that each test feeds
 * messages and tokens into. The SDK's work finishes later, so the tests poll with waitFor. They
 * read results from the NotificationManager shadow, the request sender's queue and the broadcasts
 * the shadow application recorded.
 */
package com.obsalio

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import com.huawei.hms.push.RemoteMessage
import com.obsalio.nmhms.NMHMSProvider
import com.obsalio.nmhms.NMHuaweiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 2 on a Huawei device: the Obsalio SDK set up as ObleliaApplication does, HMS delivering pushes and tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObsalioPushTest {
    private lateinit var app: Application
    private lateinit var service: NMHuaweiService
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Up to 200 rounds of 25 ms, about five seconds, each ending with a drain of the main looper.
     * It returns quietly on timeout, so the assertion after it is what reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Builds an Obsalio message whose "_nm" JSON holds the push id, an instance id prefixed "i-",
     * the type and the show-once flag. For example, push("p1", 1) gives pid "p1", piid "i-p1", pt
     * 1 and so false, with the text "Maç başlıyor" that the first test reads back.
     */
    private fun push(pushId: String, type: Int, showOnce: Boolean = false) = RemoteMessage(
        "hms", mapOf("_nm" to """{"pid":"$pushId","piid":"i-$pushId","pt":$type,"so":$showOnce,"ps":{"s":0,"ct":"Kupon","cx":"Maç başlıyor"}}""")
    )

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        app.registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(app))
        Obsalio.init(ObsalioConfiguration.Builder().apiKey("key").huaweiSenderId("hms").logging(false)
            .addProvider(NMHMSProvider()).build(app), null)
        // Tests start only once the state manager holds a token; newTokenIsRegistered then
        // replaces it.
        waitFor { NMSDKModule.getStateManager().pushToken != null }
        service = Robolectric.buildService(NMHuaweiService::class.java).create().get()
    }

    @Test
    fun pushIsShownAndItsTapOpensTheApp() {
        service.onMessageReceived(push("p1", 1))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Maç başlıyor", notification.extras.getString("android.text"))

        // Starts the push activity with the intent stored in the notification's PendingIntent, as
        // a tap would. Its creation must both launch SplashActivity and queue an EventPushOpen for
        // "p1".
        Robolectric.buildActivity(ObsalioActivityPush::class.java, shadowOf(notification.contentIntent).savedIntent).create()
        assertEquals("com.oblelia.oblelia_mobile_android.SplashActivity", shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(NMSDKModule.getRequestSender().queue.any { it is EventPushOpen && it.pushId == "p1" })
    }

    @Test
    fun newTokenIsRegistered() {
        service.onNewToken("token-2")
        // Token handling finishes later, so this polls until the token request reaches the queue.
        waitFor { NMSDKModule.getRequestSender().queue.any { it is RequestSender.PushTokenRequest && it.token == "token-2" } }
        assertEquals("token-2", NMSDKModule.getStateManager().identifiers.getDeviceToken())
        assertTrue(NMSDKModule.getRequestSender().queue.any { it is RequestSender.PushTokenRequest && it.token == "token-2" })
    }

    @Test
    fun otherMessagesAreOnlyPassedOn() {
        val plain = RemoteMessage("hms", mapOf("title" to "Merhaba"))
        // A message without the "_nm" key is not treated as Obsalio's. It is only rebroadcast with
        // the RECEIVE action, and no notification appears.
        assertFalse(Obsalio.isObsalioRemoteMessage(plain))
        service.onMessageReceived(plain)
        waitFor { shadowOf(app).broadcastIntents.any { it.action == "com.obsalio.push.intent.RECEIVE" } }
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.obsalio.push.intent.RECEIVE" })
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun showOncePushIsShownOnceAndTypeElevenCancelsAPush() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.onMessageReceived(push("p2", 1, showOnce = true))
        waitFor { notifications.allNotifications.isNotEmpty() }
        // Clears the first showing, so any second notification for "p2" would be seen.
        manager.cancelAll()
        service.onMessageReceived(push("p2", 1, showOnce = true))
        // A fixed wait rather than waitFor, because the expected outcome is that nothing appears.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(push("p3", 1))
        waitFor { notifications.allNotifications.isNotEmpty() }
        // Same push id "p3" with type 11, which must remove the notification shown for "p3".
        service.onMessageReceived(push("p3", 11))
        waitFor { notifications.allNotifications.isEmpty() }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
