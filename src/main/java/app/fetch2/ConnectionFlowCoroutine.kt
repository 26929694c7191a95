/*
 * Wraps fetchResource in a cold flow and forwards each Resource into the producer channel. The
 * channel closes when that flow completes, whether normally or by exception, which releases
 * awaitClose in connectionCheck.
 */
package app.fetch2

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun connectionFlow(
  apiCaller: ApiCaller,
  scope: ProducerScope<Resource<Any?>>,
) {
  val innerFlow: Flow<Resource<Any?>> =
    flow {
      apiCaller.fetchResource(
        this,
      )
    }

  val completingFlow: Flow<Resource<Any?>> = innerFlow.onCompletion { scope.close() }
  completingFlow.collect { scope.send(it) }
}
