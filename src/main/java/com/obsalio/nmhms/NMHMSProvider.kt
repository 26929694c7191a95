/*
 * Registers the Huawei Mobile Services provider component with Obsalio when HMS reports itself
 * available. It passes an inline callback that only logs success, failure or reselection. Without
 * HMS it logs the reason and creates no NMHMSProviderImpl.
 */
package com.obsalio.nmhms

import android.content.Context
import android.util.Log
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

internal class NMHMSProvider : NMProvider {

    /**
     * Only ConnectionResult.SUCCESS counts as available. A null context returns false before the
     * HMS availability API is touched.
     */
    private fun isHmsAvailable(context: Context?): Boolean {
        if (context == null) return false
        val availability = HuaweiApiAvailability.getInstance()
        return availability.isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override fun register(context: Context) {
        if (isHmsAvailable(context)) {
            Obsalio.registerProviderComponent(NMHMSProviderImpl(context), object : NMProviderRegistrationCallback {
                override fun onSuccess() {
                    Log.i("OBSALIO", "Obsalio HMS Component was initialized.")
                }

                override fun onFailure(reason: String?) {
                    Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: " + reason)
                }

                override fun onSuccessBySwitch() {
                    Log.i("OBSALIO", "Obsalio HMS Component was reselected as NMProvider. This should not happen! Please inform Obsalio Support!!")
                }
            })
        } else {
            Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: HuaweiMobileServices are not available on device.")
        }
    }
}
