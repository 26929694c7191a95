package app.fetch2

import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** An [ApiCaller] whose transform is a compiled suspend lambda of one argument (a Java Function2). */
fun apiCallerOf(
    transform: (Any?, Continuation<Any?>) -> Any?,
    fetch: suspend () -> Any?,
    errorParser: ErrorMessageResolver,
    connectionManager: OfflineActionQueue,
) = ApiCaller({ value -> suspendCoroutineUninterceptedOrReturn { c -> transform(value, c) } }, fetch, errorParser, connectionManager)
