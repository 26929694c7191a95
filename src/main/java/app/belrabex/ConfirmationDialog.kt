/*
 * Shows a bottom-sheet confirmation with two numbers read from the fragment arguments and a total
 * derived from them. onCreate reads the kolon and misli strings, defaulting each to "0".
 * onViewCreated writes them and the total into the views and wires the buttons to
 * ConfirmationClickListener with kinds 0, 1 and 2. setupBottomSheet needs the dialog from
 * onCreateDialog to exist; it finds the sheet container, registers a state callback and expands
 * the sheet. The action to run on confirmation is not passed in; it is read from the static
 * runnable, which callers must set beforehand.
 */
package app.belrabex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.actions.ProviderThunk
import app.binding.ConfirmationModalBinding
import app.extensions.addStateChangedCallback
import app.views.ViewLookup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults

class ConfirmationDialog : BaseBottomSheetFragment<ConfirmationModalBinding>() {

    /**
     * This is null until setupBottomSheet runs, so the safe calls on it do nothing before then.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Kept as strings because they are shown as text and parsed only to compute the total.
     */
    private var kolonNumber: String = "0"
    private var misliNumber: String = "0"

    /**
     * Both casts throw if the dialog hasn't been created yet or if the Material sheet container is
     * missing or isn't a FrameLayout. The callback is registered before the state is set, so it is
     * already in place for the change to expanded.
     */
    fun setupBottomSheet() {
        val bsd = dialog as BottomSheetDialog
        val bottomSheet = bsd.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from<View>(bottomSheet)
        behavior?.addStateChangedCallback(ProviderThunk(this, 4))
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmationModalBinding {
        // Each required child is looked up in turn, and the first missing id throws
        // NullPointerException with its resource name. The root view must be a LinearLayout, or
        // the cast in the return throws.
        val view = inflater.inflate(2131558820, container, false)
        val buttonCancel = ViewLookup.findChildViewById<ObleliaTextView>(2131362501, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362501)}")

        val buttonBetNow = ViewLookup.findChildViewById<ObleliaTextView>(2131362509, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362509)}")

        val button3 = ViewLookup.findChildViewById<ObleliaTextView>(2131362646, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362646)}")

        val frameLayout = ViewLookup.findChildViewById<FrameLayout>(2131362933, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362933)}")

        val relativeLayout = ViewLookup.findChildViewById<RelativeLayout>(2131363052, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363052)}")

        val view2 = ViewLookup.findChildViewById<View>(2131363960, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363960)}")

        val view3 = ViewLookup.findChildViewById<View>(2131363961, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363961)}")

        val titleText = ViewLookup.findChildViewById<ObleliaTextView>(2131364376, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364376)}")

        val descriptionText = ViewLookup.findChildViewById<ObleliaTextView>(2131364377, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364377)}")

        val totalAmountText = ViewLookup.findChildViewById<ObleliaTextView>(2131364387, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364387)}")

        val kolonNumberText = ViewLookup.findChildViewById<ObleliaTextView>(2131364455, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364455)}")

        val misliNumberText = ViewLookup.findChildViewById<ObleliaTextView>(2131364472, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364472)}")

        return ConfirmationModalBinding(
            view as LinearLayout,
            buttonCancel,
            buttonBetNow,
            button3,
            view2,
            view3,
            totalAmountText,
            kolonNumberText,
            misliNumberText
        )
    }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDimBackgroundDialog)

        // A missing argument, or a missing arguments bundle, falls back to "0", which makes the
        // total 0.
        kolonNumber = arguments?.getString(KOLON_NUMBER) ?: "0"
        misliNumber = arguments?.getString(MISLI_NUMBER) ?: "0"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.ModalBottomSheetDialog)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)

        binding.kolonNumberText.text = kolonNumber
        binding.misliNumberText.text = misliNumber

        val totalValue =
            (kolonNumber.toDouble() * misliNumber.toDouble()) * (JalveDorDefaults.instance.multiplier ?: 1).toDouble()
        binding.totalAmountText.text = AppUtils.formatTwoDecimals(totalValue.toFloat()) + "₺"

        binding.closeButton.setOnClickListener(ConfirmationClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ConfirmationClickListener(this, 1))
        binding.betNowButton.setOnClickListener(ConfirmationClickListener(this, 2))

        // DialogFragment shows its dialog in onStart, after onViewCreated, so this listener is in
        // place before the first show.
        requireDialog().setOnShowListener(DialogShowListener(this, 0))
    }

    companion object {
        const val TAG = "belrabex_play_confirmation_modal"
        private const val KOLON_NUMBER = "kolonNumber"
        private const val MISLI_NUMBER = "misliNumber"

        /**
         * This is static, so every instance shares it and the last assignment wins. A kind-2 click
         * throws UninitializedPropertyAccessException if it was never assigned.
         */
        lateinit var runnable: Runnable
    }
}

/** The dismiss thunk's form of the sheet's state callback (collapsed or hidden runs it). */
private fun BottomSheetBehavior<View>.addStateChangedCallback(onState: () -> Any?) =
    addBottomSheetCallback(com.oblelia.oblelia_mobile_android.util.extensions.BottomSheetStateCallback(onState))
