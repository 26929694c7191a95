package app.activity

import io.socket.thread.EventThread
import socket.SocketManager
import tasks.TaskRunnable
import io.socket.parser.Packet

// Left out of the build (README "### toolkit"): socket.io's encode callback from the merged group
// TaggedAdapter. It reads the socket.io Manager's internal fields (engine, encoding, packetBuffer);
// in this build socket.io runs its own callback and nothing in the app calls it.
/**
 * Each String or ByteArray element is posted to the event thread. Elements of other types are
 * skipped. At most one buffered packet is sent per call.
 */
fun TaggedAdapter.sendEncoded(array: Array<out Any>) {
    val size = array.size
    val manager = tag as SocketManager
    for (index in 0 until size) {
        val item = array[index]
        if (item is String) {
            val engine = manager.engine
            EventThread.exec(TaskRunnable(engine, item, 27, false))
        } else if (item is ByteArray) {
            val engine = manager.engine
            EventThread.exec(TaskRunnable(engine, item, 28, false))
        }
    }
    manager.encoding = false
    val queue = manager.packetBuffer
    if (queue.isNotEmpty() && !manager.encoding) {
        val packet = queue.removeAt(0) as Packet
        manager.packet(packet)
    }
}
