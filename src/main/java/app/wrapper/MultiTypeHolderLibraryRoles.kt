package app.wrapper

import adapter.ConnectionAdapter
import ads.AdsParamsFetcher
import ads.WaitLock
import android.content.ClipDescription
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.work.impl.WorkDatabase
import base.ByteReader
import base.TripleHolder
import binding.BindingRoot
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse
import com.huawei.location.RequestUpdatesExTaskCall
import com.huawei.location.base.activity.callback.ARCallback
import com.huawei.location.router.RouterResponse
import com.huawei.location.router.entity.StatusInfo
import com.obsalio.EventGeofence
import com.obsalio.EventLocation
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.NMLocationManager
import com.obsalio.ObsalioLogEvent
import com.obsalio.y0_2
import compat.FlingTarget
import compat.InsetsListener
import compat.WindowInsetsHolder
import content.PlatformContentInfo
import delegate.PanelState
import delegate.WindowDelegate
import factory.Factory
import functions.DataProducer
import handlers.HandlerFactory
import listeners.ClickListener
import location.UpdatesCallback
import logging.LogUtil
import model.LongPreference
import platform.DialogAction
import platform.DialogProtocol
import platform.UriBuilder
import pool.FixedSizePool
import provider.InstanceProvider
import recognition.ActivityTypeHolder
import registry.FactoryEntry
import settings.SdkSettings
import text.SeparatorSource
import transport.PollingRequest
import app.register.validation.Validator
import app.holder2.ViewFinder
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Objects
import okhttp3.Callback

/**
 * One holder type serves many callback interfaces. Each method casts target to the type it
 * expects, so calling a method that does not match what this instance was built with throws
 * ClassCastException.
 */
/** MultiTypeHolder's library roles, R8-merged into it, as the first commit holds them (supertypes whole); the app's roles stand in MultiTypeHolder only. They read library internals that no served library exposes; out of the build (README, core). */
class MultiTypeHolderLibraryRoles : ByteReader,
    DataRewinder<Any>,
    ARCallback,
    InstanceProvider<Any?>,
    FlingTarget,
    ConnectionAdapter,
    InsetsListener,
    SeparatorSource,
    LocationOperationResult,
    ClickListener,
    UpdatesCallback,
    Validator,
    MenuPresenter.Callback,
    BindingRoot, Callback {
    /* kind, target and the constructor that sets both stand in MultiTypeHolder, as do the app's
       roles: the empty-state onClick, getRoot, isValid, the engine.io poll callback (onResponse,
       onFailure) and hideKeyboard. The first commit's lines there that MultiTypeHolder words
       otherwise (onClick's head and its filter-3 branch, the poll response's reads):
    override fun onClick(primaryAction: Boolean) {
                    3 -> {
        target2.emit("responseHeaders", response.headers().toMultimap())
                PollingRequest.handleSuccess(target2)
                target2.emit("error", IOException(Integer.toString(response.code())))
     */

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    // An async handler's messages are not held back by synchronous barriers on the
                    // main looper.
                    handler = HandlerFactory.createAsync(mainLooper)
                } else {
                    // Older platforms only expose the async constructor through reflection
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                java.lang.Boolean.TYPE
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
            24 -> target = FixedSizePool(20)
            else -> target = ArrayList<Any?>()
        }
    }

    constructor(parameters: Bundle?, action: String) {
        kind = 28
        var bundle = parameters

        // A null bundle is replaced by an empty one so the query is always built.
        bundle = bundle ?: Bundle()
        val valuesAsList = DialogAction.values().map { it.rawValue }
        var uri =
            if (valuesAsList.contains(action)) {
                UriBuilder.buildUri(
                    String.format(
                        "%s",
                        *arrayOf("fb.gg")
                    ), "/dialog/" + action,
                    bundle
                )
            } else {
                UriBuilder.buildUri(
                    DialogProtocol.getDialogAuthority(), SdkSettings.getApiVersion() + "/dialog/" + action,
                    bundle
                )
            }
        target = uri
    }


    constructor(produceNewData: DataProducer) {
        kind = 14
        target = produceNewData
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        kind = 10
        // The platform content type is used from API 25, and the triple holder carries the same
        // three values below that.
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            target = TripleHolder(contentUri, description, linkUri, 9)
        }
    }

    override fun onSuccess() {
        // A success response is built locally with status codes 0 and 0 and handed to the task
        // call.
        val response: RouterResponse =
            RouterResponse(
                Gson().toJson(
                    RequestLocationUpdatesResponse()
                ), StatusInfo(0, 0, "success")

            )
        val taskCall = target as RequestUpdatesExTaskCall
        taskCall.onComplete(response)
    }

    override fun b() {

    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // The bytes are read big-endian, and the first byte read becomes the high byte. For
        // example, 0x01 followed by 0x02 gives 258.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun d(): Any {
        // Calling position through Buffer binds to Buffer.position(int), which exists on every
        // runtime. The covariant ByteBuffer override only exists from Java 9 on. The buffer is
        // rewound to 0 so it can be read again from the start.
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // End of stream throws instead of returning -1, so callers never mistake -1 for a data
        // byte.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

    override fun startFling(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running fling untouched. Otherwise the
        // current fling stops before the new one starts.
        if (velocity == 0f) return false
        stopFling()
        (target as NestedScrollView).d(velocity.toInt())
        return true
    }


    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsHolder?
    ): WindowInsetsHolder? {
        val appBarLayout = target as AppBarLayout
        // Insets are kept only when the layout fits system windows, and null is stored otherwise.
        // The redraw flag and relayout change only when the stored value actually changes. The
        // insets are returned unconsumed.
        val applyedInsets: WindowInsetsHolder? =
            if (appBarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(
                appBarLayout.g,
                applyedInsets
            )
        ) {
            appBarLayout.g = applyedInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    override fun get(): Any? {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name, and the result may be null.
        return (target as Context).getSystemService("connectivity") as ConnectivityManager?
    }

    override fun onResult(response: RouterResponse?) {
        (target as RequestUpdatesExTaskCall).doExecute(response)
    }

    override fun getSeparator(): String {
        return " "
    }

    @Throws(IOException::class)
    override fun readBytes(byteCount: Int, buffer: ByteArray): Int {
        // The loop keeps reading after short reads until byteCount bytes arrive or the stream
        // ends. The return value can be less than byteCount.
        var offset = 0
        var read = 0
        while (offset < byteCount) {
            read = (target as InputStream).read(buffer, offset, byteCount - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        // It throws only when the stream ended before any byte was read. A partial read returns
        // its count, and a byteCount of 0 returns 0 without throwing.
        if (offset == 0 && read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return offset
    }

    override fun getScrollFactor(): Float {
        // The scroll factor is negated before it is returned.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    override fun stopFling() {
        (target as NestedScrollView).d.abortAnimation()

    }

    @Synchronized
    fun findFactory(dataClass: Class<*>): Factory? {
        // The first entry whose type is a supertype of dataClass wins, so list order decides
        // between overlapping entries. It returns null when nothing matches.
        val size = (target as ArrayList<*>).size
        for (i in 0 until size) {
            val entry = (target as ArrayList<*>)[i] as FactoryEntry
            if (entry.type.isAssignableFrom(dataClass)) {
                return entry.factory
            }
        }
        return null
    }


    override fun onActivityRecognition(result: ActivityRecognitionResult?) {
        LogUtil.log(
            "SDMSupportManager",
            "onActivityRecognition"
        )
        if (result == null) {
            return
        }
        // A null result or an empty activity list leaves the stored type unchanged.
        if (result.probableActivities == null || result.probableActivities.size <= 0) {
            return
        }
        val pa = result.probableActivities[0] as DetectedActivity?
        val activityTypeHolder = target as ActivityTypeHolder
        if (pa != null) {
            activityTypeHolder.activityType = pa.type
        }
        // When the first activity has type 2 and a second exists, the second one's type replaces
        // it. When the first is null, nothing is stored.
        if (activityTypeHolder.activityType == 2 && result.probableActivities.size > 1) {
            val detectedActivity2 = result.probableActivities[1]
            if (pa != null) {
                activityTypeHolder.activityType = detectedActivity2.type
            }
        }
    }

    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean
    ) {
        val rootMenu = menu.k()
        val isSubMenu = rootMenu !== menu
        // A closing submenu is matched against the panel of its root menu
        val closingMenu: MenuBuilder = if (isSubMenu) rootMenu else menu

        val delegate = target as WindowDelegate
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        var index = 0
        // A null panel list counts as empty, so nothing is closed.
        while (index < count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
            index++
        }

        if (panel != null) {
            // A submenu reports the close on its root panel and always closes it fully. A root
            // menu passes allMenusAreClosing through.
            if (isSubMenu) {
                delegate.onPanelMenuClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun onFailure(str: String?, hMS: Boolean) {
        val manager = target as NMLocationManager

        manager.logger.e(str)

        // Every failure is logged, and a log event is sent only when the flag is set.
        if (hMS) {
            val eventString = ObsalioLogEvent("geofenceGMS", str)
            y0_2.f(
                eventString
            )
        }
    }

    override fun onLocationShouldBeSet(location: Location?) {
        val manager = target as NMLocationManager
        when (location) {
            // A null location is logged and not stored, so the previous value stays.
            null -> {
                manager.logger.i("Last location could not be set. Reason :: Location was null")
                return
            }
        }

        manager.logger.i("Last location was set.")
        // The value is stored as "latitude,longitude", for example "41.0,29.0".
        manager.stateManager.setLastGeoLocation(location.latitude.toString() + "," + location.longitude)

    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        if (menu === menu.k()) {
            val target2 = target as WindowDelegate
            if (target2.hasActionBar) {
                val callback = target2.window.callback
                // Feature 108 is forwarded only with an action bar, a callback and a live window.
                // It returns true regardless.
                if (!(callback == null || target2.isDestroyed)) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun prepareGeofenceEvent(
        str: String?,
        geofenceEventType: GeofenceEventType?
    ) {
        val manager = target as NMLocationManager
        if (geofenceEventType == GeofenceEventType.ENTER) {
            val geofence = EventGeofence.instanceForEnter(str)
            y0_2.g(geofence)
        } else if (geofenceEventType == GeofenceEventType.EXIT) {
            val geofence2 = EventGeofence.instanceForExit(str)
            y0_2.g(geofence2)
        } else {
            manager.logger.d("Invalid geofenceEventType was captured")
        }

    }

    override fun prepareLocationEvent(location: Location?) {
        val manager = target as NMLocationManager
        // An event is sent only when location history is enabled and the location is non-null.
        if (manager.stateManager.getAppConfig().isLocationHistoryEnabled && location != null) {
            manager.logger.d("Send location event.\n\$location")
            val eventLocation = EventLocation(location)
            y0_2.f(
                eventLocation
            )
        }

    }

    fun releaseAdsWait() {
        val target2 = target as AdsParamsFetcher

        // The lock is released before the event fires, so listeners never see it still held.
        target2.coordinator.releaseLock(WaitLock.GAID_FETCH_WAIT_LOCK)
        target2.coordinator.fireEvent("onAdsParamsFetchFinished")
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        var remaining = count
        if (count < 0L) {
            return 0L
        }
        while (remaining > 0L) {
            val target1 = target as InputStream
            val skip = target1.skip(remaining)
            if (skip > 0) {
                remaining -= skip
            } else if (target1.read() != -1) {
                remaining--
            } else {
                break
            }
        }
        return count - remaining
    }

    // Hands out the stored id and advances the counter; out-of-range ids reset it
    fun allocateJobId(maxId: Int): Int {
        var i2: Int
        synchronized(MultiTypeHolder::class.java) {
            val database = target as WorkDatabase
            database.beginTransaction()
            val intValue = try {
                val l = database.d().n("next_job_scheduler_id")
                i2 = 0
                val current = l?.toInt() ?: 0
                // Wrapping at Int.MAX_VALUE back to 0 keeps the increment from overflowing to a
                // negative id.
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                database.d().q(LongPreference("next_job_scheduler_id", next.toLong()))
                database.setTransactionSuccessful()
                current
            } finally {
                database.a()
            }
            // If the stored value falls outside 0..maxId, the counter is rewritten to 1 and i2
            // keeps its 0. For example, with 11 stored and a maxId of 10, this returns 0 and the
            // next call gets 1. The rewrite runs after the transaction block, not inside it.
            if (intValue >= 0 && intValue <= maxId) {
                i2 = intValue
            } else {
                (target as WorkDatabase).d().q(LongPreference("next_job_scheduler_id", 1L))
            }
        }
        return i2
    }

    companion object {
        @JvmStatic
        fun bind(view: View): MultiTypeHolder {
            if (ViewFinder.find(2131362355, view) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131362355
                        )
                    )
                )
            } else if (ViewFinder.find(2131362363, view) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131362363
                        )
                    )
                )
            } else if (ViewFinder.find(2131362390, view) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131362390
                        )
                    )
                )
            } else if (ViewFinder.find(2131362765, view) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131362765
                        )
                    )
                )
            } else if (ViewFinder.find(2131362939, view) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131362939
                        )
                    )
                )
            } else if (ViewFinder.find(
                    2131363074,
                    view
                ) == null
            ) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131363074
                        )
                    )
                )
            } else if (ViewFinder.find(
                    2131363363,
                    view
                ) == null
            ) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131363363
                        )
                    )
                )
            } else if (ViewFinder.find(
                    2131363374, view
                ) == null
            ) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            2131363374
                        )
                    )
                )
            } else if (ViewFinder.find(
                    2131363484,
                    view
                ) != null
            ) {
                return MultiTypeHolder(
                    view as ConstraintLayout,
                    27
                )
            } else throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        2131363484
                    )
                )
            )
        }
    }
}
