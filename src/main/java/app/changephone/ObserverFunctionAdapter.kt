/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each emitted value to it
 * unchanged. Every kind branch in this class does the same thing, so kind never changes behaviour.
 * Equality and hash code both come from the wrapped function, so two adapters around the same
 * function are equal whatever their kind. This lets code that compares observers by equals treat a
 * fresh adapter around a known function as the one already registered.
 */
package app.changephone

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * kind is stored, but every value, including those outside 0 to 19, leads to the same target.
 */
class ObserverFunctionAdapter(
    val kind: Int,
    val target: Function1<Any?, *>,
) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Returns target for every kind; equals on another adapter compares its own target against
     * this value.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> target
            1 -> target
            2 -> target
            3 -> target
            4 -> target
            5 -> target
            6 -> target
            7 -> target
            8 -> target
            9 -> target
            10 -> target
            11 -> target
            12 -> target
            13 -> target
            14 -> target
            15 -> target
            16 -> target
            17 -> target
            18 -> target
            19 -> target
            else -> target
        }

    /**
     * Invokes target once per emitted value and passes a null value through as null.
     */
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> target.invoke(obj)
            1 -> target.invoke(obj)
            2 -> target.invoke(obj)
            3 -> target.invoke(obj)
            4 -> target.invoke(obj)
            5 -> target.invoke(obj)
            6 -> target.invoke(obj)
            7 -> target.invoke(obj)
            8 -> target.invoke(obj)
            9 -> target.invoke(obj)
            10 -> target.invoke(obj)
            11 -> target.invoke(obj)
            12 -> target.invoke(obj)
            13 -> target.invoke(obj)
            14 -> target.invoke(obj)
            15 -> target.invoke(obj)
            16 -> target.invoke(obj)
            17 -> target.invoke(obj)
            18 -> target.invoke(obj)
            19 -> target.invoke(obj)
            else -> target.invoke(obj)
        }
    }

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its delegate equals target,
     * and the kind on either side is ignored. Adapters with kind 3 and kind 12 around the same
     * function are therefore equal.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            2 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            3 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            4 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            7 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            8 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            9 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            10 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            11 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            12 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            13 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            14 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            15 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            16 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            17 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            18 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            19 -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && target == other.getFunctionDelegate()
        }

    /**
     * Hashes the delegate, which is always target, so it agrees with equals and equal adapters
     * land in the same bucket of hash-based collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
