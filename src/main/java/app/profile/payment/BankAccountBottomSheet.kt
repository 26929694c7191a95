/*
 * Shows one saved bank account in a Material bottom sheet: show() puts the account into the
 * fragment arguments, onBindingReady reads it back, and onViewCreated formats its IBAN, wires the
 * buttons and watches the view model. Delete logs an analytics event and calls lookupBankById, and
 * the sheet closes only when viewModel.events emits. Once the dialog is shown, setupBottomSheet
 * expands the sheet and registers a state callback that dismisses it.
 */
package app.profile.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BankPaymentViewModel
import app.analytics.sendCustomEvent
import app.binding.BankAccountBottomSheetBinding
import app.extensions.addStateChangedCallback
import app.image.AppUtils
import app.image.AppUtils.Companion.observeWith
import app.injection.ScopeMarker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import javax.inject.Inject

class BankAccountBottomSheet : BaseBottomSheetFragment<BankAccountBottomSheetBinding>(),
    ScopeMarker {

    /**
     * Set only from the arguments in onBindingReady; because it is lateinit, reading it before
     * that throws.
     */
    private lateinit var modal: BankAccount
    /**
     * Stays null until the dialog is shown and setupBottomSheet runs.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access through the injected factory, so viewModelFactory must be
     * injected before the view model is first used.
     */
    private val viewModel by viewModels<BankPaymentViewModel> { viewModelFactory }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BankAccountBottomSheetBinding {
        return BankAccountBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady() {
        // The cast is non-null, so opening the sheet without the BANK_OBJECT argument that show()
        // sets throws here.
        modal = arguments?.getSerializable(BANK_OBJECT) as BankAccount
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Space after the first two characters, then after every index where index % 5 == 1
        val newText = StringBuilder().apply {
            var firstSpaceAdded = false
            modal.IBAN.forEachIndexed { index, char ->
                append(char)
                // Worked example: for "AB1234567890", spaces follow indices 1, 6 and 11, which
                // gives "AB 12345 67890" plus one space after the final character.
                if (index == 1 && !firstSpaceAdded) {
                    append(" ")
                    firstSpaceAdded = true
                } else if (index != 1 && index % 5 == 1) {
                    append(" ")
                }
            }
        }.toString()
        binding.nameTextView.text = newText
        binding.accountBankLabelTextView.text = modal.bankTitle

        // This does not dismiss directly; the sheet closes only when the view model posts to
        // events after lookupBankById.
        binding.deleteButton.setOnClickListener {
            context?.sendCustomEvent(
                listOf(
                    AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.CATEGORY_WITHDRAW,
                    AnalyticsLabel.CATEGORY_DELETE_IBAN
                ),
                AnalyticsLabel.ACTION_CLICKED_CONFIRMATION,
                AnalyticsLabel.LABEL_DELETE
            )
            viewModel.lookupBankById(modal.id)
        }

        // Only closes the sheet; no view model call is made.
        binding.favoriteButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The design_bottom_sheet view and its behavior can only be reached once the dialog is
        // shown, so setup waits for the show listener.
        requireDialog().setOnShowListener(DialogInterface.OnShowListener {
            setupBottomSheet(it)
        })

        // Any emission closes the sheet, whatever it carries.
        viewModel.events.observeWith(
            viewLifecycleOwner
        ) {
            dismiss()
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // This cast holds because onCreateDialog returns a BottomSheetDialog; if findViewById
        // returned null, the FrameLayout cast would throw.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior?.apply {
            // Whatever state change addStateChangedCallback passes through, the response is to
            // dismiss the fragment.
            addStateChangedCallback {
                dismiss()
            }
        }
        // Opens the sheet fully expanded rather than at its peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        /**
         * Argument key shared by show() and onBindingReady.
         */
        private const val BANK_OBJECT = "bank_object"

        /** The confirm button: deletes the sheet's account. */
        @JvmStatic
        fun deleteAccount(sheet: BankAccountBottomSheet) = sheet.viewModel.lookupBankById(sheet.modal.id)

        /**
         * onBindingReady needs the argument bundle built here, so opening the sheet any other way
         * throws there; no tag is given to the fragment manager.
         */
        fun show(fragmentManager: FragmentManager, modal: BankAccount) {
            val dialog = BankAccountBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(BANK_OBJECT, modal)
            dialog.arguments = bundle

            dialog.show(fragmentManager, null)
        }
    }
}
