package app.socket

import app.extensions.MiscUtils
import app.timeout.TimeOutTimer
import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.FragmentProvider
import io.socket.client.IO
import io.socket.client.Socket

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
    var state: Int
    val executors: AppExecutors
    /** The executors under the name the timeout timer's provider reads. */
    val socketConnectionTimeoutTimer: AppExecutors get() = executors
    @get:JvmName("viewModelValue")
    private val viewModel: TimeOutTimer by MiscUtils.createUnsafeLazy { FragmentProvider(this, 4).invoke() as TimeOutTimer }
    val socket: Socket
    var mainActivity: MainActivity? = null
    val application: ObleliaApplication = application

    init {
        this.executors = executors
        val name = IO.Options()
        name.transports = arrayOf("websocket")
        // The stand-in server's setting, when given, replaces the built-in socket address.
        val socket = System.getProperty("SOCKET_URL") ?: BuildConfig.SOCKET_URL
        this.socket = IO.socket(socket, name)
        state = -1
    }

    /** The coupon whose play result the socket waits for. */
    var lastCouponId: Int? = null

    /** 1 while the socket is connected, -1 otherwise. */
    val connectionState: Int get() = state
    /** The connection state under the name the bet-now flow checks (AppUtils.hasValue). */
    val token: Int get() = state

    var listener: MainActivity?
        get() = mainActivity
        set(value) { mainActivity = value }

    @JvmName("getViewModelAlias")
    fun getViewModel(): TimeOutTimer = viewModel

    /** Listens for the connection's events and the play results, and connects. */
    fun setListeners() {
        socket.on(Socket.EVENT_CONNECT, connectHandler)
        socket.on(Socket.EVENT_CONNECT_ERROR, errorHandler)
        socket.on(Socket.EVENT_CONNECT_TIMEOUT, messageHandler)
        socket.on(Socket.EVENT_DISCONNECT, disconnectHandler)
        socket.on(Socket.EVENT_MESSAGE, responseListener)
        socket.connect()
    }

    /**
     * After a result: the wait ends (on the main thread, where the timer lives: a result arrives on
     * the socket's thread) and the connection is opened again if it closed.
     */
    fun resume() {
        executors.cache.execute(SocketTask(this, 0))
        if (!socket.connected()) {
            socket.connect()
        }
    }

    /** After a placed bet (the slip's reveal): as after a result. */
    fun refresh() = resume()

    /** No result came in time: the connection is dropped; resume() opens it again. */
    fun onTimeout() {
        disconnect()
    }

    fun disconnect() {
        socket.disconnect()
        // A task is queued on every disconnect.
        executors.cache.execute(SocketTask(this, 5))
    }
}
