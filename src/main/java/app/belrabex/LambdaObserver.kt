/*
 * Adapts a Kotlin function to a lifecycle Observer by forwarding each value to it. equals and
 * hashCode go by the wrapped function, so LiveData treats two wrappers around the same function as
 * the same observer.
 */
package app.belrabex

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(
    private val kind: Int,
    private val callback: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    /** Wraps a callback whose result is not used. */
    constructor(callback: (Any?) -> Any?) : this(0, { value: Any? -> callback(value); Unit })

    override fun getFunctionDelegate(): Function<*>
        = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
