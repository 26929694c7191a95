package app.socket

import app.extensions.MiscUtils
import app.timeout.TimeOutTimer
import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.FragmentProvider
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.logging.Level

class JalveDorSocketClient(
    jsonParser: Gson,
    executors: AppExecutors,
    application: ObleliaApplication
) {

    private val connectHandler = SocketHandler(this, 0)

    private val errorHandler = SocketHandler(this, 1)

    private val messageHandler = SocketHandler(this, 2)

    private val disconnectHandler = SocketHandler(this, 3)

    private val responseListener = JalveDorSocketListener(this, jsonParser)
    private var state: Int
    val executors: AppExecutors
    private val viewModel: TimeOutTimer by MiscUtils.createUnsafeLazy(FragmentProvider(this, 4))
    val socket: la.r_2
    var mainActivity: MainActivity? = null
    val application: ObleliaApplication = application

    init {
        this.executors = executors
        val name = la.a()
        name.k = arrayOf("websocket")
        val socket = BuildConfig.SOCKET_URL
        val logger = la.b_2.a
        val uri = URI(socket)
        val defaultPorts = la.s_2.a
        var scheme = uri.scheme
        // With matches() the whole scheme must be http, https, ws or wss; anything else, or none,
        // becomes https.
        if (scheme == null || !scheme.matches(Regex("^https?|wss?$"))) scheme =
            "https"
        var port = uri.port
        // -1 means the URI has no port; a default of 80 or 443 is chosen by which pattern the
        // scheme matches, otherwise it stays -1 and is omitted.
        if (port == -1) {
            if (la.s_2.a.matcher(scheme).matches()) port = 80 else if (la.s_2.b.matcher(
                    scheme
                ).matches()
            ) port = 443
        }
        var rawPath = uri.rawPath
        // An empty path is normalised to "/", so the path key below is never empty.
        if (rawPath == null || rawPath.length == 0) rawPath = "/"
        val rawUserInfo = uri.rawUserInfo
        val rawQuery = uri.rawQuery
        val rawFragment = uri.rawFragment
        // Rebuilt from the normalised scheme, port and path; user info, query and fragment are
        // kept as given.
        val sb =
            StringBuilder().append(scheme).append("://").append(if (rawUserInfo != null) "$rawUserInfo@" else "")
                .append(uri.host).append(if (port != -1) ":$port" else "").append(rawPath)
                .append(if (rawQuery != null) "?$rawQuery" else "")
                .append(if (rawFragment != null) "#$rawFragment" else "")
        val url: URL = try {
            URL(sb.toString())
        } catch (ex: MalformedURLException) {
            // A bad socket URL makes construction fail with an unchecked exception.
            throw RuntimeException(ex)
        }
        var fragmentQueryRegex: URI = try {
            url.toURI()
        } catch (ex: URISyntaxException) {
            throw RuntimeException(ex)
        }
        val cache = url.protocol
        var janusEventKeyRegex = url.port
        // URL.port is -1 when no port is written, so the default is applied again before building
        // the cache key.
        if (janusEventKeyRegex == -1) {
            if (la.s_2.a.matcher(cache).matches()) janusEventKeyRegex =
                80 else if (la.s_2.b.matcher(cache).matches()) janusEventKeyRegex = 443
        }
        val eventsRepoBase = "$cache://${url.host}:$janusEventKeyRegex"
        val schemeRepoBase = url.path
        val ioInstances = la.b_2.b
        // If this path is already registered on the cached instance, a separate instance is
        // created instead of reusing it.
        val containsNamespace =
            ioInstances.containsKey(eventsRepoBase) && ioInstances[eventsRepoBase]!!.t.containsKey(
                schemeRepoBase
            )
        val logger1 = la.b_2.a
        var ioInstance: la.k_2
        if (containsNamespace) {
            if (logger1.isLoggable(Level.FINE)) logger1.fine("ignoring socket cache for $fragmentQueryRegex")
            ioInstance = la.k_2(fragmentQueryRegex, name)
        } else {
            if (!ioInstances.containsKey(eventsRepoBase)) {
                if (logger1.isLoggable(Level.FINE)) logger1.fine("new io instance for $fragmentQueryRegex")
                // putIfAbsent plus the lookup below means a concurrently stored instance wins over
                // this one.
                ioInstances.putIfAbsent(eventsRepoBase, la.k_2(fragmentQueryRegex, name))
            }
            ioInstance = ioInstances[eventsRepoBase]!!
        }
        val unfurlTypeRegex = url.query
        if (unfurlTypeRegex != null) {
            val query = name.m
            // The URL query is applied only when none was already set.
            if (query == null || query.isEmpty()) name.m = unfurlTypeRegex
        }
        val namespaces = url.path
        val realSocketBase = ioInstance.t
        var secure = realSocketBase[namespaces]
        if (secure == null) {
            secure = la.r_2(ioInstance, namespaces, name)
            // If another socket was stored for this path first, it is used and these listeners are
            // not registered a second time.
            val conflictingSocket = realSocketBase.putIfAbsent(namespaces, secure)
            if (conflictingSocket != null) {
                secure = conflictingSocket
            } else {
                secure.k(
                    "connecting",
                    la.g_2(0, ioInstance, secure)
                )
                secure.k(
                    "connect",
                    la.h_2(secure, ioInstance, namespaces, 0)
                )
            }
        }
        this.socket = secure
        state = -1
    }

    fun getViewModel(): TimeOutTimer = viewModel

    fun disconnect() {
        ua.a.a(la.p_2(socket, 1))
        // A task is queued on every disconnect.
        executors.cache.execute(SocketTask(this, 5))
    }
}
