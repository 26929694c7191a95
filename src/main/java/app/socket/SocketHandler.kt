package app.socket

import io.socket.emitter.Emitter

/**
 * The socket's connection events, by kind: 0 connect, 1 connect error, 2 connect timeout,
 * 3 disconnect. A connection sets the state to 1; the others to -1 and end the result wait.
 */
class SocketHandler(private val client: JalveDorSocketClient, private val kind: Int) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> client.state = 1
            else -> {
                client.state = -1
                client.executors.cache.execute(SocketTask(client, kind))
            }
        }
    }
}
