/*
 * Caches the interceptor-wrapped form of this continuation, so the context's
 * ContinuationInterceptor is asked for it at most once. On release, the wrapper goes back to that
 * interceptor and a marker takes its place.
 */
package app.coroutines.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class SuspendContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    /**
     * Takes the context from completion; a null completion leaves it null, and reading context
     * then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null


    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }


    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // A non-null marker, not null, keeps a later intercepted() call from wrapping this
        // continuation again.
        this.intercepted = EmptyContinuation
    }

}
