package app.remote

/**
 * Thin wrapper. Exceptions from getCouponSettings reach the caller unhandled.
 */
suspend fun loadStateSuspend(source: ApiCaller) =
        source.tapi.getCouponSettings()
