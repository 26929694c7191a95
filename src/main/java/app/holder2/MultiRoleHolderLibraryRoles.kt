/*
 * Bundles many unrelated callback roles into one class: kind picks the role, and primary and
 * secondary hold that role's two collaborators, whose types change from kind to kind and even from
 * method to method. Each constructor sets the kind and fills the slots. A role method casts the
 * slots to what it needs, so calling it on a holder built for another role fails with
 * ClassCastException. Roles include Room queries, install-referrer completion, emoji spans, window
 * insets, device info and the FCM push provider, which passes geofence work to a GeofenceManager
 * in secondary.
 */
package app.holder2

import adinfo.AdIdInfo
import binding.ViewBinding
import branch.BestsController
import branch.BestsFlowCollector
import branch.BranchLogger
import branch.InstallSource
import app.binding.holder.ViewModelLazy
import codec.ByteString
import codec.ByteStrings
import codec.SegmentBuffer
import collection.CompactMap
import continuations.ReplaceItemsContinuation
import coroutines.CancelableJob
import coroutines.CompletableResult
import coroutines.CoroutineBuilders
import coroutines.Dispatchers
import coroutines.FeedStore
import decoding.DecodeSizeListener
import disposable.Disposer
import disposal.DisposableSlots
import emoji.EmojiCallback
import emoji.EmojiGlyphSpan
import emoji.EmojiInfo
import emoji.ReplacementSpannable
import emojitext.EmojiEditableFactory
import emojitext.EmojiTextWatcher
import encoding.EncodeOptions
import encoding.EncodeStrategy
import encoding.FileEncoder
import errors.FatalErrors
import events.EventData
import hareport.HaReporter
import hareport.ReportChannel
import imaging.BitmapFileEncoder
import imaging.BitmapWrapper
import imaging.SocialKingsViewModelLambda
import app.geofence.InAppReviewListener
import json.JsonEscapes
import app.analytics.AnalyticsEvents
import operators.DisposableReference
import operators.ErrorHookSingle
import pager.SwipePager
import report.ReportMode
import pool.BitmapCache
import app.geofence.AdIdFetcher
import app.geofence.GeofenceManager
import app.geofence.InstallReferrerFetcher
import app.geofence.LastLocationCallback
import provider.ReviewFailureListener
import app.geofence.TokenCallback
import reactive.DeleteIbanDialogCompanion
import app.binding.holder.Logger2
import referrer.ReferrerInfo
import reportconfig.ReporterConfig
import requests.RequestTreeNode
import resource.BestsScrollListener
import app.tasks.AddAccountBinding
import scheduling.IoDispatcher
import tasks.DeferredTask
import util.LoginProvider
import viewcompat.OnSetExtrasListener
import viewcompat.ViewCompat2
import viewcompat.WindowInsetsHolder
import workdb.EntityInserter
import workdb.WorkRecord
import workstate.OperationState

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.huawei.wisesecurity.kfs.exception.ParamException
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.obsalio.AdIdResult
import com.obsalio.C0_2
import com.obsalio.GeofenceEventType
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.RequestBase
import com.obsalio.TokenResult
import com.obsalio.v0_2
import com.obsalio.z0_2

import io.reactivex.exceptions.CompositeException

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/** MultiRoleHolder's library roles, R8-merged into it, as the first commit holds them (supertypes whole); the app's roles (view binding, gradient stops, the matcher and multiplier-view holders) stand in MultiRoleHolder only, as do its two plain secondary constructors. They read library internals that no served library exposes; out of the build (README, core). */
class MultiRoleHolderLibraryRoles(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : HACapability, FileEncoder, InstallReferrerStateListener, RequestTreeNode, OnSetExtrasListener,
    androidx.work.y_2, DeleteIbanDialogCompanion, Logger2, NMProviderComponent, z0_2, EmojiCallback,
    ViewBinding {

    /**
     * Kind 9 gets a LiveData and a future, then an initial state. Every other kind gets an empty
     * AtomicReference and an empty CompactMap.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            9 -> {
                primary = MutableLiveData<Any?>()
                secondary = androidx.work.impl.utils.futures.k_2<Any?>()
                // setState casts both slots, so it can run only after they are assigned above.
                setState(androidx.work.y_2.K)
            }

            else -> {
                primary = AtomicReference<Any?>()
                secondary = CompactMap(0)
            }
        }
    }

    /**
     * The database stays in primary for the queries below. secondary gets an EntityInserter, built
     * with 6 for kind 13 and with 1 for every other kind, which insertInTransaction uses.
     */
    constructor(workDatabase: WorkDatabase_Impl, kind: Int) : this(kind, workDatabase, null) {
        secondary = when (kind) {
            13 -> EntityInserter(workDatabase, 6)
            else -> EntityInserter(workDatabase, 1)
        }
    }

    /**
     * Kind 5: secondary is the context that buildDeviceInfo and getAppVersion read, and primary
     * starts as an AdIdInfo with no ad id and a zero tracking flag.
     */
    constructor(context: Context) : this(5, null, null) {
        secondary = context
        val adIdInfo = AdIdInfo()
        adIdInfo.adId = null
        adIdInfo.trackingFlag = 0
        primary = adIdInfo
    }

    /**
     * Kind 20: the watcher is attached to the field and kept in secondary, and the editable
     * factory is one instance shared by the whole process.
     */
    constructor(editText: EditText) : this(20, editText, null) {
        val watcher = EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // The outer check skips the lock once the factory exists. The inner check stops two
        // threads that both passed the outer check from each creating one.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    // A failed class lookup is swallowed and leaves watcherClass as it was; the
                    // factory is stored either way.
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Runs after the watcher is attached, and every field built this way gets the same factory
        // instance.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Kind 8: primary is a Rect that applyWindowInsets reuses on every call, and secondary is the
     * pager whose children receive the insets.
     */
    constructor(pager: SwipePager) : this(8, Rect(), pager)

    /**
     * Kind 11 replaces whatever the DisposableReference in primary held, kind 14 sets the
     * ReplaceItemsContinuation in secondary once through DisposableSlots.setOnce, and other kinds
     * forward to primary.
     */
    override fun onSubscribe(disposable: Disposer) {
        when (kind) {
            11 -> DisposableSlots.replace(primary as DisposableReference, disposable)
            14 -> DisposableSlots.setOnce(secondary as ReplaceItemsContinuation, disposable)
            else -> (primary as DeleteIbanDialogCompanion).onSubscribe(disposable)
        }
    }

    companion object {
        /**
         * Shared by every holder and created lazily, under the class lock, in onEvent.
         */
        @JvmField
        var reporter: HaReporter? = null

        /**
         * Decodes through ImageDecoder with a DecodeSizeListener built from the requested size and
         * options. Any drawable type other than AnimatedImageDrawable fails with an IOException
         * naming it, and an animated result is wrapped in a SocialKingsViewModelLambda with 2.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: EncodeOptions,
        ): SocialKingsViewModelLambda {
            val drawable = ImageDecoder.decodeDrawable(source, DecodeSizeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return SocialKingsViewModelLambda(drawable, 2)
        }

        /**
         * Null when BestsController has no instance; otherwise the controller's holder, which may
         * itself be null.
         */
        @JvmStatic
        fun currentInstance(): MultiRoleHolder? {
            val controller = BestsController.instance() ?: return null
            return controller.holder
        }

        /**
         * True for null, the empty string and the bnc_no_value placeholder; false for abc.
         */
        @JvmStatic
        fun isNoValue(str: String?): Boolean = TextUtils.isEmpty(str) || str == "bnc_no_value"

        /**
         * Each string is escaped into the one buffer between two byte-34 writes, then drained into
         * a ByteString, so the next string starts from an empty buffer. An IOException from the
         * buffer is rethrown as an AssertionError, so callers need not declare it.
         */
        @JvmStatic
        fun quoteJsonStrings(vararg strings: String): MultiRoleHolder {
            return try {
                val byteStrings: Array<ByteString?> = arrayOfNulls(strings.size)
                val buffer = SegmentBuffer()
                for (i in strings.indices) {
                    val string = strings[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    var index = 0
                    while (index < length) {
                        val charAt = string[index]
                        val replacement: String
                        if (charAt < '\u0080') {
                            val escaped = replacements[charAt.code]
                            if (escaped == null) {
                                index++
                                continue
                            }
                            replacement = escaped
                        } else if (charAt == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            // Any other non-ASCII character needs no escape and is copied with its
                            // run.
                            if (charAt != '\u2029') {
                                index++
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, string)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                        index++
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, string)
                    }
                    buffer.writeByte(34)
                    // readByte takes one byte off the front; readByteString then takes all
                    // remaining bytes, which leaves the buffer empty.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                // Kind 21 keeps a copy of the input array, so later changes to the caller's array
                // do not reach it, plus the encoded forms in the same order.
                MultiRoleHolder(21, strings.clone(), ByteStrings.of(*byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the BitmapCache in
     * primary and encoded by the BitmapFileEncoder in secondary, whose answer is returned.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val resource = data as BestsScrollListener
        val bitmap = BitmapWrapper((resource.get() as BitmapDrawable).bitmap, primary as BitmapCache)
        return (secondary as BitmapFileEncoder).encode(bitmap, file, options)
    }

    /**
     * An entry whose flags include 4 is accepted without a span. Otherwise the first call wraps
     * the sequence, reusing it when it is already Spannable and copying it into a SpannableString
     * when not, and each call adds an EmojiGlyphSpan over start..end. Both paths return true.
     */
    override fun filter(sequence: CharSequence, start: Int, end: Int, info: EmojiInfo): Boolean {
        if ((info.flags and 4) > 0) return true
        if (primary as ReplacementSpannable? == null) {
            primary = ReplacementSpannable(
                if (sequence is Spannable) sequence else SpannableString(sequence),
            )
        }
        val span = EmojiGlyphSpan(info)
        (primary as ReplacementSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Each list entry whose runtime class is exactly that of the request in primary (a subclass
     * does not match) becomes a DeferredTask that is passed to execute on dispatcher.a.
     */
    override fun d(list: ArrayList<*>) {
        for (i in 0 until list.size) {
            if ((list[i] as C0_2).javaClass == (primary as RequestBase).javaClass) {
                val dispatcher = (secondary as v0_2).c
                val request = list[i] as C0_2
                dispatcher.a.execute(DeferredTask(dispatcher, request, 22, false))
            }
        }
    }

    /**
     * Null until filter has wrapped a sequence; after that, the spannable that holds the emoji
     * spans.
     */
    override fun getContent(): Any? = primary as ReplacementSpannable?

    override fun applyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        // Kind 8 lets the view take the insets first. Unless they were consumed, each pager child
        // gets the same insets and each side becomes the smallest value seen. Example: left 24
        // from the view and children returning 0 and 24 gives left 0.
        return when (kind) {
            8 -> {
                var applied = ViewCompat2.applyInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    val rect = primary as Rect
                    rect.left = applied.leftInset()
                    rect.top = applied.topInset()
                    rect.right = applied.rightInset()
                    rect.bottom = applied.bottomInset()
                    val pager: ViewGroup = secondary as SwipePager
                    val childCount = pager.childCount
                    for (i in 0 until childCount) {
                        val childInsets = ViewCompat2.dispatchInsets(pager.getChildAt(i), applied)
                        rect.left = Math.min(childInsets.leftInset(), rect.left)
                        rect.top = Math.min(childInsets.topInset(), rect.top)
                        rect.right = Math.min(childInsets.rightInset(), rect.right)
                        rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
                    }
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom)
                }
                applied
            }
            else -> {
                // Other kinds copy the a, b and c fields of the object in secondary into a fresh
                // instance and pass it, with the view and insets, to primary, so changes through
                // the copy leave secondary's fields as stored. The insets are returned unchanged.
                val padding = com.google.android.material.internal.o_2()
                val source = secondary as com.google.android.material.internal.o_2
                padding.a = source.a
                padding.b = source.b
                padding.c = source.c
                (primary as com.google.android.material.bottomsheet.c_2).a(view, insets, padding)
                insets
            }
        }
    }

    /**
     * Kind 11 forwards to secondary and kind 14 to the Logger2 in primary. Other kinds first call
     * InAppMessageStreamManager.t with the error; a throw from it goes through
     * FatalErrors.throwIfFatal, and if that returns, both errors are joined in a
     * CompositeException and forwarded to primary in place of the original.
     */
    override fun onError(throwable: Throwable) {
        when (kind) {
            11 -> {
                (secondary as DeleteIbanDialogCompanion).onError(throwable)
                return
            }
            14 -> {
                (primary as Logger2).onError(throwable)
                return
            }
            else -> {
                var error: Throwable = throwable
                try {
                    val callback = (secondary as ErrorHookSingle).callback
                    InAppMessageStreamManager.t(error)
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    error = CompositeException(error, e)
                }
                (primary as DeleteIbanDialogCompanion).onError(error)
                return
            }
        }
    }

    /**
     * Same routing as onError: kind 11 goes to secondary, kind 14 to the Logger2 in primary, and
     * others to primary.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            11 -> (secondary as DeleteIbanDialogCompanion).onSuccess(obj)
            14 -> (primary as Logger2).onSuccess(obj)
            else -> (primary as DeleteIbanDialogCompanion).onSuccess(obj)
        }
    }

    /**
     * Completes the job with null only while its state object is a FeedStore; in any other state
     * the disconnect changes nothing.
     */
    override fun onInstallReferrerServiceDisconnected() {
        val deferred: CancelableJob = primary as CompletableResult
        if (CancelableJob.STATE.get(deferred) is FeedStore) {
            deferred.makeCompleting(null)
        }
    }

    /**
     * Only response code 0 reads the referrer. An exception while reading is logged and the job
     * still completes, with null details; other codes complete with null. In both branches the
     * client connection is ended after the job completes.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        BranchLogger.logDebug("Caught getHuaweiAppGalleryReferrerDetails onInstallReferrerSetupFinished response code: $responseCode")
        val deferred: CancelableJob = primary as CompletableResult
        var details: ReferrerInfo? = null
        val client = secondary as InstallReferrerClient
        if (responseCode == 0) {
            try {
                val installReferrer = client.installReferrer
                val key = InstallSource.Huawei_App_Gallery.key
                val installBeginTimestampSeconds = installReferrer.installBeginTimestampSeconds
                val referrer = installReferrer.installReferrer
                val referrerClickTimestampSeconds = installReferrer.referrerClickTimestampSeconds
                details = ReferrerInfo(
                    key, referrer, installBeginTimestampSeconds, true, referrerClickTimestampSeconds,
                )
            } catch (e: Exception) {
                BranchLogger.logDebug("Caught getHuaweiAppGalleryReferrerDetails exception: $e")
            }
            deferred.makeCompleting(details)
        } else {
            BranchLogger.logDebug("Caught getHuaweiAppGalleryReferrerDetails response code: $responseCode")
            deferred.makeCompleting(null)
        }
        client.endConnection()
    }

    /**
     * Every resource encoded through this role counts as transformed, whatever the options.
     */
    override fun getStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.TRANSFORMED

    /**
     * Depth-first: each fragment's children are collected before its own request manager, which is
     * looked up by the fragment's lifecycle in the retriever held in secondary. A fragment with no
     * manager adds nothing.
     */
    fun collectRequestManagers(fragmentManager: FragmentManager, set: HashSet<Any?>) {
        val list = fragmentManager.c.f()
        val size = list.size
        for (i in 0 until size) {
            val fragment = list[i] as Fragment
            collectRequestManagers(fragment.childFragmentManager, set)
            val lifecycle = fragment.lifecycle
            val retriever = secondary as AddAccountBinding
            LoginProvider.checkThread()
            val requestManager =
                (retriever.managersByLifecycle as HashMap<*, *>)[lifecycle] as com.bumptech.glide.p_2?
            if (requestManager != null) {
                set.add(requestManager)
            }
        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns, so a throw leaves the
     * transaction unmarked and endTransaction in finally rolls it back.
     */
    fun insertInTransaction(record: WorkRecord) {
        val db: RoomDatabase = primary as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (secondary as EntityInserter).insert(record)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Needs currentInstance() to be non-null, as the !! throws otherwise. The secure android_id is
     * read only when there is a context and the current instance's ad id is empty. In every other
     * case, or when that lookup gives null, a stored random UUID is used and isReal becomes false.
     */
    fun buildDeviceInfo(): BestsFlowCollector {
        val info = BestsFlowCollector()
        info.isReal = true
        info.id = "bnc_no_value"
        val empty = TextUtils.isEmpty((currentInstance()!!.primary as AdIdInfo).adId)
        val context = secondary as Context?
        var string: String? =
            if (context != null && empty) Settings.Secure.getString(
                context.contentResolver,
                "android_id",
            ) else null
        // A UUID is generated and saved only when the stored value is empty or the placeholder;
        // later calls reuse it.
        if (string == null) {
            string = ViewModelLazy.getInstance(context).getString("bnc_randomly_generated_uuid")
            if (TextUtils.isEmpty(string) || string == "bnc_no_value") {
                string = UUID.randomUUID().toString()
                ViewModelLazy.getInstance(context).setString("bnc_randomly_generated_uuid", string)
            }
            info.isReal = false
        }
        info.id = string
        return info
    }

    /**
     * Starts the walk from the FragmentManager in primary; collecting into a set reports each
     * request manager once.
     */
    override fun getManagers(): Set<Any?> {
        val hashSet = HashSet<Any?>()
        collectRequestManagers(primary as FragmentManager, hashSet)
        return hashSet
    }

    /**
     * A null context, a failed lookup, or an empty or null versionName gives the bnc_no_value
     * placeholder. TextUtils.isEmpty treats null as empty, so the !! is reached only with a
     * non-empty name.
     */
    fun getAppVersion(): String {
        val context = secondary as Context?
        val versionName: String? = if (context != null) {
            try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                BranchLogger.logError("Caught Exception, error obtaining AppVersion " + e.message)
                ""
            }
        } else {
            ""
        }
        return if (TextUtils.isEmpty(versionName)) "bnc_no_value" else versionName!!
    }

    /**
     * Returns null when no row has the key or its long_value is NULL. The cursor and query are
     * released in finally, after the value is read.
     */
    fun getLongPreference(key: String): Long? {
        val query = RoomSQLiteQuery.a(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val db: RoomDatabase = primary as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val result: Long? = null
        val cursor = db.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * A null id binds SQL NULL, which = never matches, so the list comes back empty; DISTINCT
     * keeps each tag once. The cursor and query are released even if reading fails.
     */
    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String> {
        val query = RoomSQLiteQuery.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val db: RoomDatabase = primary as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        return try {
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Posts the state to the LiveData in primary, which delivers it on the main thread later. An
     * x_2 state is also passed to the future's i, a v_2 state passes its i to j, and any other
     * state is only posted.
     */
    fun setState(state: OperationState) {
        (primary as MutableLiveData<Any?>).postValue(state)
        val succeeded = state is androidx.work.x_2
        val future = secondary as androidx.work.impl.utils.futures.k_2<Any?>
        if (succeeded) {
            future.i(state as androidx.work.x_2)
            return
        }
        if (state is androidx.work.v_2) {
            future.j(state.i)
        }
    }

    override fun onComplete() {
        (primary as Logger2).onComplete()
    }

    /**
     * Serialized on MultiRoleHolder's class so that the shared reporter is created once across
     * threads. If creation throws ParamException, reporter stays null, the event is dropped and
     * the next event tries again. REPORT_ALWAYS in primary turns off the oobe check before each
     * report.
     */
    override fun onEvent(context: Context?, eventId: String?, eventData: EventData) {
        synchronized(MultiRoleHolder::class.java) {
            if (reporter == null) {
                val created: HaReporter? = try {
                    HaReporter(context, secondary as String, ReporterConfig())
                } catch (e: ParamException) {
                    AnalyticsEvents.error("BaseReporter", "HaReporter instance exception: {0}", e.message)
                    null
                }
                reporter = created
            }
            val current = reporter
            if (current != null) {
                if (ReportMode.REPORT_ALWAYS == primary as ReportMode?) {
                    AnalyticsEvents.info("BaseReporter", "set OobeCheckOff.")
                    current.settings.oobeCheck = false
                }
                current.report(context, eventData, ReportChannel.HIANALYTICS_MAINTENANCE)
            }
        }
    }

    /**
     * Fixed values for the Google push provider: the Play services version constant, the store's
     * app-details prefix and the provider name.
     */
    override fun getMainServiceVersionNr(): Int {
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    }

    override fun getMarketUrl(): String? {
        return "https://play.google.com/store/apps/details?id="
    }

    override fun getProvider(): String {
        return "google"
    }

    /**
     * Only FCM messages whose data carries the _nm key count; anything else, null included, is
     * false.
     */
    override fun isObsalioRemoteMsg(o: Any?): Boolean {
        return o is RemoteMessage && o.data.containsKey("_nm")
    }

    /**
     * Copies every data entry into a Bundle as a string and reports it with the sender id. A null
     * data map, or an object that is not an FCM RemoteMessage, is reported as an error text with a
     * null bundle.
     */
    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        if (remoteMessage is RemoteMessage) {
            if (remoteMessage.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
                return
            }
            val bundle = Bundle()
            for (key in remoteMessage.data.keys) {
                bundle.putString(key, remoteMessage.data[key])
            }
            result.onRemoteMessageParsed(remoteMessage.senderId, bundle, null)
            return
        }
        result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
    }

    /**
     * Launches AdIdFetcher as a coroutine in an IO-dispatcher scope and returns at once; the
     * result is handed to the fetcher and not called here.
     */
    override fun getAdId(context: Context, result: AdIdResult) {
        val defaultScheduler = Dispatchers.defaultScheduler
        CoroutineBuilders.launchDefault(
            CoroutineBuilders.createScope(IoDispatcher.INSTANCE),
            null,
            null,
            AdIdFetcher(context, result, null),
            3,
        )
    }

    /**
     * Same pattern with InstallReferrerFetcher, which gets the referrer key and value; here the
     * default scheduler is also passed as the second argument.
     */
    override fun trackInstallReferrer(
        context: Context,
        referrerKey: String?,
        referrerValue: String?,
        result: InstallReferrerResult,
    ) {
        val defaultScheduler = Dispatchers.defaultScheduler
        CoroutineBuilders.launchDefault(
            CoroutineBuilders.createScope(IoDispatcher.INSTANCE),
            Dispatchers.defaultScheduler,
            null,
            InstallReferrerFetcher(context, referrerKey, referrerValue, result, null),
            2,
        )
    }

    /**
     * The default Firebase app is initialized first if none exists, since
     * FirebaseMessaging.getInstance needs one. getIdentifier gives 0 when no
     * secondaryFirebaseAppName string exists. A non-empty name whose app has a messaging component
     * supplies the token through TokenCallback with 0; otherwise the default instance does, with
     * 1.
     */
    override fun getDeviceToken(senderId: String, result: TokenResult) {
        val context = primary as Context
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
        val identifier = context.resources.getIdentifier(
            "secondaryFirebaseAppName",
            "string",
            context.packageName,
        )
        var instance: FirebaseApp? = null
        if (identifier != 0) {
            val appName = context.resources.getString(identifier)
            if (!TextUtils.isEmpty(appName)) {
                instance = FirebaseApp.getInstance(appName)
            }
        }
        if (instance != null && instance.get(FirebaseMessaging::class.java) != null) {
            instance.get(FirebaseMessaging::class.java).token.addOnCompleteListener(TokenCallback(result, 0))
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCallback(result, 1))
    }

    /**
     * Needs a GeofenceManager in secondary. Updates with priority 100 are requested on the calling
     * thread's looper and go to a LastLocationCallback. On a thread without a looper, or when the
     * manager has no client, it returns without calling the result.
     */
    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        val manager = secondary as GeofenceManager
        val request = LocationRequest.create()
        request.setPriority(100)
        val looper = Looper.myLooper()
        if (looper != null) {
            val locationClient = manager.locationClient
            if (locationClient != null) {
                locationClient.requestLocationUpdates(
                    request,
                    LastLocationCallback(manager, locationOperationResult),
                    looper,
                )
                return
            }
        }
    }

    /**
     * Unlike GeofenceManager.handleGeofenceTransition, a missing event, an event error and an
     * empty list of triggering geofences are each reported as failures. The triggering location
     * reaches the manager's sendLocation before any event.
     */
    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<Geofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult,
    ) {
        val manager = secondary as GeofenceManager
        val event: GeofencingEvent? = if (intent == null) null else GeofencingEvent.fromIntent(intent)
        if (event == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }
        if (event.hasError()) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${event.errorCode}")
            return
        }
        val triggeringGeofences = event.triggeringGeofences
        if (triggeringGeofences != null && !triggeringGeofences.isEmpty()) {
            manager.sendLocation(event.triggeringLocation, locationOperationResult)
            val geofenceTransition = event.geofenceTransition
            // Following the log texts, code 2 is handled as exit and code 4 as enter; any other
            // code reports nothing beyond the location step.
            if (geofenceTransition != 2) {
                if (geofenceTransition == 4) {
                    for (geofence in triggeringGeofences) {
                        logger.i("Send geofence ENTER event for id = ${geofence.requestId}")
                        val requestId = geofence.requestId
                        locationOperationResult.prepareGeofenceEvent(requestId, GeofenceEventType.ENTER)
                    }
                }
            } else {
                var exitedController = false
                for (geofence in triggeringGeofences) {
                    // The controller region, known by its fixed request id, gets no exit event;
                    // leaving it only sets the flag.
                    if (TextUtils.equals(geofence.requestId, "netmeraGeofenceRequestId313")) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        exitedController = true
                        continue
                    }
                    logger.i("Send geofence EXIT event for id = ${geofence.requestId}")
                    val requestId = geofence.requestId
                    locationOperationResult.prepareGeofenceEvent(requestId, GeofenceEventType.EXIT)
                }
                // Runs after the other exits are reported and calls setUpGeofences with flag true
                // and the list passed in.
                if (exitedController) {
                    manager.setUpGeofences(manager.context, true, geofences, logger, locationOperationResult)
                }
            }
            return
        }
        locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
    }

    /**
     * Pure delegation to the GeofenceManager in secondary, with every argument unchanged.
     */
    override fun performLocationOperations(
        context: Context,
        flag: Boolean,
        configGeofenceList: List<Geofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult,
    ) {
        (secondary as GeofenceManager).setUpGeofences(
            context,
            flag,
            configGeofenceList,
            logger,
            locationOperationResult,
        )
    }

    /**
     * The review manager is built on the application context, or on the activity when there is
     * none. The activity is still passed to InAppReviewListener for the completion step, and
     * failures go to ReviewFailureListener.
     */
    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext ?: activity
        val reviewManager = com.google.android.play.core.review.b_2(
            com.google.android.play.core.review.f_2(context),
        )
        reviewManager.b()
            .addOnCompleteListener(InAppReviewListener(activity, reviewManager, logger, 2))
            .addOnFailureListener(ReviewFailureListener(logger, 0))
    }

    override fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        val manager = secondary as GeofenceManager
        // Accepts 1 to 95 inclusive: 95 is stored, while 96 or 0 only logs and leaves the limit as
        // it was.
        if (limit >= 1 && limit <= 95) {
            manager.activeGeofenceLimit = limit
            return
        }
        logger.i("Geofence active limit must be between 1 and 95")
    }
}
