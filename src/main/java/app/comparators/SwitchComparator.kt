/*
 * Picks an ordering by kind, with target supplying what that ordering needs: an array of key
 * selectors, a geofence manager, or an object passed to a static helper that does the comparing.
 * Kind 0 sorts by the first selector whose keys differ, and kind 1 sorts geofences by the current
 * location's distance from their border. The other kinds hand target and both values to those
 * helpers.
 */
package app.comparators

import android.location.Location
import app.geofence.GeofenceManager
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentSet
import com.obsalio.ObsalioGeofence
import com.obsalio.nmhms.NMLocationHelpers
import kotlin.math.abs

class SwitchComparator(val target: Any, val kind: Int) : Comparator<Any> {
    override fun compare(t1: Any, t2: Any): Int {
        return when (kind) {
            0 -> {
                // the first selector whose values differ decides the order
                var result = 0
                for (selector in target as Array<(Any?) -> Comparable<*>?>) {
                    // compareValues puts a null key before any non-null one; for example,
                    // selectors (age, name) on (30, "b") and (30, "a") tie on age and return the
                    // positive name result.
                    val diff = compareValues(selector(t1), selector(t2))
                    if (diff != 0) {
                        result = diff
                        break
                    }
                }
                result
            }
            1 -> {
                // orders geofences by how far the current location is from their border
                val first = t1 as ObsalioGeofence
                val second = t2 as ObsalioGeofence
                val manager = target as GeofenceManager
                val firstLocation = Location("")
                firstLocation.latitude = first.latitude
                firstLocation.longitude = first.longitude
                val secondLocation = Location("")
                secondLocation.latitude = second.latitude
                secondLocation.longitude = second.longitude
                // Distance is measured from the border, not the centre: in a 100 m geofence, 120 m
                // and 80 m from the centre both give 20. The current location must be set, or the
                // !! throws.
                val firstDistance = abs(manager.currentLocation!!.distanceTo(firstLocation) - first.radius)
                val secondDistance = abs(manager.currentLocation!!.distanceTo(secondLocation) - second.radius)
                when {
                    firstDistance > secondDistance -> 1
                    firstDistance < secondDistance -> -1
                    else -> 0
                }
            }
            2 -> View.a(target as View, t1 as DocumentViewChange, t2 as DocumentViewChange)
            3 -> DocumentSet.b(target as Comparator<Document?>, t1 as Document, t2 as Document)
            else -> NMLocationHelpers.e(target as NMLocationHelpers, t1 as ObsalioGeofence, t2 as ObsalioGeofence)
        }
    }
}
