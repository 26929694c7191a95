/*
 * One object stands in for many listener, function and continuation interfaces. A caller builds it
 * with a target and a kind and registers it with whichever API expects one of those interfaces.
 * Each incoming call then casts target, and often the argument, to the type that kind implies.
 * Methods with a single use ignore kind, while accept, apply, execute, handle and then(Task)
 * switch on it and send every unlisted kind to their else branch. The adapter holds no state
 * besides those two fields. A target of the wrong type for its kind fails with ClassCastException
 * only when the callback fires.
 */
package app.dispatch

import input.CommitContentListener

import refresh.RefreshListener

import app.forgotpassword.ProfileFunction

import contentview.ContentBuilder
import contentview.ContentBuilderImpl
import contentview.ContentPayload
import contentview.ViewCompat2

import callbacks.ValueConsumer
import callbacks.ValueFunction

import text.StringUtils

import app.deeplink.BlankTab
import app.deeplink.RegisterTab

import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import app.register.RegisterStateObserver

import com.google.android.datatransport.runtime.v_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.e_2
import com.dortatix.android.main.tools.networking.HttpClient
import com.dortatix.android.realtime.RealtimeManager
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialWidgetState
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.SocialWidgetStateListener

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import app.binding.SearchBindingBase

import app.image.AppUtils


import app.activity.AppServiceHolder
import app.activity.TaggedAdapter

import collections.ArrayUtils

import app.profile.ui.FollowTabsFragment

import app.fragments.LiveStreamBulletinFragment

import app.wrapper.MultiTypeHolder

import inputimpl.InputContentImpl

import app.prefs.SharedPrefs

import logging.DefaultLogger
import vdr.VdrFileManager

import locationlog.LocationLog

import changepassword.ChangePasswordHandler

import app.actions.ResultMapper

import builders.MetricsBuilder

import metrics.MetricsSnapshot

import lambdas.CursorMapper

import linking.DeepLinkInitListener

import guard.GuardedWork

import campaigns.CampaignFetchResponse

/**
 * Implements many single-method callback interfaces at once and forwards each call
 * to the wrapped [target]; [kind] selects the branch where one method serves several uses.
 * These roles call library internals and stay out of the build; the splash's deep-link role
 * (onInitFinished) stands in CallbackAdapter.kt.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : HttpClient.SuccessListener<Any?>, ValueConsumer<Any?>, ValueFunction<Any?, Any?>, SocialWidgetStateListener, e_2,
    RefreshListener, DeepLinkInitListener, GuardedWork<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, CommitContentListener {

    /**
     * Returns false only when a version is already stored and the server's version compares equal
     * to or lower than it, after logging both. With nothing stored it returns true without
     * comparing or logging.
     */
    override fun a(bean: DownLoadFileBean): Boolean {
        val manager = target as VdrFileManager
        val version = bean.fileAccessInfo.version
        if (VdrFileManager.hasStoredVersion()) {
            val spVersion = manager.spVersion
            LocationLog.write("VdrFileManager", "versionNumFromServer is: " + version + ", versionNumSp is: " + spVersion)
            if (version.compareTo(spVersion) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Kinds 2, 4 and 11 pass p1 unchanged to the target's invoke. Kind 23 requires p1 to be a
     * TriggeredInAppMessage and 24 a CampaignFetchResponse. Every other kind, including any
     * unexpected value, treats target as TestDeviceHelper and p1 as CampaignFetchResponse.
     */
    override fun accept(p1: Any?) {
        val t = target
        when (kind) {
            2 -> (t as ChangePasswordHandler).invoke(p1)
            4 -> (t as ProfileFunction).invoke(p1)
            11 -> {
                // static read; the value is unused
                val i = RegisterActivity.DEFAULT_INDEX
                (t as RegisterStateObserver).invoke(p1)
            }
            23 -> FirebaseInAppMessaging.a(t as FirebaseInAppMessaging, p1 as TriggeredInAppMessage)
            24 -> (t as AnalyticsEventsManager).updateContextualTriggers(p1 as CampaignFetchResponse)
            else -> (t as TestDeviceHelper).processCampaignFetch(p1 as CampaignFetchResponse)
        }
    }

    /**
     * Kinds 1, 3 and 10 run the ResultMapper and cast its result to String, so a non-String result
     * throws ClassCastException. Any other kind requires p1 to be a SessionEvent and returns
     * EventGDTLogger's result unchanged.
     */
    override fun apply(p1: Any?): Any? {
        val t = target
        return when (kind) {
            1 -> (t as ResultMapper).invoke(p1) as String
            3 -> (t as ResultMapper).invoke(p1) as String
            10 -> {
                // static read; the value is unused
                val i = RegisterActivity.DEFAULT_INDEX
                (t as ResultMapper).invoke(p1) as String
            }
            else -> EventGDTLogger.a(t as EventGDTLogger, p1 as SessionEvent)
        }
    }

    /** Clears the search query when the widget reaches its end state. */
    override fun onStateChanged(state: SocialWidgetState?) {
        // Any state other than END, including null, leaves the search untouched. When the search
        // text view is null only the text reset is skipped; the query is still set to the fixed
        // &queryreset value rather than to an empty string.
        if (state == SocialWidgetState.END) {
            val fragment = target as FollowTabsFragment
            val searchText: TextView? = (fragment.getBinding() as SearchBindingBase).searchText
            searchText?.text = ""
            fragment.getViewModel().query.value = "&queryreset"
        }
    }

    /**
     * Every refresh is forwarded to the bulletin fragment's scheduleRefresh; kind is not read.
     */
    override fun onRefresh() {
        (target as LiveStreamBulletinFragment).scheduleRefresh()
    }

    /** Inserts content committed by the keyboard into the wrapped edit text. */
    override fun onCommitContent(contentInfo: MultiTypeHolder, flags: Int, opts: Bundle?): Boolean {
        val sdk = Build.VERSION.SDK_INT
        var extras = opts
        // Permission is requested first only on API 25 and above with bit 1 of flags set. If that
        // request throws, the method logs and returns false before anything reaches the edit text.
        if (sdk >= 25 && flags and 1 != 0) {
            try {
                (contentInfo.impl as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (contentInfo.impl as InputContentImpl).unwrap() as Parcelable
            // A copy of opts, or a new Bundle when it is null, receives the content-info extra, so
            // the caller's Bundle is not changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = contentInfo.impl as InputContentImpl
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.getContentUri()))
        val builder: ContentBuilder
        // API 31 and above uses AppServiceHolder as the builder; older versions use the compat
        // builder with clip and source set by hand. Both get the same clip and the value 2, then
        // the same link uri and extras.
        if (sdk >= 31) {
            builder = AppServiceHolder(data, 2)
        } else {
            val compatBuilder = ContentBuilderImpl()
            builder = compatBuilder
            compatBuilder.clip = data
            compatBuilder.source = 2
        }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(extras)
        val payload: ContentPayload = builder.build()
        // The result is true only when receiveContent returns null for the wrapped edit text.
        return ViewCompat2.receiveContent(target as AppCompatEditText, payload) == null
    }

    /**
     * Kinds 12 and 13 and the else branch each open a transaction on the database the store's u()
     * returns. Each marks it successful only after its work returns and ends it in finally, so an
     * exception leaves it unmarked and SQLite rolls it back.
     */
    override fun execute(): Any? {
        val t = target
        return when (kind) {
            12 -> {
                val store = (t as com.google.android.datatransport.runtime.scheduling.jobscheduling.l_2).i as com.google.android.datatransport.runtime.scheduling.persistence.m_2
                val database: SQLiteDatabase = store.u()
                database.beginTransaction()
                try {
                    com.google.android.datatransport.runtime.scheduling.persistence.m_2.o(store, database)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            13 -> {
                // Both casts must succeed, so the target has to be an m_2 that is also a d_2.
                val store = t as com.google.android.datatransport.runtime.scheduling.persistence.d_2 as com.google.android.datatransport.runtime.scheduling.persistence.m_2
                // static read; the value is unused
                val defaults = MetricsSnapshot.DEFAULT
                // The builder starts with an empty entry list, a null source and summary and an
                // empty name, and the map starts empty. Both are handed with the cursor to m_2.c,
                // whose result this kind returns.
                val builder = MetricsBuilder(4, false)
                builder.source = null
                builder.entries = ArrayList()
                builder.summary = null
                builder.name = ""
                val map = HashMap<Any?, Any?>()
                val database = store.u()
                database.beginTransaction()
                try {
                    val cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    val result = try {
                        com.google.android.datatransport.runtime.scheduling.persistence.m_2.c(store, map, builder, cursor)
                    } finally {
                        // The cursor is closed in this inner finally before the transaction ends,
                        // whether or not the row handling throws.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
            }
            // Unlike the other store kinds, 14 returns t()'s result with no transaction opened
            // here.
            14 -> (t as com.google.android.datatransport.runtime.scheduling.persistence.e_2 as com.google.android.datatransport.runtime.scheduling.persistence.m_2).t()
            else -> {
                val uploader = t as com.google.android.datatransport.runtime.scheduling.jobscheduling.n_2
                val database = (uploader.b as com.google.android.datatransport.runtime.scheduling.persistence.m_2).u()
                database.beginTransaction()
                val list = try {
                    // The distinct select with the join on events returns each transport context
                    // once, and only if at least one event row refers to it.
                    val contexts = com.google.android.datatransport.runtime.scheduling.persistence.m_2.i0(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>(),
                        ),
                        CursorMapper(4),
                    ) as List<*>
                    database.setTransactionSuccessful()
                    contexts
                } finally {
                    database.endTransaction()
                }
                // The loop runs after the transaction has ended and calls uploader.c.a with 1 for
                // each context found. No contexts means no calls, and the branch returns null.
                for (context in list as List<v_2>) {
                    uploader.c.a(context, 1)
                }
                null
            }
        }
    }

    /**
     * Kind 16 targets the native-component proxy, 17 a CrashlyticsRemoteConfigListener, and any
     * other kind a ProxyAnalyticsConnector; each is handed the same provider.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            16 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            17 -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
            else -> ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)
        }
    }

    override fun sendResponse(response: Any?) {
        // Ignores kind; the response must be a String or the cast throws.
        RealtimeManager.b(target as RealtimeManager, response as String)
    }

    override fun then(p1: Any?): Task<Any?> {
        // Ignores kind; p1 must be a ConfigContainer and target a FetchResponse.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, p1 as ConfigContainer) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        val t = target
        // Kinds 18 to 22 cast target to a SessionReportingCoordinator, a CountDownLatch, a
        // Runnable, a SuccessContinuation and a Transaction in turn. Any other kind requires
        // target to be a Task and passes both tasks on.
        return when (kind) {
            18 -> SessionReportingCoordinator.b(t as SessionReportingCoordinator, task)
            19 -> Utils.a(t as CountDownLatch, task)
            20 -> CrashlyticsWorker.d(t as Runnable, task)
            21 -> CrashlyticsWorker.e(t as SuccessContinuation<*, *>, task)
            22 -> Transaction.a(t as Transaction, task)
            else -> FirebaseRemoteConfig.e(t as Task<*>, task)
        }
    }
}
