package app.remote

import kotlin.coroutines.Continuation

/**
 * Thin wrapper. Exceptions from getCouponFilterList reach the caller unhandled.
 */
suspend fun accountSyncSuspend(source: ApiCaller) =
        source.tapi.getCouponFilterList()

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class AccountSyncSuspend(private val source: ApiCaller, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = accountSyncSuspend(source)
}
