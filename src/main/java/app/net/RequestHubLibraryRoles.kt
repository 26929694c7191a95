/*
 * A single object serves several unrelated interfaces over one untyped source, each method casting
 * source to what its role needs: a call callback that resumes a continuation, a call adapter, URLs
 * looked up through a GrsClient, a response type, a Repository factory reading a MapBuilder, and a
 * Wi-Fi scan callback that updates ScanCache for a WifiCellScanner. source must already hold the
 * matching object, or the cast throws.
 */
package app.net

import app.dispatch2.MapBuilder
import app.factory.Factory
import app.holder2.UrlProvider
import app.layouts.IncludedLayouts
import app.logging.AppLogger
import app.repository.Repository
import app.scancache.ScanCache
import app.storage.Storage
import app.wificell.WifiCellScanner
import app.wificell.WifiScanUtils
import app.wifiscan.WifiScanCallback
import com.huawei.hms.framework.network.grs.GrsClient
import java.lang.reflect.Type
import kotlin.coroutines.Continuation

/** RequestHub's library roles, R8-merged into it, as the first commit holds them; the app's role (onVisibilityChanged) stands in RequestHub only. They read library internals that no served library exposes; out of the build (README, core). */
class RequestHubLibraryRoles(var source: Any? = null) : Factory, WifiScanCallback, wb.e_2, wb.f_2, UrlProvider {


    override fun onFailure(call: wb.c_2, t: Throwable) {
        (source as Continuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * The whole response is passed on, with no success check here.
     */
    override fun onResponse(call: wb.c_2, response: wb.P_2) {
        (source as Continuation<Any?>).resumeWith(Result.success(response))
    }

    /**
     * The call is wrapped in a wb.g_2, which goes to a DispatchCallback of kind 4 passed to
     * call.t; that kind settles the wrapper on response or failure.
     */
    override fun adapt(call: wb.c_2): Any {
        return wb.g_2(call as wb.w_2).also {
            call.t(DispatchCallback(it, 4))
        }
    }

    override fun credentialUrl() =
        "${(source as GrsClient).synGetGrsUrl("com.huawei.tsms", "ROOT")}/tsms/v2/credentials"

    /**
     * No slash is inserted here, unlike credentialUrl, so the path is joined directly to the
     * lookup result.
     */
    override fun componentUrl() =
        "${(source as GrsClient).synGetGrsUrl("com.huawei.tsms", "CDN")}tsms/ucscomponent/ucscomponent.jws"

    override fun analyticsUrl(): String? =
        (source as GrsClient).synGetGrsUrl("com.huawei.cloud.hianalytics.v2", "ROOT")

    override fun responseType(): Type {
        return source as Type
    }

    override fun create() = (source as MapBuilder).run {
        Repository(storage as Storage, layouts as IncludedLayouts)
    }


    override fun onScanResult(scanResultList: List<*>) {
        if (scanResultList.isEmpty()) {
            AppLogger.warn("WifiAndCell", "wifi scan success, scanResultList is empty")
            return
        }

        AppLogger.info("WifiAndCell", "wifi scan success, scanResultList size is ${scanResultList.size}")

        val handlerWifiResult = WifiScanUtils.filterScanResults(scanResultList)
        val constantWifiList = handlerWifiResult.second as List<*>
        val constantWifiListSize = constantWifiList.size

        // Only filtered results count: if filtering leaves none, the cache and scanner are left
        // unchanged.
        if (constantWifiListSize < 1) {
            AppLogger.warn("WifiAndCell", "handlerWifiScanResult, filterResult is empty")
            return
        }


        val cachedList = ScanCache.getInstance().cachedResults

        val isEquals = WifiScanUtils.isSameResult(constantWifiList, cachedList)

        // An unchanged result leaves cache and timestamp as they are and reports nothing.
        if (isEquals) {
            AppLogger.warn("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.")
            return
        }

        val cache = ScanCache.getInstance()

        cache.cachedTimestamp = handlerWifiResult.first

        cache.cachedResults = handlerWifiResult.second

        // Completion is reported only while message -1 is pending; removing it first keeps it from
        // also being handled later.
        if ((source as WifiCellScanner).handler.hasMessages(-1)) {
            (source as WifiCellScanner).handler.removeMessages(-1)
            (source as WifiCellScanner).isWifiScanning = false
            (source as WifiCellScanner).callback.onScanComplete()
        }
    }

    override fun onScanFailed() {
        AppLogger.info("WifiAndCell", "wifi scan fail, code is 10000")

        // The pending message -1 is replaced by an immediate one, so its handling runs now instead
        // of at its scheduled time.
        if ((source as WifiCellScanner).handler.hasMessages(-1)) {
            (source as WifiCellScanner).handler.removeMessages(-1)
            (source as WifiCellScanner).handler.sendEmptyMessage(-1)
        }
    }

}
