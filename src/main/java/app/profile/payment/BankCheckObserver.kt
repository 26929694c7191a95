/*
 * Handles AddIbanFragment's IBAN events, picked by kind: the IBAN check result, the IBAN save
 * result and a tap on the save button. AddIbanFragment observes ibanDetailTrigger with kind 0 and
 * ibanModalTrigger with kind 1, and sends debounced save clicks to kind 2. The save click reads
 * the last check result back from ibanDetailTrigger.value and passes it to fetchIbanModal, whose
 * result then arrives at kind 1. So a save is sent only after a successful check has stored an
 * IBANCheckResponse.
 */
package app.profile.payment

import android.app.AlertDialog
import android.view.View
import app.forgotpassword.DismissDialogClickListener
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

// kind 0: IBAN check result, kind 1: IBAN save result, otherwise: save button click

class BankCheckObserver(private val fragment: AddIbanFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val res = value as Resource<*>?
                when {
                    // Success clears focus and any error, shows the bank-name title and fills in
                    // the bank name.
                    res != null && res.status == Status.SUCCESS && res.data != null -> {
                        fragment.hideLoading()
                        fragment.binding.ibanInputLayout.clearFocus()
                        fragment.binding.ibanEditText.clearFocus()
                        fragment.binding.ibanInputLayout.isHovered = true
                        fragment.binding.bankNameTitle.visibility = View.VISIBLE
                        fragment.binding.ibanInputLayout.isErrorEnabled = false
                        fragment.binding.ibanInputLayout.error = null
                        // The payload is cast to IBANCheckResponse, and the save click later reads
                        // the same stored value the same way.
                        val response = res.data as IBANCheckResponse
                        fragment.binding.bankName.text = response.bankName
                    }
                    res?.status == Status.LOADING -> fragment.showLoading()
                    else -> {
                        // A null value, a failure, or success without data empties the bank name
                        // and hides its title. It also puts the message, or error_occurred, on the
                        // input layout and in a dialog whose OK runs DelayedFocus(fragment, 2).
                        fragment.hideLoading()
                        fragment.binding.bankName.text = ""
                        fragment.binding.bankNameTitle.visibility = View.GONE
                        fragment.binding.ibanInputLayout.isErrorEnabled = true
                        fragment.binding.ibanInputLayout.error = res?.message ?: fragment.getString(R.string.error_occurred)
                        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                            .setTitle(fragment.getString(R.string.warning))
                            .setMessage(res?.message ?: fragment.getString(R.string.error_occurred))
                            .setPositiveButton(
                                fragment.getString(R.string.ok),
                                RunnableClickListener(DelayedFocus(fragment, 2), 1)
                            )
                            .setNegativeButton("", DismissDialogClickListener(11))
                            .show()
                    }
                }
            }
            1 -> {
                val res = value as Resource<*>?
                when {
                    res != null && res.status == Status.SUCCESS && res.data != null -> {
                        fragment.hideLoading()
                        // A stored IBAN shows a success message whose OK calls turnBack, which
                        // leaves the screen through onBackPressed.
                        DialogUtils.showOkDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.info),
                            fragment.getString(R.string.bank_iban_success_message),
                            fragment.getString(R.string.okay),
                            fragment::turnBack
                        )
                    }
                    res?.status == Status.LOADING -> fragment.showLoading()
                    // Only ERROR shows an error dialog. A null value, or success without data,
                    // matches no branch.
                    res != null && res.status == Status.ERROR -> {
                        fragment.hideLoading()
                        DialogUtils.showErrorDialog(
                            fragment.requireContext(),
                            res.message ?: fragment.getString(R.string.error_occurred)
                        )
                    }
                }
            }
            else -> {
                // The checks run in order: empty text first, then an error on the input layout or
                // canSubmit being false. isIbanValid writes the same canSubmit field through
                // property delegation.
                if (fragment.binding.ibanEditText.text?.toString()?.isEmpty() == true) {
                    AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                        .setTitle(fragment.getString(R.string.warning))
                        .setMessage(fragment.getString(R.string.bank_iban_warning_2))
                        .setPositiveButton(
                            fragment.getString(R.string.ok),
                            RunnableClickListener(DelayedFocus(fragment, 0), 1)
                        )
                        .setNegativeButton("", DismissDialogClickListener(11))
                        .show()
                } else if (fragment.binding.ibanInputLayout.isErrorEnabled || fragment.canSubmit.not()) {
                    // This warning differs from the empty-text one only in its message and in
                    // using DelayedFocus index 1 instead of 0.
                    AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme)
                        .setTitle(fragment.getString(R.string.warning))
                        .setMessage(fragment.getString(R.string.bank_iban_warning_3))
                        .setPositiveButton(
                            fragment.getString(R.string.ok),
                            RunnableClickListener(DelayedFocus(fragment, 1), 1)
                        )
                        .setNegativeButton("", DismissDialogClickListener(11))
                        .show()
                } else {
                    (fragment.viewModel.ibanDetailTrigger.value as Resource<*>?)?.data?.let { data ->
                        val response = data as IBANCheckResponse
                        // The IBAN is built from the last check response, not from the edit text,
                        // with an empty first field and a default flag of 1 when the checkbox is
                        // ticked and 0 when it is not. If ibanDetailTrigger holds no data, the
                        // click does nothing.
                        fragment.viewModel.fetchIbanModal(
                            IBAN(
                                "",
                                response.bankId,
                                response.IBAN,
                                response.bankName,
                                if (fragment.binding.defaultCheckBox.isChecked) 1 else 0
                            )
                        )
                    }
                }
            }
        }
    }
}
