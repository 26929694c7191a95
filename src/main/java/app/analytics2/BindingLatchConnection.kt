/*
 * Lets a thread bind to a service and wait on connectedLatch until the binder is stored. A null
 * binding also opens the latch, leaving binder null, and disconnects change nothing.
 */
package app.analytics2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

class BindingLatchConnection : ServiceConnection {
    val connectedLatch = CountDownLatch(1)
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // no op
    }

    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }
}
