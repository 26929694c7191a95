/*
 * Looks up Throwable's public addSuppressed(Throwable) method once through reflection, when the
 * class initializes, and exposes it as a shared static field. The field is null when no such
 * method exists.
 */
package app.reflect

import java.lang.reflect.Method

abstract class SuppressedExceptions {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var found: Method? = null
            // The first public method named addSuppressed with exactly one Throwable parameter
            // wins, and the search stops there.
            for (m in methods) {
                if (m.name == "addSuppressed" &&
                    m.parameterTypes.size == 1 &&
                    m.parameterTypes[0] == Throwable::class.java) {
                    found = m
                    break
                }
            }
            addSuppressedMethod = found

            // getSuppressed is looked up but not kept
            for (m in methods) {
                if (m.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
