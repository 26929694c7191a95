/*
 * A CoroutineScope that is also AutoCloseable: closing it cancels the Job in its context, if there
 * is one.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext
): CoroutineScope, AutoCloseable {

    override fun close() {
        coroutineContext.cancel()
    }
}
