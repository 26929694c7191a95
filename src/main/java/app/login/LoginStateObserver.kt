/*
 * Reacts to the two-factor dialog's LiveData results, taking one of three roles chosen by the
 * selector. Role 0 handles a login response: it saves the returned tokens and clears the stored
 * 2FA keys. It then either submits a trusted-device record or marks the user logged in and closes
 * the dialog. Role 1 handles a response that, when it carries no error code, updates the
 * description, starts a countdown and enables the confirm button. Any other role closes the dialog
 * on success or wipes the tokens and shows an alert on error. Every role cancels the pending
 * request before acting on a success or an error.
 */
package app.login

import android.app.AlertDialog
import android.os.Build
import androidx.lifecycle.Observer
import com.oblelia.data.model.login.LoginResponse
import com.oblelia.oblelia_mobile_android.R
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.vo.login.TrustedDevice
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.forgotpassword.DismissDialogClickListener

class LoginStateObserver(
    val fragment: TwoFactorDialog,
    // Selects which of the three observers this instance acts as
    val _switchingField: Int,
) : Observer<Any?> {
    override fun onChanged(
        value: Any?,
    ) {
        when (_switchingField) {
            0 -> {
                // A null value returns early; a non-null value that is not a Resource throws
                // ClassCastException.
                val resource = value as Resource<*>? ?: return
                when {
                    // Only a success with data is acted on; a success without data falls through,
                    // and LOADING has no branch in this role, so no progress dialog is shown.
                    resource.status == Status.SUCCESS && resource.data != null -> {
                        fragment.cancelRequest()
                        fragment.sharedPref.setToken((resource.data as LoginResponse).token)
                        fragment.sharedPref.setRefreshToken((resource.data as LoginResponse).refreshToken)
                        fragment.sharedPref.setExpiredTime((resource.data as LoginResponse).expireTime.toString())
                        // Both 2FA keys are dropped once login succeeds, each in its own edit that
                        // is applied asynchronously.
                        fragment.sharedPref.prefs.edit().remove("two_fa_id").apply()
                        fragment.sharedPref.prefs.edit().remove("two_fa_desc").apply()

                        // Resets the interceptor's loggingOut flag to false now that fresh tokens
                        // are stored.
                        fragment.authService.authInterceptor.loggingOut = false

                        // With the checkbox ticked the dialog stays open, and the device is
                        // submitted through sourceData instead of the user being marked logged in.
                        if (fragment.binding.trustDeviceCheckBox.isChecked) {
                            val deviceId = fragment.getDeviceId()
                            // Brand is manufacturer and product joined by a space. The model folds
                            // over the VERSION_CODES fields, and each static int equal to SDK_INT
                            // appends " : NAME : sdk=N". A field that cannot be read yields -1,
                            // which never matches. For example, release "14", SDK 34 and one
                            // matching field X give "android : 14 : X : sdk=34"; with no match the
                            // model is just "android : 14".
                            val brand =
                                "${Build.MANUFACTURER} ${Build.PRODUCT}"
                            // Appends the code name of the running SDK level
                            val model = "android : ${Build.VERSION.RELEASE}${
                                Build.VERSION_CODES::class.java.fields.fold("") { acc, field ->
                                    val fieldValue = try {
                                        field.getInt(Any())
                                    } catch (e: IllegalArgumentException) {
                                        e.printStackTrace()
                                        -1
                                    } catch (e: IllegalAccessException) {
                                        e.printStackTrace()
                                        -1
                                    } catch (e: NullPointerException) {
                                        e.printStackTrace()
                                        -1
                                    }
                                    if (fieldValue == Build.VERSION.SDK_INT) {
                                        "$acc : ${field.name} : sdk=${fieldValue}"
                                    } else acc
                                }
                            }"
                            val trustedDevice = TrustedDevice(deviceId, brand, model)
                            // Posting the record hands the trusted-device step to the view model,
                            // and the dialog is not dismissed here.
                            fragment.viewModel.sourceData.value = trustedDevice
                        } else {
                            fragment.loginViewModel.setLoggedIn(true)
                            fragment.dismissAllowingStateLoss()
                        }
                        // This runs after both branches, so the contract is published even when
                        // the dialog has already been dismissed.
                        fragment.loginViewModel.contract.value =
                            (resource.data as LoginResponse).contract
                    }
                    resource.status == Status.ERROR -> {
                        fragment.cancelRequest()
                        // Falls back to the generic exception text when the resource has no
                        // message.
                        fragment.showErrorDialog(
                            resource.message ?: fragment.getString(R.string.exception_message)
                        )
                    }
                }
            }
            1 -> {
                val resource = value as Resource<*>? ?: return
                when {
                    resource.status == Status.SUCCESS && resource.data != null -> {
                        fragment.cancelRequest()
                        // A success can still carry an errorCode; in that case only an error
                        // dialog is shown and the confirm button is left as it was.
                        if (resource.errorCode == null) {
                            resource.message?.let {
                                fragment.sharedPref.setTwoFaDesc(it)
                            }
                            // The description is read back from preferences, so a success without
                            // a message shows the previously stored text, or an empty string if
                            // none was stored.
                            fragment.binding.descriptionText.text = fragment.sharedPref.prefs.getString(
                                "two_fa_desc",
                                ""
                            ) ?: ""
                            // Starts the countdown with 120 and restyles the confirm button as
                            // active and clickable.
                            fragment.startCountDown(120)
                            fragment.binding.confirmButton.background =
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.bg_bottom_out
                                )
                            fragment.binding.confirmButton.isClickable = true
                            fragment.binding.confirmButton.isEnabled = true
                        } else {
                            fragment.showErrorDialog(
                                resource.message ?: fragment.getString(R.string.exception_message)
                            )
                        }
                        // Runs on every success with data, clearing any typed code whether or not
                        // an errorCode came back.
                        fragment.binding.codeInput.setText("")
                    }
                    resource.status == Status.ERROR -> {
                        fragment.cancelRequest()
                        fragment.showErrorDialog(
                            resource.message ?: fragment.getString(R.string.exception_message)
                        )
                    }
                    resource.status == Status.LOADING -> {
                        // The progress dialog is shown only while the fragment is attached and
                        // dialogManager is non-null.
                        fragment.context?.let { context ->
                            fragment.dialogManager?.show(context)
                        }
                    }
                }
            }
            else -> {
                val resource = value as Resource<*>? ?: return
                when {
                    resource.status == Status.SUCCESS && resource.data != null -> {
                        // Login is marked before the request is cancelled and the dialog is
                        // closed.
                        fragment.loginViewModel.setLoggedIn(true)
                        fragment.cancelRequest()
                        fragment.dismissAllowingStateLoss()
                    }
                    resource.status == Status.ERROR -> {
                        // On failure all three stored token values are nulled, undoing what role 0
                        // saved, and the dialog stays open behind the alert.
                        fragment.sharedPref.setToken(null)
                        fragment.sharedPref.setRefreshToken(null)
                        fragment.sharedPref.setExpiredTime(null)
                        fragment.cancelRequest()
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            R.style.AlertDialogTheme,
                        ).apply {
                            val title = fragment.getString(R.string.error_title)
                            // A title is set only when the string resource is non-empty.
                            if (title.isNotEmpty()) {
                                setTitle(title)
                            }
                            // Unlike the other roles, there is no generic fallback here, so a
                            // missing message shows an empty body.
                            setMessage(resource.message ?: "")
                            setPositiveButton(
                                fragment.getString(R.string.error_dialog_tamam),
                                DismissDialogClickListener(14)
                            )
                            setCancelable(true)
                        }.show()
                    }
                    // Same loading handling as role 1.
                    resource.status == Status.LOADING -> {
                        fragment.context?.let { context ->
                            fragment.dialogManager?.show(context)
                        }
                    }
                }
            }
        }
    }
}
