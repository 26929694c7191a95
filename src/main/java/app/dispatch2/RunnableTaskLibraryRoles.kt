/*
 * Runs one of many small deferred actions, chosen by an integer id, on two untyped arguments that
 * each branch casts to the types it expects. A caller builds the object with an id and its two
 * arguments and hands it on as a Runnable; run() then goes once through the when block. Several
 * branches share one guard: if CrashReporter already tracks the owning class they return at once,
 * and otherwise any throwable is reported against that class instead of escaping. The object keeps
 * no state beyond its three constructor values; other state belongs to the holders and objects
 * each branch reaches.
 */
package app.dispatch2

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText

import androidx.fragment.app.P_2
import androidx.lifecycle.l_2

import app.billing.PurchaseRetryTracker
import app.codeless.InputFieldTracker
import app.collections.CollectionUtils
import app.coupons.toJalveDorEvent
import app.leak.CrashReporter
import app.databinding.JalveDorSystemBinding
import app.databinding.PopularBetCommentBinding
import app.events.EventBucket
import app.events.EventLogger
import app.events.EventPersistence
import app.events.EventQueue
import app.events.FlushMode
import app.events.FlushTrigger
import app.events.LoggedEvent
import app.events.TokenAppPair
import app.hashing.HashUtils
import app.indexing.EventRelay
import app.indexing.IndexingTask
import app.indexing.ScreenIndexer
import app.items.LogBehaviorRegistry
import app.items.NumberWrapper
import app.items.RequestBatch
import app.items.RequestCallback
import app.items.RequestResponse
import app.items.TokenRefresher
import app.session.SessionTokens
import app.text.CharsetHolder
import app.fonts.TraceUtils

import com.facebook.AccessToken
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.callbacks.NMInitSessionListener
import com.dortatix.android.main.common.EventHandlerProvider
import com.dortatix.android.main.event_handlers.EventSynchronizer
import com.dortatix.android.main.sdk_configs.ConfigsFetcher
import com.dortatix.android.main.sdk_configs.configs.Configs
import com.dortatix.android.optistream.OptistreamHandler
import com.dortatix.android.optistream.OptistreamPersistanceAdapter
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.BaseCouponFragment
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorRowView

import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** RunnableTask's library roles, R8-merged into it, as the first commit holds them; the app's roles (ids 11, 12, 27, 28 and the last branch) stand in RunnableTask only. They read library internals that no served library exposes; out of the build (README, core). */
class RunnableTaskLibraryRoles(@JvmField val id: Int, @JvmField val obj : Any?, @JvmField val obj2 : Any?): Runnable {
    override fun run() {
        // An id with no branch here, such as 11 or 12, matches nothing, so run() does nothing.
        // Arguments of the wrong type for an id fail with ClassCastException at the first cast.
        when(id){
            // Passes the typeface in obj2 to obj's onFontRetrieved callback.
            0 -> {
                (obj as AdapterItem).onFontRetrieved(obj2 as Typeface)
            }
            1 -> {
                // Completes a request batch in two steps. First, every callback receives its
                // paired response, in list order. Then each pending token refresh of the batch is
                // applied to the current token.
                val requests: ArrayList<Pair<RequestCallback, RequestResponse>> =
                    obj as ArrayList<Pair<RequestCallback, RequestResponse>>
                val c1: RequestBatch =
                    obj2 as RequestBatch
                for (pair in requests) {
                    pair.first.onCompleted(pair.second)
                }
                for (refreshTask in c1.pending) {
                    val accessToken: AccessToken = refreshTask.token
                    val refreshResult = refreshTask.result
                    val forceRequest: AtomicBoolean = refreshTask.permissionsUpdated
                    var newPermissions = refreshTask.permissions
                    var declinedPermissions = refreshTask.declinedPermissions
                    var expiredPermissions = refreshTask.expiredPermissions
                    // This flag is set back to false in the finally block below, whether the new
                    // token is stored, skipped or fails while being built.
                    val refreshing: AtomicBoolean = refreshTask.refresher.refreshing
                    var newToken = refreshResult.accessToken as String?
                    val newExpiresAt = refreshResult.expiresAt
                    val newDataAccessExpiration = refreshResult.dataAccessExpiration as Long?
                    var newSource = refreshResult.graphDomain as String?
                    try {
                        val currentAccessToken = TokenRefresher.holder
                        // When there is no current token, this refresh task stores nothing.
                        if (currentAccessToken.o().currentToken != null) {
                            // The refreshed token is applied only if it has the same user id as
                            // the current one and there is something to change: a forced
                            // permission update, a new token string, or a non-zero expiresAt.
                            val currentUserId = currentAccessToken.o().currentToken?.i
                            // user ids are compared by value
                            if (currentUserId == accessToken.i && (forceRequest.get() || newToken != null || newExpiresAt != 0)) {
                                var newExpires: Date = accessToken.a_3

                                // An absolute expiresAt, in seconds, wins over a relative
                                // expiresIn. For example, expiresAt 0 with expiresIn 3600 gives
                                // now plus 3,600,000 ms. When both are 0, the old token's expiry
                                // date is kept.
                                if (refreshResult.expiresAt != 0)
                                    newExpires = Date(refreshResult.expiresAt * 1000L)
                                else if (refreshResult.expiresIn != 0)
                                    newExpires = Date(refreshResult.expiresIn * 1000L + Date().time)

                                // If the response leaves the token string or the graph domain
                                // null, the new token keeps the old token's value for it.
                                newToken = newToken ?: accessToken.e
                                // The three permission lists from the response are used only when
                                // the update flag is set; otherwise the old token's lists are
                                // kept.
                                if (!forceRequest.get()) {
                                    newPermissions = accessToken.b
                                    declinedPermissions = accessToken.c
                                    expiredPermissions = accessToken.d

                                }
                                newSource = newSource ?: accessToken.k
                                // The new token keeps the old token's h, i and f values and takes
                                // a fresh Date() for the current time. The data access expiration
                                // is converted from seconds to a Date when the response gives one,
                                // and otherwise comes from the old token.
                                val accessTokenResult = AccessToken(
                                    newToken,
                                    accessToken.h,
                                    accessToken.i,
                                    newPermissions,
                                    declinedPermissions,
                                    expiredPermissions,
                                    accessToken.f,
                                    newExpires,
                                    Date(),
                                    if (newDataAccessExpiration != null) Date(newDataAccessExpiration * 1000L) else accessToken.j,
                                    newSource
                                )
                                currentAccessToken.o().setCurrentToken(accessTokenResult, true)
                            }
                        }
                    } finally {
                        refreshing.set(false)
                    }
                }
            }
            2 -> {
                // Adds one event to the shared store, then either flushes at once or makes sure a
                // delayed flush is pending.
                val accessTokenAppId: TokenAppPair = obj as TokenAppPair
                val appEvent: LoggedEvent = obj2 as LoggedEvent

                if (CrashReporter.isTracked(EventQueue::class.java)) {
                    return
                }

                try {
                    // The lookup and the add run under the store's lock. If the store has no
                    // bucket for this pair, the event is dropped without notice.
                    synchronized(EventQueue.store) {
                        val eventsForApp: EventBucket? =
                            EventQueue.store.getEventsFor(accessTokenAppId)

                        eventsForApp?.add(appEvent)
                    }

                    // The count is taken after the add, so the 101st stored event flushes at once
                    // unless the flush mode is EXPLICIT_ONLY. In that mode, or at 100 events or
                    // fewer, a flush is scheduled 15 seconds out, but only when none is already
                    // pending.
                    if (NumberWrapper.flushMode() !=
                        FlushMode.EXPLICIT_ONLY
                        && EventQueue.store.eventCount() > 100
                    ) {
                        EventQueue.flush(FlushTrigger.EVENT_THRESHOLD)
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.executor
                            .schedule(
                                EventQueue.flushRunnable,
                                15L,
                                TimeUnit.SECONDS
                            )
                    }
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, EventQueue::class.java)
                }
            }
            3 -> {
                // Persists the bucket under its token and app pair. A failure is reported and is
                // not rethrown.
                val appId: TokenAppPair = obj as TokenAppPair
                val reason: EventBucket = obj2 as EventBucket
                if (CrashReporter.isTracked(EventQueue::class.java)) {
                    return
                }

                try {
                    EventPersistence.persist(appId, reason)
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, EventQueue::class.java)
                }
            }
            4 -> {
                val context: Context = obj as Context
                val logger: EventLogger =
                    obj2 as EventLogger
                val iapParameters = Bundle()
                // The two arrays are parallel: index i names a class to probe and the bundle key
                // set to 1 when that class loads.
                val kitsLibClass = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitsLibParameter = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                var kitsBitmask = 0
                for (i in kitsLibClass.indices) {
                    val className: String = kitsLibClass[i]
                    val parameterName: String = kitsLibParameter[i]
                    try {
                        // A class that cannot be found is skipped quietly; its key is not put in
                        // the bundle and its bit stays clear.
                        Class.forName(className)
                        iapParameters.putInt(parameterName, 1)
                        // Bit i marks the i-th class as loadable. For example, if only the first
                        // and third classes load, the mask is 0b101, which is 5.
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val sharedPrefs = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                // The internal event is logged only when the mask differs from the stored one,
                // which reads as 0 when none is stored. An unchanged set of classes logs nothing,
                // and so does a mask of 0 on the first run.
                if (sharedPrefs.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPrefs.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logInternalEvent(iapParameters, "fb_sdk_initialize")
                }
            }
            5 -> {
                val rootView: View = obj as View
                val manager: InputFieldTracker = obj2 as InputFieldTracker

                if (CrashReporter.isTracked(InputFieldTracker::class.java)) {
                    return
                }
                try {
                    // Only a root view that is itself an EditText is tracked; any other view is
                    // ignored.
                    if (rootView is EditText) {
                        manager.track(rootView)
                    }
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, InputFieldTracker::class.java)
                }
            }
            6 -> {
                val databaseGroups: List<String> =
                    obj2 as List<String>
                // obj, read as an Int?, must be in retryCodes and not in ignoredCodes. While
                // retryCount is below 5, the groups go back to the front of the pending queries
                // and the count grows. For example, at retryCount 4 they are queued again and the
                // count becomes 5; the next matching code clears the queue and sets the count back
                // to 0.
                if (!CollectionUtils.contains(
                        PurchaseRetryTracker.ignoredCodes, obj as Int?
                    ) &&
                    CollectionUtils.contains(
                        PurchaseRetryTracker.retryCodes, obj as Int?
                    )
                ) {
                    if (PurchaseRetryTracker.retryCount >= 5) {
                        PurchaseRetryTracker.pendingQueries().clear()
                        PurchaseRetryTracker.retryCount = 0
                    } else {
                        PurchaseRetryTracker.pendingQueries()
                            .addAll(0, databaseGroups)
                        PurchaseRetryTracker.retryCount += 1
                    }
                }
            }
            7 -> {
                val auditID: String = obj as String
                val parameters: Bundle = obj2 as Bundle
                if (CrashReporter.isTracked(EventRelay::class.java)) {
                    return
                }

                try {
                    // Each call builds its own EventLogger on the application context and logs
                    // auditID with the given bundle.
                    val context: Context? =
                        LogBehaviorRegistry.applicationContext()

                    EventLogger(context, null).logEvent(
                        auditID,
                        parameters
                    )
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, EventRelay::class.java)
                }
            }
            8 -> {
                val task: IndexingTask = obj2 as IndexingTask
                val k: ScreenIndexer = obj as ScreenIndexer
                if (CrashReporter.isTracked(ScreenIndexer::class.java)) {
                    return
                }

                try {
                    try {
                        // The previous timer, if any, is cancelled and the last digest cleared.
                        // Because of this, the next tree is sent even when it matches the one sent
                        // before. The task then runs at once and every 1000 ms.
                        k.timer?.cancel()
                        k.lastDigest = null

                        val t = Timer()
                        t.scheduleAtFixedRate(task, 0L, (1 * 1000).toLong())

                        k.timer = t
                    } catch (ex: Exception) {
                        // Scheduling errors are logged and swallowed here, so the outer catch only
                        // sees throwables that are not Exceptions.
                        Log.e(
                            ScreenIndexer.TAG,
                            "Error scheduling indexing job",
                            ex)
                    }
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, ScreenIndexer::class.java)
                }
            }
            9 -> {
                val tree: String = obj as String
                val k: ScreenIndexer = obj2 as ScreenIndexer
                if (CrashReporter.isTracked(ScreenIndexer::class.java)) {
                    return
                }

                try {
                    val treeDigest: String? =
                        HashUtils.hash("MD5", tree.toByteArray(CharsetHolder.DEFAULT))
                    val token: AccessToken? =
                        SessionTokens.current()

                    // The tree is sent when its MD5 digest differs from the last digest or when
                    // hashing returns null. An identical tree is skipped, and the digest is passed
                    // to send along with the upload.
                    if (treeDigest == null || treeDigest != k.lastDigest) {
                        k.send(
                            TraceUtils.uploadAppIndexingTree(
                                tree,
                                token,
                                LogBehaviorRegistry.applicationId()
                            ),
                            treeDigest
                        )
                    }
                } catch (t: Throwable) {
                    CrashReporter.reportFailure(t, ScreenIndexer::class.java)
                }
            }
            10 -> {
                val executor: l_2 = obj as l_2

                // obj2 is offered to executor.d. If the offer is refused, IllegalStateException is
                // thrown before a() is called.
                if (!executor.d.offer(obj2 as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.a()
            }
            // Ids 11 and 12 (register errors, field reveal) stand in RunnableTask.
            13 -> {
                val job: JobParameters = obj2 as JobParameters
                val service: JobInfoSchedulerService = obj as JobInfoSchedulerService
                // Tells the job scheduler the job is done, with false so that no reschedule is
                // asked for.
                service.jobFinished(job, false)
            }
            // Each of branches 14 to 26 casts both arguments and passes them to one static method
            // of the target class. The argument order follows each method's parameters; in branch
            // 19, for example, the list comes first.
            14 -> {
                UserMetadata.b(obj as UserMetadata, obj2 as List<*>)
            }
            15 -> {
                ActivityScope.a(obj as P_2, obj2 as Runnable)
            }
            16 -> {
                ActivityScope.b(obj as Activity, obj2 as Runnable)
            }
            17 -> {
                FirestoreClient.s(obj as FirestoreClient, obj2 as TaskCompletionSource<*>)
            }
            18 -> {
                FirestoreClient.u(obj as FirestoreClient, obj2 as User)
            }
            19 -> {
                FirestoreClient.q(obj2 as List<*>, obj as FirestoreClient)
            }
            20 -> {
                Obsalio.a(obj as ObsalioConfiguration, obj2 as NMInitSessionListener)
            }
            21 -> {
                EventHandlerProvider.a(obj as EventHandlerProvider, obj2 as Configs)
            }
            22 -> {
                EventSynchronizer.a(obj as EventSynchronizer, obj2 as List<*>)
            }
            23 -> {
                ConfigsFetcher.e(obj as ConfigsFetcher, obj2 as Configs)
            }
            24 -> {
                OptistreamHandler.b(obj as OptistreamHandler, obj2 as OptistreamPersistanceAdapter.EventsBulk)
            }
            25 -> {
                OptistreamHandler.e(obj as OptistreamHandler, obj2 as List<Long>)
            }
            26 -> {
                EventDetailsFragment.onSheetReady(
                    obj as EventDetailsFragment,
                    obj2 as com.google.android.material.bottomsheet.n_2
                )
            }
            /* Ids 27, 28 and the last branch (coupon into the slip, its multiplier, the comment
               input) stand in RunnableTask, which reads the slip's rows and the fragment as the
               build has them; the first commit's lines there:
                    (((obj2 as MainActivity).binding.jalveDorView.binding.content.systemRow as JalveDorSystemBinding)
                        .systemRowView as JalveDorRowView).setTrailingSystemText(coupon.system)
                val len = (obj as BaseCouponFragment).activity
             */
        }
    }


}
