/*
 * Records failures only while enabled. Each reported object goes into a weakly keyed set that
 * isTracked queries. In debuggable builds the error is also logged and saved as a CrashShield
 * instrument record.
 */
package app.leak

import com.facebook.internal.instrument.InstrumentData
import logging.DefaultLogger
import app.items.BuildChecks
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    @JvmField
    var enabled = false

    /**
     * Keys are held weakly, so a tracked object can still be garbage collected and then drops out
     * of the set.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun reportFailure(e: Throwable, o: Any) {
        if (!enabled) return
        trackedObjects.add(o)

        if (BuildChecks.isDebuggable()) {
            DefaultLogger.log(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
    }

    @JvmStatic
    fun isTracked(o: Any): Boolean {
        return trackedObjects.contains(o)
    }
}
