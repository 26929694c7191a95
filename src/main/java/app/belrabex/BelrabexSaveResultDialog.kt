/*
 * Shows the outcome of saving a coupon as a bottom sheet that expands once it is shown. onCreate
 * reads the IS_SUCCESS argument, and onViewCreated uses it to pick which of two view sets is
 * visible. Four buttons are wired to BelrabexSaveResultClickListener with kinds 0 to 3. Follow-up
 * actions run through the three companion runnables, which must be assigned before the matching
 * button is clicked.
 */
package app.belrabex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import binding.SaveResultBinding
import app.login.sheet.addStateChangedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment

class BelrabexSaveResultDialog : BaseBottomSheetFragment<SaveResultBinding>() {

    companion object {
        const val TAG = "belrabex_save_result_modal"
        const val IS_SUCCESS: String = "is_success"
        lateinit var runnableMy: Runnable
        lateinit var runnableNew: Runnable
        lateinit var runnableTry: Runnable
    }

    private var behavior: BottomSheetBehavior<View>? = null

    // Expands the sheet once the dialog is shown
    fun setupBottomSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // A null lookup makes this cast throw. It runs from the show listener set in
        // onViewCreated.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.addStateChangedCallback {
            if (it == BottomSheetBehavior.STATE_HIDDEN)
                dismiss()
        }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun inflateBinding(inflater: LayoutInflater, viewgroup: ViewGroup?) = SaveResultBinding.inflate(inflater, viewgroup, false)

    /**
     * Defaults to success and is replaced only in onCreate.
     */
    private var isSuccess: Boolean = true
    override fun getTheme(): Int = R.style.BelrabexSuccessDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
        // With no arguments bundle this is true. With a bundle that lacks the key, getBoolean
        // returns false, so the failure layout shows.
        isSuccess = arguments?.getBoolean(IS_SUCCESS) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Success shows h and g and hides f and d, and failure is the exact inverse. That also
            // decides whether d, the button bound to kind 3 (retry) below, is visible.
            if (isSuccess) {
                h.visibility = View.VISIBLE
                f.visibility = View.GONE
                g.visibility = View.VISIBLE
                d.visibility = View.GONE
            } else {
                h.visibility = View.GONE
                f.visibility = View.VISIBLE
                g.visibility = View.GONE
                d.visibility = View.VISIBLE
            }
        }
        binding.e.setOnClickListener(BelrabexSaveResultClickListener(this, 0))
        binding.b.setOnClickListener(BelrabexSaveResultClickListener(this, 1))
        binding.c.setOnClickListener(BelrabexSaveResultClickListener(this, 2))
        binding.d.setOnClickListener(BelrabexSaveResultClickListener(this, 3))
        requireDialog().setOnShowListener { setupBottomSheet() }
    }
}
