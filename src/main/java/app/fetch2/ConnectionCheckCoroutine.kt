/*
 * Hands the queue a callback that launches the fetch in the producer scope, and runs the fetch at
 * once when executeOrQueue returns true. It then suspends in awaitClose until connectionFlow
 * closes the channel.
 */
package app.fetch2

import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun connectionCheck(
    scope: ProducerScope<Resource<Any?>>,
    connectionManager: OfflineActionQueue,
    apiCaller: ApiCaller
) {
    val action: suspend () -> Unit = { connectionFlow(apiCaller, scope) }

    // When the manager reports true, the request also runs right away
    if (connectionManager.executeOrQueue { scope.launch { runSingle(action) } }) {
        action()
    }

    scope.awaitClose { }
}
