package app.fragments2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * The security settings' passkey row. The app has no passkey service to register with, so the sheet
 * tells the player so.
 */
class PasskeyFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ObleliaTextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.passkey_unavailable)
        }

    companion object {
        const val REASON_REGISTER = "register"
        private const val REASON = "reason"

        fun show(manager: FragmentManager, reason: String) {
            PasskeyFragment().apply { arguments = Bundle().also { it.putString(REASON, reason) } }
                .show(manager, "passkey_fragment")
        }
    }
}
