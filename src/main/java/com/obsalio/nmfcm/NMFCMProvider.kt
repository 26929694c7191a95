/*
 * Registers the FCM-backed provider component with Obsalio only when Google Play Services report
 * success on this device; otherwise it logs the reason and registers nothing. The component gets a
 * GeofenceManager built from the same context, and registration outcomes go to
 * NMFCMRegistrationCallback.
 */
package com.obsalio.nmfcm

import android.content.Context
import android.util.Log
import app.geofence.GeofenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio

internal class NMFCMProvider : NMProvider {

    /**
     * Any status other than ConnectionResult.SUCCESS counts as unavailable, and so does a null
     * context.
     */
    private fun isGmsAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val availability = GoogleApiAvailability.getInstance()
        val isGms = availability.isGooglePlayServicesAvailable(context)
        return isGms == ConnectionResult.SUCCESS
    }

    override fun register(context: Context) {
        if (isGmsAvailable(context)) {
            val implementations = NMFCMProviderImpl(context, GeofenceManager(context))
            Obsalio.registerProviderComponent(implementations, NMFCMRegistrationCallback())
        } else {
            Log.i(
                "OBSALIO",
                "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device."
            )
        }
    }
}
