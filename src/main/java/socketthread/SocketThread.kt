package socketthread

import io.socket.thread.EventThread

/** The socket library's event thread: socket work runs there, in order. */
object SocketThread {
    @JvmStatic
    fun execute(task: Runnable) = EventThread.exec(task)
}
