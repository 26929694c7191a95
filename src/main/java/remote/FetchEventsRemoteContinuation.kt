package remote

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * An observer's subscription slot (it holds the upstream's Disposable) and the downstream that the
 * result, the completion or the error is handed on to.
 */
class FetchEventsRemoteContinuation(@JvmField val downstream: Downstream) : AtomicReference<Disposable>() {
    interface Downstream {
        fun onSuccess(value: Any?)

        fun onComplete()

        fun onError(e: Throwable)
    }
}
