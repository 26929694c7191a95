/*
 * Gives each thread its own java.util.Random, created on that thread's first use.
 */
package random

import java.util.Random

class ThreadLocalRandomHolder : RandomProvider() {

    private val randomHolder = ThreadLocal.withInitial { Random() }

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
