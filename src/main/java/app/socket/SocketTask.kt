package app.socket

/**
 * Work the socket client posts to the main thread: every kind stops the result timeout, since a
 * result, an error or a disconnect ends the wait.
 */
class SocketTask(private val client: JalveDorSocketClient, private val kind: Int) : Runnable {

    override fun run() {
        client.getViewModel().cancelTimer()
    }
}
