package app.remote

import kotlin.coroutines.Continuation

/**
 * Thin wrapper. Exceptions from getCouponSettings reach the caller unhandled.
 */
suspend fun loadStateSuspend(source: ApiCaller) =
        source.tapi.getCouponSettings()

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class LoadStateSuspend(private val source: ApiCaller, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = loadStateSuspend(source)
}
