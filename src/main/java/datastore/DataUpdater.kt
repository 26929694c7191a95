/*
 * Applies a suspend transform to the value held in valueRef between d() and e(null) on the data
 * store cast to cb.d_2, and writes the result to store only when it has changed.
 */
package datastore

class DataUpdater(private val dataStore: cb.a, private val initializer: kotlin.jvm.internal.t_2, private val valueRef: kotlin.jvm.internal.v_2, private val store: Z.F) {

    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        val lock = dataStore as cb.d_2
        lock.d()

        try {
            if (initializer.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val currentData = valueRef.a
            val newData = transform(currentData)
            // The comparison uses equals, so an equal result skips store.j and the old instance is
            // returned.
            if (newData != valueRef.a) {
                store.j(newData)
                valueRef.a = newData
            }
            return valueRef.a
        } finally {
            lock.e(null)
        }
    }
}
