/*
 * Shows a play error as a bottom sheet whose buttons depend on whether the failure was an
 * out-of-balance case. Callers put IS_OUT_OF_BALANCE and ERROR_MESSAGE into the arguments.
 * onCreate reads them, and onViewCreated uses them to pick the retry or the deposit button and to
 * replace the error text. Each button gets a PlayErrorClickListener with its action code, and
 * those listeners call the companion's Runnables, which every instance shares.
 */
package app.belrabex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.NotificationProvider
import app.extensions.addStateChangedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment

class PlayErrorDialog : BaseBottomSheetFragment<NotificationProvider>() {

    companion object {
        const val TAG = "belrabex_play_error_modal"
        /**
         * Argument key for the flag that swaps the retry button for the deposit button.
         */
        const val IS_OUT_OF_BALANCE = "is_out_of_balance"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"

        // Attaches the behavior of the dialog's sheet and expands it.
        @JvmStatic
        fun configureBottomSheet(fragment: PlayErrorDialog) {
            // Call only once the BottomSheetDialog and its design_bottom_sheet view exist;
            // otherwise one of these casts throws.
            val dialog = fragment.dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            fragment.behavior = BottomSheetBehavior.from(bottomSheet)

            fragment.behavior?.addStateChangedCallback(
                onState = {}
            )

            fragment.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        /**
         * Static and lateinit: each must be set before its button is pressed, and a new assignment
         * replaces it for every sheet.
         */
        lateinit var runnableTry: Runnable
        lateinit var runnableDeposit: Runnable
    }

    /**
     * Assigned only by configureBottomSheet and null until then.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var errorMessage: String? = null
    /**
     * Defaults to false, so a sheet without arguments shows retry and hides deposit.
     */
    private var isOutOfBalance: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationProvider {
        return NotificationProvider.inflate(inflater, container, false)
    }

    override fun getTheme(): Int = R.style.SportPlayErrorBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, 2132017167)
        arguments?.let {
            isOutOfBalance = it.getBoolean(IS_OUT_OF_BALANCE)
            // The null default keeps errorMessage null when the key is missing.
            errorMessage = it.getString(ERROR_MESSAGE, null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through the getTheme override, so the dialog uses
        // SportPlayErrorBottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Exactly one action button is visible: retry for ordinary errors, deposit when out of
            // balance.
            buttonTryAgain.visibility = if (!isOutOfBalance) View.VISIBLE else View.GONE
            btnDeposit.visibility = if (isOutOfBalance) View.VISIBLE else View.GONE

            // A null or empty message leaves the layout's own text in place.
            if (!errorMessage.isNullOrEmpty()){
                textViewError.text = errorMessage
            }
            dialog?.setCancelable(true)
            buttonTurnBack.setOnClickListener(
                PlayErrorClickListener(this@PlayErrorDialog, 0)
            )
            buttonTryAgain.setOnClickListener(
                PlayErrorClickListener(this@PlayErrorDialog, 1)
            )
            // Code 2 falls into the listener's else branch, which runs the deposit flow.
            btnDeposit.setOnClickListener(
                PlayErrorClickListener(this@PlayErrorDialog, 2)
            )
            // requireDialog does not throw here, since onCreateDialog always builds a dialog.
            requireDialog().setOnShowListener(
                DialogShowListener(
                    this@PlayErrorDialog, 1
                )
            )
        }
    }
}
