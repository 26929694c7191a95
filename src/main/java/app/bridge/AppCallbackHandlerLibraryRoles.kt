/*
 * Serves several unrelated callback roles from one object: each method casts the shared `target`
 * to the type its role needs, such as an encoded-data callback, a native location provider, a
 * profile-install receiver, a Wi-Fi scanner, a cache client or a reflected Type. Because every
 * role reads the same field, only the methods whose cast matches what `target` holds can run; the
 * rest throw ClassCastException. Location requests run under a lock on the provider and fall back
 * to a second request path when reflection fails.
 */
package app.bridge

import android.text.TextUtils
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.binding.SocialBestsBinding
import app.bulletin.BulletinEventListener
import app.encoding.EncodedDataCallback
import com.oblelia.oblelia_mobile_android.ui.social.tabs.social_coupons.SocialCouponsFragmentNew
import u1.q
import v0.d_2
import wb.c_2
import wb.e_2
import wb.g_2
import wb.w_2
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

/** AppCallbackHandler's library roles, R8-merged into it, as the first commit holds them; the app's roles stand in AppCallbackHandler only. They read library internals that no served library exposes; out of the build (README, core). */
class AppCallbackHandlerLibraryRoles(var target: Any?) : JalveDorEventListAdapter, d_2, w4.a, e_2 {

    /* The app's role, onEmptyStateClick, stands in AppCallbackHandler, where the parent-tab switch
       reads the served TabLayout; the first commit's line there:
                (((parentFragment as SocialCouponsFragmentNew).binding as SocialBestsBinding).tabLayout).E(1)
     */

    override fun encode(key: Serializable?) {
        val callback = target as EncodedDataCallback
        // Header: type byte, decimal digits of the payload length, -1 terminator
        if (key is String) {
            // The length is written one decimal digit per byte; for example, "hello" (length 5)
            // gives the header [0, 5, -1], and a 12-character key gives [0, 1, 2, -1].
            val lengthDigits = key.length.toString()
            val length = lengthDigits.length
            val header = ByteArray(length + 2)
            header[0] = 0
            for (i in 0 until lengthDigits.length) {
                header[i + 1] = Character.getNumericValue(lengthDigits[i]).toByte()
            }
            header[length + 1] = -1
            val body = ByteArray(key.length)
            for (i in 0 until key.length) {
                // Each char's code point is narrowed to a byte, so only its low 8 bits are kept.
                body[i] = Character.codePointAt(key, i).toByte()
            }
            // Header and body are passed together, header first, and the result goes to the
            // callback.
            callback.onEncoded(android.support.v4.media.session.a.a(arrayOf(header, body)))
            return
        }
        // Any key that is not a String is cast to ByteArray, so null or another type throws here.
        val b = key as ByteArray
        val lengthDigits = b.size.toString()
        val length = lengthDigits.length
        val header = ByteArray(length + 2)
        // Type byte 1 marks binary data; unlike the String branch, the payload array is passed on
        // unchanged.
        header[0] = 1
        for (i in 0 until lengthDigits.length) {
            header[i + 1] = Character.getNumericValue(lengthDigits[i]).toByte()
        }
        header[length + 1] = -1
        callback.onEncoded(android.support.v4.media.session.a.a(arrayOf(header, b)))
    }

    override fun adapt(call: c_2): Any {
        val callImpl = call as w_2
        // The wrapper is built around the call, then q(adapted) is handed to the call's t, and the
        // same wrapper is returned.
        val adapted = g_2(callImpl)
        callImpl.t(q(adapted))
        return adapted
    }

    fun requestLocation(locationRequestWrapper: L3.a) {
        j4.b_2.e("NLPProvider", "requestLocation, LocationRequest is " + locationRequestWrapper.a.locationRequest.toString())
        val nativeProvider = target as j1.d_2
        val updatesRequest = locationRequestWrapper.a
        val callback = locationRequestWrapper.b
        // Requests to one provider are serialized, and the message is logged inside the lock.
        synchronized(nativeProvider) {
            var message: String? = null
            if (callback == null) {
                message = "requestLocationFromNative, illegal argument"
            } else {
                val locationRequest = updatesRequest.locationRequest
                if (locationRequest == null) {
                    message = "requestLocationFromNative, illegal argument"
                } else {
                    val priority = locationRequest.priority
                    // Only priorities 100, 102, 104 and 300 map to "network"; any other priority
                    // gives an empty provider, and no request is made.
                    val provider = if (priority != 100 && priority != 102 && priority != 104 && priority != 300) "" else "network"
                    if (!TextUtils.isEmpty(provider)) {
                        val interval = Math.min(locationRequest.interval, Long.MAX_VALUE)
                        val displacement = Math.min(locationRequest.smallestDisplacement, Float.MAX_VALUE)
                        // Reflection failures fall back to the other request path
                        var useFallback = false
                        // The five reflection exceptions switch to the fallback path.
                        // SecurityException and any other exception only set a message, because
                        // the more specific catches come first.
                        try {
                            nativeProvider.t(callback, locationRequest, provider, interval, displacement)
                        } catch (e: ClassNotFoundException) {
                            j4.b_2.c("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
                            useFallback = true
                        } catch (e: IllegalAccessException) {
                            j4.b_2.c("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
                            useFallback = true
                        } catch (e: InstantiationException) {
                            j4.b_2.c("NativeNetworkProvider", "requestLocationByNative InstantiationException")
                            useFallback = true
                        } catch (e: NoSuchMethodException) {
                            j4.b_2.c("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
                            useFallback = true
                        } catch (e: InvocationTargetException) {
                            j4.b_2.c("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
                            useFallback = true
                        } catch (e: SecurityException) {
                            message = "requestLocationByNative SecurityException"
                        } catch (e: Exception) {
                            message = "requestLocationByNative other exception"
                        }
                        if (useFallback) {
                            // The fallback takes the same provider, interval, displacement and
                            // callback, in a different argument order.
                            nativeProvider.v(provider, interval, displacement, callback)
                        }
                    }
                }
            }
            if (message != null) {
                j4.b_2.c("NativeNetworkProvider", message)
            }
        }
        // Runs after the lock is released and in every case, including a missing callback or a
        // failed request.
        r4.a.e().c(locationRequestWrapper.a)
    }

    override fun c(n: Int, data: Serializable?) {

        // Determine result description based on n
        val resultDescription = when (n) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Log with Log.e() if error exception
        if (n == 7 ||
            n == 8 ||
            n == 6) {
            // For codes 6, 7 and 8, `data` must be a Throwable or null, otherwise the cast throws
            // before the result code is set.
            Log.e("ProfileInstaller", resultDescription, data as Throwable?)
        } else {
            // Otherwise use standard log (ex: Log.d)
            Log.d("ProfileInstaller", resultDescription)
        }

        // Set the result code on the receiver
        (target as ProfileInstallReceiver).setResultCode(n)
    }

    override fun d() {
        j4.b_2.e("OnlyWifi", "wifi scan fail, code is 10000")
    }

    override fun e(results: List<*>) {

        // Check if empty
        if (results.isEmpty()) {
            j4.b_2.c("OnlyWifi", "scan wifi success, scanResultList is empty")
            return
        }
        val wifiScanner = target as v4.a
        // The helper returns a pair: `first` is stored as a Long timestamp and `second` as the
        // filtered list.
        val bssidList = u4.b_2.e(results)
        val bssidListOfScanResult = bssidList.second as List<*>

        // If bssidListOfScanResult is empty
        if (bssidListOfScanResult.size < 1) {
            j4.b_2.c("OnlyWifi", "handlerWifiScanFail, filterResult is empty")
            return
        }
        // Compares the filtered list with the list cached in the shared t4.a state; an unchanged
        // scan stops here and leaves the cache as it is.
        val ret = u4.b_2.j(bssidListOfScanResult, t4.a.b().d)

        // If the Wi-Fi scanning result is the same as that in the cache.
        if (ret) {
            j4.b_2.c("OnlyWifi", "The Wi-Fi scanning result is the same as that in the cache.")
            return
        }
        val state = t4.a.b()
        // The timestamp and list are cached before the scanner's flag is cleared and its a_3.f()
        // is called.
        state.e = bssidList.first as Long?
        @Suppress("UNCHECKED_CAST")
        state.d = bssidList.second as List<Any?>
        wifiScanner.f = false
        wifiScanner.a_3.f()
    }

    fun requestIfCacheUnavailable() {
        // When `j` is true the method does nothing. Otherwise a DeferredActionRunnable built from
        // this object and kind 21 is handed to m4.f_2.a.b.
        if (!(target as r4.a).j) {
            j4.b_2.e("NLPClient", "isCacheAvailable is false, do request")
            m4.f_2.a.b(com.dortatix.android.optistream.DeferredActionRunnable(this, 21))
        }
    }

    override fun g() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED",
        )
    }

    override fun responseType(): Type {
        // `target` must itself be a java.lang.reflect.Type for this role.
        return target as Type
    }
}
