package app.remote

/**
 * Thin wrapper. Exceptions from getCouponFilterList reach the caller unhandled.
 */
suspend fun accountSyncSuspend(source: ApiCaller) =
        source.tapi.getCouponFilterList()
