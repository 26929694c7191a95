package util

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the continuation with [value] unless it already ended (cancelled or resumed). */
fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
    if (continuation.isActive) continuation.resume(value)
}
