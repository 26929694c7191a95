/*
 * Receives HMS push callbacks. After the superclass handles each event, a new token goes to
 * NewTokenCoroutine and an incoming message goes to PushMessageCoroutine, each launched on a fresh
 * IO-dispatched scope. The callback therefore returns without waiting for that work.
 */
package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NMHuaweiService : HmsMessageService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CoroutineScope(Dispatchers.IO).launch(
            block = NewTokenCoroutine(token, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        CoroutineScope(Dispatchers.IO).launch(
            block = PushMessageCoroutine(message, null) as suspend CoroutineScope.() -> Unit
        )
    }

}
