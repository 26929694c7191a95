package socketclient

import io.socket.client.Socket

/**
 * Work on the bet-slip socket, run on the socket's event thread. Kind 0 opens a fresh connection
 * (the coupon is then registered on it again).
 */
class SocketTask(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            socket.disconnect()
            socket.connect()
        }
    }
}
