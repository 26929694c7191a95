/*
 * Observes LiveData values for the registration screen and maps each Resource status onto the
 * activity's UI, with the branch fixed by caseId. Case 0 loads the first banner image into the
 * logo and reveals the form. Case 1 only shows or hides the loading indicator. Every other case
 * handles the register response: on success it stores the tokens, records an event, asks for the
 * profile and opens the welcome screen for a result. On error it shows a dialog chosen by the
 * error code.
 */
package app.register

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.oblelia.data.model.login.LoginResponse
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.register_activity.WelcomeActivityNew
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.dispatch2.RunnableTask
import app.forgotpassword.DismissDialogClickListener
import app.forgotpassword.MultiActionClickListener
import app.image.loadImage
import app.image.AppUtils.Companion.trackAdjustEvent
import session.LoadingSpinnerDialog
import kotlinx.coroutines.launch

class RegisterResourceObserver(
    private val caseId: Int,
    private val activity: RegisterActivity
) : Observer<Any?> {
    constructor(activity: RegisterActivity, caseId: Int) : this(caseId, activity)
    override fun onChanged(response: Any?) {
        when (caseId) {
            // Case 0: banners
            0 -> {
                val b = activity
                // Unchecked cast: a value that is not a Resource, or null, throws
                // ClassCastException, because the target type is non-null.
                val resource = response as Resource<*>
                when {
                    resource.status == Status.SUCCESS -> {
                        val banners = resource.data as List<BannerResponse>?
                        if (!banners.isNullOrEmpty()) {
                            val contents = banners.first().contents
                            if (!contents.isNullOrEmpty()) {
                                b.binding.progressContainer.visibility = View.VISIBLE
                                val imageView: AppCompatImageView = b.binding.logoImage
                                // A 5 dp value is converted to pixels for the current screen
                                // density before it is passed to loadImage.
                                loadImage(imageView, contents[0].image, AppUtils.dpToPixels(b, 5.0f))
                                b.hideLoading()
                                b.binding.scrollView.visibility = View.VISIBLE
                            }
                        }
                    }
                    resource.status == Status.ERROR -> {
                        resource.message
                        // Both the spinner dialog and the activity's own loading state are
                        // cleared, and the form is shown again, so an error still lets the user
                        // reach the form.
                        LoadingSpinnerDialog.dismiss()
                        b.hideLoading()
                        b.binding.scrollView.visibility = View.VISIBLE
                    }
                    resource.status == Status.LOADING -> {
                        // loadingDialog is nullable; when it is null, nothing is shown.
                        b.loadingDialog?.show(b)
                    }
                }
            }
            // Case 1: only the loading state is reflected
            1 -> {
                val b = activity
                val resource = response as Resource<*>
                // SUCCESS and ERROR both hide the loading indicator; any other status does
                // nothing.
                when (resource.status) {
                    Status.SUCCESS -> {
                        b.hideLoading()
                    }

                    Status.ERROR -> {
                        b.hideLoading()
                    }

                    Status.LOADING -> {
                        b.loadingDialog?.show(b)
                    }

                    else -> {}
                }
            }

            // Case 2: register response
            else -> {
                val b = activity
                val resource = response as Resource<*>
                // The loading indicator is handled first for every status; the outcome is
                // dispatched afterwards, and LOADING also calls onRegisterLoading at the end.
                when {
                    resource.status == Status.LOADING -> {
                        b.loadingDialog?.show(b)
                    }
                    else -> {
                        b.hideLoading()
                    }
                }
                // Success needs non-null data; a SUCCESS with null data matches none of the
                // branches below, so only the loading indicator is hidden.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    b.binding.scrollView.visibility = View.GONE
                    // Both tokens are saved before the profile request and before the welcome
                    // screen starts.
                    b.sharedPref.setToken(((resource.data) as LoginResponse).token)
                    b.sharedPref.setRefreshToken(((resource.data) as LoginResponse).refreshToken)
                    trackAdjustEvent(RegisterActivity::class, AdjustEvents.signUp)

                    b.viewModel.observeProfile(true)
                    // The email field's text is the value passed under the "name" extra.
                    val name = b.binding.emailEdit.text.toString()
                    val phoneNumber = b.binding.phoneEdit.text.toString()

                    val intent = Intent(b, WelcomeActivityNew::class.java)
                    intent.putExtra("name", name)
                    intent.putExtra("phone_number", phoneNumber)
                    // Request code 1088 lets the activity's onActivityResult recognise the return
                    // from this screen.
                    b.startActivityForResult(intent, 1088)

                } else if (resource.status == Status.ERROR) {
                    val errorCode = resource.errorCode
                    if (errorCode != null) {
                        // Each of these four codes shows its own handling and returns, skipping
                        // the re-validation below; any other code, or a null code, falls through
                        // to it.
                        when (errorCode) {
                            "PLYR132" -> {
                                // handleRegisterError runs as a coroutine in the activity's
                                // lifecycle scope and is cancelled if the activity is destroyed.
                                b.lifecycleScope.launch { b.handleRegisterError() }
                                return
                            }
                            "PLYR133" -> {
                                // The dialog action is RegisterResultCallback case 0, which ends
                                // this activity with a result; the server message is shown when
                                // present, otherwise a default string.
                                DialogUtils.showInfoDialog(
                                    b,
                                    b.getString(2131953118),
                                    resource.message ?: b.getString(2131953099),
                                    b.getString(2131952740),
                                    RegisterResultCallback(0, b)
                                )
                                return
                            }
                            "PLYR143" -> {
                                // Both this code and PLYR199 show the same dialog and use the
                                // activity's scrollFromApi as the action.
                                DialogUtils.showInfoDialog(
                                    b,
                                    b.getString(2131953118),
                                    resource.message ?: b.getString(2131953099),
                                    b.getString(2131952740),
                                    b::scrollFromApi
                                )
                                return
                            }
                            "PLYR199" -> {
                                DialogUtils.showInfoDialog(
                                    b,
                                    b.getString(2131953118),
                                    resource.message ?: b.getString(2131953099),
                                    b.getString(2131952740),
                                    b::scrollFromApi
                                )
                                return
                            }
                        }
                    }
                    // For the remaining errors, the form is shown again and every validator, the
                    // date picker included, is rerun so the fields show their state before the
                    // dialog appears.
                    b.binding.scrollView.visibility = View.VISIBLE
                    val validator = b.validator
                    validator.validateAll()
                    b.binding.datePicker.validate()
                    // PLYR97 gets a positive button that runs RunnableTask case 11 with this
                    // resource; every other code gets a button that calls checkFieldsAgain.
                    if (resource.errorCode == "PLYR97") {
                        val retryAction = RunnableTask(11, b, resource)
                        val title = b.getString(2131953118)
                        val message = resource.message ?: b.getString(2131953099)
                        val buttonText = b.getString(2131952740)
                        AlertDialog.Builder(b, 2132017155).apply {
                            setTitle(title)
                            setMessage(message)
                            setPositiveButton(buttonText, RunnableClickListener(retryAction, 1))
                            setNegativeButton(
                                "",
                                DismissDialogClickListener(11)
                            )
                        }.show()
                    } else {
                        val title = b.getString(2131953118)
                        val message = resource.message ?: b.getString(2131953099)
                        val buttonText = b.getString(2131952740)
                        val checkFieldsAgain = b::checkFieldsAgain
                        AlertDialog.Builder(b, 2132017155).apply {
                            setTitle(title)
                            setMessage(message)
                            setPositiveButton(buttonText, MultiActionClickListener(checkFieldsAgain))
                            setNegativeButton(
                                "",
                                DismissDialogClickListener(9)
                            )
                        }.show()
                    }
                } else if (resource.status == Status.LOADING) {
                    // Runs after the loading dialog was already shown above.
                    b.onRegisterLoading()
                }
            }
        }

    }

}
