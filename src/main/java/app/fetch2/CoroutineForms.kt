package app.fetch2

import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll

// The decompiled block classes of the connection-checked request, as ActionLambda builds them:
// the flow body, the request's run and its single-run launch.

/** A request that waits for the connection: the collector gets what [connectionCheck] sends. */
fun ConnectionCheckCoroutine(
    connectionManager: OfflineActionQueue,
    apiCaller: ApiCaller
): suspend FlowCollector<Resource<Any?>>.() -> Unit = {
    emitAll(channelFlow<Resource<Any?>> { connectionCheck(this, connectionManager, apiCaller) })
}

/** The request's run, which the single-run launch hands to [runSingle]. */
typealias ConnectionFlowCoroutine = suspend () -> Unit

/** A launch block that runs [action] once ([runSingle]). */
fun SingleRunCoroutine(action: ConnectionFlowCoroutine): suspend CoroutineScope.() -> Unit = { runSingle(action) }
