/*
 * Holds process-wide event-deprecation rules parsed from the app settings' eventConfig JSON.
 * loadConfig fills deprecatedEventNames and deprecatedParams from that JSON. filterEvents removes
 * from a list, in place, every event whose name is in deprecatedEventNames, but only while
 * filterEnabled is set.
 */
package deprecated.event.filter

import app.items.AdapterItem
import app.leak.CrashReporter
import events.SportEvent
import org.json.JSONObject
import settings.BestsObserverLambda
import settings.ThreadUtils

object DeprecatedEventFilter {
    @JvmField
    val deprecatedParams: ArrayList<DeprecatedParam> = ArrayList()
    @JvmField
    val deprecatedEventNames: HashSet<String> = HashSet()
    @JvmField
    var filterEnabled: Boolean = false

    @JvmStatic
    fun filterEvents(events: ArrayList<SportEvent>) {
        // Both entry points skip all work when CrashReporter.isTracked reports this object.
        if (CrashReporter.isTracked(DeprecatedEventFilter::class.java)) return
        try {
            if (!DeprecatedEventFilter.filterEnabled) {
                return
            }
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (DeprecatedEventFilter.deprecatedEventNames.contains(it.name)) {
                    iterator.remove()
                }
            }


        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, DeprecatedEventFilter::class.java)
        }

    }

    @Synchronized
    fun loadConfig() {
        if (CrashReporter.isTracked(this)) return
        try {
            val _default = BestsObserverLambda.getSettings(AdapterItem.getAppId(), false)
            if (_default == null) {
                return
            }

            val json = _default.eventConfig
            // A null or empty config leaves both collections as they were.
            if (json != null && json.length > 0) {
                val branchConfig = JSONObject(json)
                // deprecatedParams is rebuilt on each load, but names are only ever added, so
                // names from earlier loads stay.
                DeprecatedEventFilter.deprecatedParams.clear()
                val keys = branchConfig.keys()
                while (keys.hasNext()) {
                    val name = keys.next() as String
                    // getJSONObject throws if a value is not an object, and the Exception clause
                    // then ends the load with the params rebuilt only up to that key.
                    val jsonObject = branchConfig.getJSONObject(name)
                    if (jsonObject != null) {
                        // For example,
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds a
                        // to the names and adds b as a param built from ["x"]; a missing array
                        // leaves an empty list.
                        if (jsonObject.optBoolean("is_deprecated_event")) {
                            DeprecatedEventFilter.deprecatedEventNames.add(name)
                        } else {
                            val jsonArray = jsonObject.optJSONArray("deprecated_param")
                            val paramName = ArrayList<Any>()
                            val param = DeprecatedParam()
                            param.name = name
                            param.params = paramName
                            if (jsonArray != null) {
                                param.params = ThreadUtils.jsonArrayToList(jsonArray)
                            }
                            DeprecatedEventFilter.deprecatedParams.add(param)
                        }
                    }
                }
            }


        } catch (e: Exception) {
        } catch (e: Throwable) {
            // The empty clause above drops Exceptions, so only other Throwables reach
            // CrashReporter.
            CrashReporter.reportFailure(e, this)
        }

    }
}
