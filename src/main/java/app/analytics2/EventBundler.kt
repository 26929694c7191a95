/*
 * Builds an analytics Bundle with the event name and app id and, for custom app events, a JSON
 * array of event names. createEventBundle calls filterCustomEvents, which runs the list through
 * DeprecatedEventFilter and drops deprecated events unless the app's settings enable the filter.
 * Any Throwable is reported to CrashReporter and yields null. Once CrashReporter tracks the class,
 * both methods return null at once.
 */
package app.analytics2

import android.os.Bundle
import app.leak.CrashReporter
import app.analytics2.JalveDorEventListAdapter
import deprecated.event.filter.DeprecatedEventFilter
import m2.AppSettingsInfo
import m2.AppSettingsProvider
import nb.JsonArrayWrapper
import S1.CustomEvent
import za.CollectionUtils

/**
 * Builds bundles describing app events.
 */
object EventBundler {
    /**
     * Create event bundle bundle.
     *
     * @param eventType        the event type
     * @param appId            the app id
     * @param filteredEventMap the filtered event map
     * @return the bundle
     */
    @JvmStatic
    fun createEventBundle(
        eventType: JalveDorEventListAdapter,
        appId: String?,
        filteredEventMap: List<CustomEvent?>?
    ): Bundle? {
        // Once this class is tracked by CrashReporter, no bundle is built at all.
        if (CrashReporter.isTracked(EventBundler::class.java)) {
            return null
        }
        try {
            val bundle = Bundle()
            bundle.putString("event", eventType.toString())
            bundle.putString("app_id", appId)
            // Other event types carry only the two string keys.
            if (JalveDorEventListAdapter.CUSTOM_APP_EVENTS == eventType) {
                val customEventJSONArray =
                    filterCustomEvents(
                        appId,
                        filteredEventMap
                    )
                // A bundle with no surviving custom event names is not built; null tells the
                // caller there is nothing to send.
                if (customEventJSONArray!!.values.size == 0) {
                    return null
                }
                bundle.putString("custom_events", customEventJSONArray.toString())
            }
            return bundle
        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, EventBundler::class.java)
            return null
        }
    }

    fun filterCustomEvents(
        appId: String?,
        filteredEventMap: List<CustomEvent?>?
    ): JsonArrayWrapper? {
        if (CrashReporter.isTracked(this)) {
            return null
        }
        try {
            val result = JsonArrayWrapper()
            val eventList =
                CollectionUtils.toArrayList(
                    filteredEventMap
                )
            DeprecatedEventFilter.filterEvents(eventList)
            var eventEnabled = false
            // The settings lookup has its own try, so a failure there only leaves eventEnabled
            // false instead of discarding the whole list.
            if (!CrashReporter.isTracked(this)) {
                try {
                    val appSettings: AppSettingsInfo? =
                        AppSettingsProvider.queryAppSettings(
                            appId,
                            false
                        )
                    if (appSettings != null) {
                        eventEnabled = appSettings.filterEnabled
                    }
                } catch (e: Throwable) {
                    CrashReporter.reportFailure(e, this)
                }
            }
            for (event: CustomEvent? in eventList) {
                // Non-deprecated events are always kept, and a deprecated one only when
                // filterEnabled is true. For example, with filterEnabled false, a list of A and
                // deprecated B gives ["A"].
                if (event!!.isDeprecated && (!event.isDeprecated || !eventEnabled)) {
                    continue
                }
                result.add(event.eventName)
            }
            return result
        } catch (e: Throwable) {
            CrashReporter.reportFailure(e, this)
            return null
        }
    }
}
