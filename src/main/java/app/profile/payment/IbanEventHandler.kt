/*
 * Handles the bank-account fragment's IBAN events in one callable, choosing the branch by index.
 * Index 0 reacts to the IBAN check result. On success it clears the input's error, on loading it
 * shows a spinner, and otherwise it marks the field and opens an error dialog. Index 1 reacts to
 * the save result with a success dialog that turns back, a spinner, or an error dialog that
 * re-enables saving. Index 2 flips the save-account checkbox, and any other index validates the
 * form and submits an IBAN built from the last check response. Every branch reads the owner's
 * binding.
 */
package app.profile.payment

import analytics.logEvent
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.oblelia.data.model.profile.profile_payment.IBAN
import com.oblelia.data.model.profile.profile_payment.IBANCheckResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsValue
import com.oblelia.oblelia_mobile_android.util.showErrorDialog
import com.oblelia.oblelia_mobile_android.util.showInfoDialog
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IbanEventHandler(
    val owner: BankAccountFragment,
    val index: Int
) : Function1<Any?, Any> {

    override fun invoke(data: Any?): Any {
        when (index) {

            0 -> {
                val binding = owner.getBinding()
                // A null resource is allowed here; it matches neither of the first two branches,
                // so it shows the server-not-reachable text below.
                val res = data as Resource<*>?

                when {
                    // Success needs non-null data; a SUCCESS with null data is handled by the
                    // error branch.
                    res != null && res.status == Status.SUCCESS && res.data != null -> {
                        owner.hideLoading()
                        binding.ibanInputLayout.clearFocus()
                        binding.ibanInput.clearFocus()
                        binding.ibanInputLayout.isHovered = true
                        binding.ibanInputLayout.isErrorEnabled = false
                        binding.ibanInputLayout.error = null
                    }

                    res?.status == Status.LOADING -> {
                        owner.showLoading()
                    }

                    else -> {
                        // This covers ERROR, a null resource and SUCCESS without data. The field
                        // error and the dialog show the same message, falling back to the
                        // server-not-reachable string when there is none.
                        owner.hideLoading()
                        binding.ibanInputLayout.isErrorEnabled = true
                        binding.ibanInputLayout.error = res?.message ?: owner.getString(R.string.error_server_not_reachable)

                        val context = owner.requireContext()
                        val title = owner.getString(R.string.title_error)
                        val message = res?.message ?: owner.getString(R.string.error_server_not_reachable)
                        val buttonText = owner.getString(R.string.button_ok)
                        AlertDialog.Builder(context, 2132017155).apply {
                            setTitle(title)
                            setMessage(message)
                            setPositiveButton(buttonText) { _, _ ->
                                owner.turnBack()
                            }
                            setNegativeButton("") { dialog, _ ->
                                dialog.dismiss()
                            }
                            show()
                        }
                    }
                }
            }

            1 -> {
                val binding = owner.getBinding()
                // Unlike index 0, this cast expects a non-null resource; a null value fails the
                // cast.
                val res = data as Resource<*>

                when {
                    res.status == Status.SUCCESS && res.data != null -> {
                        owner.hideLoading()

                        showInfoDialog(
                            owner.requireContext(),
                            owner.getString(R.string.button_saving),
                            owner.getString(R.string.prompt_saved_successfully),
                            owner.getString(R.string.button_done)
                        ) {
                            owner.turnBack()
                        }
                    }

                    res.status == Status.LOADING -> owner.showLoading()

                    // Only ERROR re-enables the save button. A SUCCESS with null data, or any
                    // other status, matches no branch and changes nothing.
                    res.status == Status.ERROR -> {
                        binding.saveButton.isEnabled = true
                        owner.hideLoading()

                        showErrorDialog(
                            owner.requireContext(),
                            res.message ?: owner.getString(R.string.error_server_not_reachable)
                        )
                    }
                }
            }

            2 -> {
                val binding = owner.getBinding()
                binding.saveAccountCheck.isChecked = !binding.saveAccountCheck.isChecked
            }

            else -> {
                val binding = owner.getBinding()
                owner.lifecycleScope.launch(Dispatchers.Main) {
                    // Reads the nickname input's text, which becomes the fourth IBAN argument
                    // below.
                    val iban = binding.nickNameInput.text.toString()
                    // The button is disabled before validation. It is enabled again here only when
                    // validation fails, and otherwise by index 1's ERROR branch.
                    binding.saveButton.isEnabled = false

                    if (owner.validateForm()) {
                        // Submission reuses the latest stored IBAN check result. If none is
                        // stored, or it carries no data, nothing is sent.
                        val res = owner.getViewModel().ibanCheckLiveData.value as Resource<*>?
                        if (res != null) {
                            val ibanResponse = res.data as IBANCheckResponse?

                            if (ibanResponse != null) {
                                // The checkbox becomes a numeric flag; for example, checked gives
                                // isSaved = 1 and unchecked gives 0.
                                val isSaved = if (binding.saveAccountCheck.isChecked) 1 else 0

                                // The analytics event is skipped when the fragment has no context,
                                // but the request is still sent.
                                owner.context?.let { context ->
                                    logEvent(
                                        context,
                                        listOf(
                                            AnalyticsValue.ACCOUNT,
                                            AnalyticsValue.CATEGORY_WITHDRAW,
                                            AnalyticsValue.CATEGORY_EDIT_IBAN
                                        ),
                                        AnalyticsValue.ACTION_CLICKED_CONFIRMATION,
                                        AnalyticsValue.LABEL_SAVE
                                    )
                                }

                                // The request combines the modal's id, the bank id and IBAN from
                                // the check response, the nickname text and the saved flag.
                                owner.getViewModel().fetchIbanModal(
                                    IBAN(
                                        owner.modal.id,
                                        ibanResponse.bankId,
                                        ibanResponse.iban,
                                        iban,
                                        isSaved
                                    )
                                )
                            }
                        }
                    } else {
                        binding.saveButton.isEnabled = true
                    }
                }
            }
        }
        // Unit satisfies the non-null Any return type of Function1<Any?, Any>.
        return Unit
    }
}
