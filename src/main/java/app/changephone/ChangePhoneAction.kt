/*
 * Drives the change-phone form in two roles, picked by kind. With kind 0 it is a click handler: it
 * checks the phone and password fields, sends a ChangePhoneNumberRequest through the fragment's
 * viewModel, and observes the result with a new instance of kind 1. With kind 1 it handles each
 * Resource update: it shows or hides the fragment's loading state, opens PhoneActivationFragment
 * on success, and shows an error dialog on failure. All state lives in the shared FormFragment.
 */
package app.changephone

import android.app.AlertDialog
import android.view.View
import app.forgotpassword.DismissDialogClickListener
import app.phone.PhoneActivationFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.profile.ChangePhoneNumberRequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

/**
 * kind 0 expects a View and any other value expects a Resource, so the caller must pass the
 * matching argument.
 */
class ChangePhoneAction(
    private val fragment: FormFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        with(fragment) {
            if(kind == 0) {
                // A non-View argument throws ClassCastException here.
                p1 as View
                // Both-empty is checked first, so one combined message replaces the two
                // single-field messages; each dialog passes focusView as its OK callback.
                if(binding.edtUserPhone.text.isNullOrEmpty() && binding.edtCurrentPassword.text.isNullOrEmpty()) {
                    DialogUtils.showOkDialog(
                        requireContext(),
                        getString(R.string.common_error),
                        getString(R.string.common_empty_form_error),
                        getString(R.string.common_ok),
                        this::focusView
                    )
                } else if(binding.edtUserPhone.text.isNullOrEmpty()) {
                    DialogUtils.showOkDialog(
                        requireContext(),
                        getString(R.string.common_error),
                        getString(R.string.change_phone_phone_empty_error),
                        getString(R.string.common_ok),
                        this::focusView
                    )
                } else if(binding.edtCurrentPassword.text.isNullOrEmpty()) {
                    DialogUtils.showOkDialog(
                        requireContext(),
                        getString(R.string.common_error),
                        getString(R.string.change_phone_password_empty_error),
                        getString(R.string.common_ok),
                        this::focusView
                    )
                } else {
                    // Password comes first, then the phone with every space removed, so formatted
                    // input such as "123 456 78 90" is sent as "1234567890"; each emitted Resource
                    // is handled by a kind 1 action.
                    viewModel.changePhoneNumber(ChangePhoneNumberRequest(
                        binding.edtCurrentPassword.text.toString(),
                        binding.edtUserPhone.text.toString().replace(" ", "")
                    )).observe(viewLifecycleOwner, ChangePhoneAction(fragment, 1))
                }
            } else {
                // Any kind other than 0 lands here, and a non-Resource argument throws
                // ClassCastException.
                p1 as Resource<*>
                when(p1.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        // The activation screen opens through childFragmentManager with kind 2,
                        // after the loading state is cleared.
                        PhoneActivationFragment.show(childFragmentManager, 2)
                    }

                    Status.ERROR -> {
                        hideLoading()
                        // The OK button runs the callback chosen for the error code
                        val onOk = when(p1.errorCode) {
                            "PC626" -> {
                                // Each listed error code maps to its own ErrorDialogAction kind,
                                // and every other code falls back to kind 3.
                                ErrorDialogAction(fragment, 0)
                            }
                            "PC565" -> {
                                ErrorDialogAction(fragment, 1)
                            }
                            "PC529" -> {
                                ErrorDialogAction(fragment, 2)
                            }
                            else -> {
                                ErrorDialogAction(fragment, 3)
                            }
                        }
                        val context = requireContext()
                        val title = getString(R.string.common_error)
                        // A null server message falls back to the generic unknown-error text.
                        val message = p1.message ?: getString(R.string.common_unknown_error)
                        val ok = getString(R.string.common_ok)
                        // A builder is used here rather than DialogUtils, so the positive and
                        // negative buttons get separate listeners.
                        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setPositiveButton(ok, RunnableClickListener(onOk, 1))
                        builder.setNegativeButton("", DismissDialogClickListener(11))
                        builder.show()
                    }

                    Status.LOADING -> {
                        // Other statuses fall through to the empty branch and change nothing.
                        showLoading()
                    }

                    else -> {}
                }
            }
        }
    }
}
