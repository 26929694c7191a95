/*
 * Bundles many single-method callbacks into one class: each instance holds a numeric kind, a
 * target and an argument fixed at construction. When a callback fires, it casts target and
 * argument to the types its branch expects and passes them, with the callback's own parameters, to
 * a static helper or to direct calls. Only onRefresh, execute, onComplete, onTokenReceived and
 * then consult kind; the other methods ignore it. Building an instance with objects of the wrong
 * type for the callback that later fires ends in a ClassCastException. startIfEnabled is an extra
 * entry point outside the interfaces, with CrashGuard checks around each level.
 */
package app.dispatch

import metrics.DropReason

import refresh.RefreshListener

import app.items.BuildChecks
import app.items.LogBehaviorRegistry

import lambdas.TaskRunnable

import app.crash.DeviceSession

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.scheduling.persistence.k_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.obsalio.ObsalioExecutor
import com.obsalio.PushManager
import com.obsalio.TokenResult
import com.obsalio.callbacks.NMPushTokenResultListener
import com.dortatix.android.main.tools.networking.HttpClient
import com.dortatix.android.optistream.OptistreamHandler
import com.dortatix.android.optistream.OptistreamPersistanceAdapter
import com.dortatix.android.realtime.RealtimeManager

import filetransfer.FileReceiver
import filetransfer.FileSource

import fileevents.FileReadyListener

import guard.GuardedWork

import safety.CrashGuard

import java.io.File
import java.util.Date
import java.util.HashMap

import settings.AppSettings

import app.social.authors.AuthorsFragmentLambda

import actions.ArmWithAdapterAction

/**
 * Implements several single-method callback interfaces at once and forwards each call
 * to the wrapped [target] together with [argument]; [kind] selects the branch.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : HttpClient.ErrorListener, GuardedWork<Any?>, k_2<Any?, Any?>, OnCompleteListener<Any?>,
    FirebaseInAppMessagingDisplay, Continuation<Any?, Any?>, TokenResult, HttpClient.SuccessListener<Any?>,
    RefreshListener, FileReadyListener {

    /** Starts the device session once, if the settings and build checks allow it. */
    fun startIfEnabled() {
        // The argument is read as a nullable String and handed to TaskRunnable unchanged, so a
        // null argument reaches it as null.
        val identifier = argument as String?
        if (!CrashGuard.isCrashing(DeviceSession::class.java)) {
            // A null target makes enabled false, so nothing starts, though the BuildChecks refresh
            // below still runs.
            val settings = target as AppSettings?
            try {
                // Stays false if BuildChecks is flagged as crashing or if refresh or isEnabled
                // throws, and either case blocks the start.
                var checksPassed = false
                val enabled = settings != null && settings.featureEnabled
                // static reads; the values are unused
                val registry = LogBehaviorRegistry.instance
                val checks = BuildChecks.instance
                if (!CrashGuard.isCrashing(BuildChecks::class.java)) {
                    try {
                        // refresh() runs before isEnabled() is read; a throw from either goes to
                        // CrashGuard under the BuildChecks class.
                        BuildChecks.instance.refresh()
                        checksPassed = BuildChecks.settings.isEnabled()
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, BuildChecks::class.java)
                    }
                }
                if (enabled && checksPassed) {
                    val session = DeviceSession.instance
                    if (!CrashGuard.isCrashing(session)) {
                        try {
                            // The flag is set before the task is queued, so any later call skips
                            // queueing, even if execute below throws.
                            if (!DeviceSession.started) {
                                DeviceSession.started = true
                                LogBehaviorRegistry.executor().execute(TaskRunnable(identifier, 1))
                            }
                        } catch (e: Throwable) {
                            // Failures here are tied to the session instance, while the outer
                            // catch reports them under the DeviceSession class.
                            CrashGuard.handle(e, session)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(e, DeviceSession::class.java)
            }
        }
    }

    /** Runs the given statement, records events that hit the retry limit, then deletes them. */
    override fun apply(db: Any?): Any? {
        // The persistence layer must pass a SQLiteDatabase, and target must be the store type, or
        // these casts throw.
        val database = db as SQLiteDatabase
        val store = target as com.google.android.datatransport.runtime.scheduling.persistence.m_2
        // The statement from argument runs first, so the counts below reflect whatever it changed.
        database.compileStatement(argument as String).execute()
        // One row per transport: three events with 16+ attempts for transport A and one for B give
        // (3, A) and (1, B), each passed once to F with MAX_RETRIES_REACHED.
        val cursor = database.rawQuery(
            "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
            null,
        )
        try {
            while (cursor.moveToNext()) {
                val count = cursor.getInt(0)
                val transportName = cursor.getString(1)
                store.F(count.toLong(), DropReason.MAX_RETRIES_REACHED, transportName)
            }
        } finally {
            // The cursor is closed even if F throws.
            cursor.close()
        }
        // It uses the same threshold as the count, so the rows just reported are the ones deleted.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun onFileReady(file: File) {
        // source and file are set before onReady runs, so the runnable sees both; with no onReady
        // the values are only stored.
        val receiver = target as FileReceiver
        receiver.source = argument as FileSource
        receiver.file = file
        val onReady = receiver.onReady
        if (onReady != null) {
            onReady.run()
        }
    }

    override fun onRefresh() {
        // Kind 14 turns the refresh indicator on, then invokes the authors lambda; any other kind
        // turns it off first, then invokes the adapter action.
        when (kind) {
            14 -> {
                (target as SwipeRefreshLayout).isRefreshing = true
                (argument as AuthorsFragmentLambda).invoke()
            }
            else -> {
                (target as SwipeRefreshLayout).isRefreshing = false
                (argument as ArmWithAdapterAction).invoke()
            }
        }
    }

    override fun displayMessage(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
            target as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            argument as Activity,
            message,
            callbacks,
        )
    }

    override fun execute(): Any? {
        when (kind) {
            2 -> {
                val store = (target as com.google.android.datatransport.runtime.scheduling.jobscheduling.l_2).c as com.google.android.datatransport.runtime.scheduling.persistence.m_2
                val ids = argument as Iterable<*>
                // An empty id list skips the delete entirely, so no statement is built from an
                // empty set.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " +
                        com.google.android.datatransport.runtime.scheduling.persistence.m_2.V(ids)
                    store.u().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                // Any kind other than 2 lands here: each entry needs a String key and a boxed Int
                // value, so {"x"=2} passes 2L, INVALID_PAYLOD and "x" to F.
                val scheduler = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.l_2
                for (entry in (argument as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (scheduler.i as com.google.android.datatransport.runtime.scheduling.persistence.m_2).F(count, reason, key)
                }
                return null
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 5 passes the stored Task to c; any other kind passes a stored Transaction to a.
            5 -> TransactionRunner.c(target as TransactionRunner, argument as Task<*>, task)
            else -> TransactionRunner.a(target as TransactionRunner, argument as Transaction, task)
        }
    }

    override fun onTokenReceived(token: String?, source: String?) {
        when (kind) {
            // Kind 11 expects an ObsalioExecutor as argument; any other kind expects a Context for
            // PushManager.b.
            11 -> {
                val executor = argument as ObsalioExecutor
                ObsalioExecutor.c(target as NMPushTokenResultListener, executor, token, source)
            }
            else -> PushManager.b(target as PushManager, argument as Context, token, source)
        }
    }

    override fun sendError(e: Exception?) {
        // A null exception is forwarded as is.
        RealtimeManager.a(target as RealtimeManager, argument as List<*>, e)
    }

    override fun sendResponse(response: Any?) {
        // The response must be a String, or the cast throws before the handler is called.
        val bulk = argument as OptistreamPersistanceAdapter.EventsBulk
        val body = response as String
        OptistreamHandler.c(target as OptistreamHandler, bulk, body)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 8 needs a Date argument, kind 9 a HashMap, and any other kind a Task.
        return when (kind) {
            8 -> ConfigFetchHandler.c(target as ConfigFetchHandler, argument as Date, task)
            9 -> ConfigFetchHandler.d(target as ConfigFetchHandler, argument as HashMap<*, *>, task)
            else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, argument as Task<*>, task)
        }
    }
}
