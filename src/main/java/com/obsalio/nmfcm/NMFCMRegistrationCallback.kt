package com.obsalio.nmfcm

import android.util.Log
import com.obsalio.callbacks.NMProviderRegistrationCallback

/**
 * Only logs each registration outcome under the "OBSALIO" tag. No state changes on success,
 * failure or reselection.
 */
internal class NMFCMRegistrationCallback : NMProviderRegistrationCallback {

    override fun onSuccess() {
        Log.i("OBSALIO", "Obsalio FCM Component was initialized.")
    }

    override fun onFailure(reason: String?) {
        Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: $reason")
    }

    override fun onSuccessBySwitch() {
        Log.i("OBSALIO", "Obsalio FCM Component was reselected as NMProvider.")
    }
}
