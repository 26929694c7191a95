/*
 * Returns the fragment's view-model factory when invoked; every kind code gives the same result.
 */
package app.social.feed

import kotlin.jvm.functions.Function0

class VmFactoryProvider(
    private val fragment: QuaveNixFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.vmFactory
            else -> return fragment.vmFactory
        }
    }
}
