/*
 * Shows a bottom sheet where the user enters a coupon name, and expands it fully once it is shown.
 * Three buttons get SaveCouponClickListener with kinds 0 to 2. saveCoupon is an extension on the
 * dialog kept in the companion. It logs the save, dismisses the sheet, passes the text of
 * binding.e to the registered CouponListenerHolder and then runs the companion runnable. The
 * listener and the runnable live in the companion, so every instance shares them and they must be
 * set before the sheet is used.
 */
package app.belrabex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvents
import binding.SaveCouponBinding
import app.login.sheet.addStateChangedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.*

class BelrabexSaveCouponDialog : BaseBottomSheetFragment<SaveCouponBinding>() {

    companion object {
        const val TAG = "belrabex_save_coupon_modal"
        lateinit var runnable: Runnable
        /**
         * Holds only the listener registered last through either setter. While it is null,
         * saveCoupon delivers no name but still runs runnable.
         */
        private var onInputListener: CouponListenerHolder? = null

        // Expands the sheet once the dialog is shown
        fun BelrabexSaveCouponDialog.setupBottomSheet() {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // This compiles inside the companion because the extension has the class's scope, so
            // it can reach the private behavior field declared below.
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.addStateChangedCallback {
                if (it == BottomSheetBehavior.STATE_HIDDEN)
                    dismiss()
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Logs the click, closes the sheet and hands the entered coupon name to the listener
        fun BelrabexSaveCouponDialog.saveCoupon() {
            context?.let { context ->
                AnalyticsEvents.sendCustomEvent(
                    context,
                    category = listOf(
                        CATEGORY_CHECKOUT,
                        SPOR_TOTO
                    ),
                    action = ACTION_CLICKED_SAVE_COUPON,
                    label = LABEL_SAVE
                )
            }
            dismiss()
            // The name is read as the field's current text with no trimming or empty check, so an
            // empty field delivers an empty string.
            onInputListener?.apply { setCouponName(this@saveCoupon.binding.e.text.toString()) }
            // Throws UninitializedPropertyAccessException if runnable was never assigned.
            runnable.run()
        }

        /**
         * Alias of setOnInputListener. Both overwrite the same companion field.
         */
        fun setCouponListener(listener: CouponListenerHolder) = setOnInputListener(listener)

        fun setOnInputListener(onInputListener: CouponListenerHolder) {
            Companion.onInputListener = onInputListener
        }
    }

    private var behavior: BottomSheetBehavior<View>? = null

    override fun inflateBinding(inflater: LayoutInflater, viewgroup: ViewGroup?) = SaveCouponBinding.inflate(inflater, viewgroup, false)

    override fun getTheme(): Int = R.style.BelrabexSuccessDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.d.setOnClickListener(SaveCouponClickListener(this, 0))
        binding.b.setOnClickListener(SaveCouponClickListener(this, 1))
        binding.c.setOnClickListener(SaveCouponClickListener(this, 2))
        requireDialog().setOnShowListener { setupBottomSheet() }
    }
}
