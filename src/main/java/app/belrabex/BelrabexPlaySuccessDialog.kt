/*
 * Shows the play success result as a bottom sheet that expands fully once it appears.
 * onViewCreated binds three buttons to BelrabexPlayClickListener with kinds 0, 1 and 2. It leaves
 * sheet setup to the dialog's show listener, which fetches the behavior, makes a hidden sheet
 * dismiss the fragment and expands it. What happens after a button closes the sheet is left to
 * runnableMy and runnableNew, which callers set on the companion.
 */
package app.belrabex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.binding.SummaryBinding
import app.login.sheet.addStateChangedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment

class BelrabexPlaySuccessDialog : BaseBottomSheetFragment<SummaryBinding>() {

    companion object {
        const val TAG = "belrabex_play_success_modal"
        /**
         * Static, so one value serves every instance, and assigning it again replaces it for all
         * of them. Each must be set before its button is clicked, because reading an unset
         * lateinit throws.
         */
        lateinit var runnableMy: Runnable
        lateinit var runnableNew: Runnable
    }

    private var behavior: BottomSheetBehavior<View>? = null

    // Expands the sheet once the dialog is shown
    fun setupBottomSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // A null lookup makes this cast throw. It runs from the show listener set in
        // onViewCreated, once the dialog is shown.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.addStateChangedCallback {
            if (it == BottomSheetBehavior.STATE_HIDDEN)
                dismiss()
        }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun inflateBinding(inflater: LayoutInflater, viewgroup: ViewGroup?) = SummaryBinding.inflate(inflater, viewgroup, false)

    override fun getTheme(): Int = R.style.BelrabexSuccessDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    /**
     * Here theme calls the getTheme override, so the dialog is built with BelrabexSuccessDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        binding.d.setOnClickListener(BelrabexPlayClickListener(this, 0))
        binding.b.setOnClickListener(BelrabexPlayClickListener(this, 1))
        binding.c.setOnClickListener(BelrabexPlayClickListener(this, 2))
        requireDialog().setOnShowListener { setupBottomSheet() }
    }
}
