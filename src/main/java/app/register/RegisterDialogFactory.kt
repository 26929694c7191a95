/*
 * Builds an ActivationDialogFragment with the phone stored under the "phone_number" argument. The
 * given listener, which may be null, is set before the fragment is returned.
 */
package app.register

import android.os.Bundle

internal object RegisterDialogFactory {

    fun newInstance(phone: String, listener: DismissListener?): ActivationDialogFragment {
        val fragment = ActivationDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(
                "phone_number",
                phone
            )
            arguments = bundle
            setDismissListener(listener)
        }
        return fragment
    }
}
