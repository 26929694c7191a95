package app.binding

import engineio.EngineTask
import engineio.WebSocketTransport
import java.io.Serializable
import okio.ByteString.Companion.toByteString

/**
 * TaggedBinding's library role, R8-merged into it: engine.io's packet-encode callback (kind 12) that writes an
 * encoded packet to the copied websocket transport, which the served engine.io-client runs itself. Nothing in the
 * app starts it; the file is out of the build (README, toolkit).
 */
abstract class TaggedBindingLibraryRoles {
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * primary must be a WebSocketTransport, tertiary an IntArray counter and secondary an
     * EngineTask. Each call decrements pending[0], and the task runs only on the call that brings
     * it to exactly zero. With a counter of 3, the third write runs it.
     */
    fun writeJson(data: Serializable?) {
        try {
            val transport = primary as WebSocketTransport
            if (data is String) {
                transport.socket.send(data)
            } else if (data is ByteArray) {
                transport.socket.send(data.toByteString())
            }
        } catch (e: IllegalStateException) {
            WebSocketTransport.LOGGER.fine("websocket closed before we could write")
        }
        val pending = tertiary as IntArray
        if (--pending[0] == 0) {
            (secondary as EngineTask).run()
        }
    }
}
