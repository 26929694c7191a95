/*
 * Handles view model resources for the activation sheet by type code. Types 0 and 1 hide progress
 * and show any error message in a snackbar, and type 1 also writes the profile e-mail into
 * emailText. Any other type drives the result of code validation.
 */
package app.dorromex

import android.view.View
import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.extensions.showInputError

class ResourceObserver(
    val fragment: DorroMexFragment,
    val type: Int,
) : Observer<Resource<MyProfileData?>> {
    override fun onChanged(value: Resource<MyProfileData?>) {
        when (type) {
            // LOADING and other statuses leave types 0 and 1 untouched; only the validation branch
            // shows the progress dialog.
            0 -> {
                if (value.status == Status.SUCCESS) {
                    fragment.hideProgress()
                } else if (value.status == Status.ERROR) {
                    fragment.hideProgress()
                    fragment.view?.apply {
                        this.let {
                            value.message?.let { message -> AppUtils.showSnackbar(it, message, 2131100311) }
                        }
                    }
                }
            }

            1 -> {
                if (value.status == Status.SUCCESS) {
                    fragment.hideProgress()

                    fragment.binding.apply {
                        val profile = value.data
                        // With no profile data, the e-mail format argument is null.
                        emailText.text =
                            fragment.getString(2131952214, profile?.getEmail())
                    }
                } else if (value.status == Status.ERROR) {
                    fragment.hideProgress()
                    fragment.view?.apply {
                        this.let {
                            value.message?.let { message -> AppUtils.showSnackbar(it, message, 2131100311) }
                        }
                    }
                }
            }

            else -> {
                when {
                    value != null && value.status == Status.SUCCESS -> {
                        fragment.hideProgress()
                        // On success, the input form is swapped for the success panel.
                        fragment.binding.activationContainer.visibility = View.GONE
                        fragment.binding.successContainer.visibility = View.VISIBLE
                    }

                    value.status == Status.ERROR -> {
                        fragment.hideProgress()
                        fragment
                            .binding
                            .MailValidationCodeInput
                            .showInputError(
                                value.message
                                    ?: fragment.getString(2131951620),
                            )
                    }

                    value.status == Status.LOADING -> {
                        fragment.context?.let {
                            // The progress dialog is shown only while the fragment has a context;
                            // hideProgress in the other branches closes it.
                            fragment.dialogManager?.show(it)
                        }
                    }
                }
            }
        }
    }
}
