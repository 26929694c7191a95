/*
 * Handles taps on the registration screen, with the branch fixed by the integer given at
 * construction. Case 0 clears focus, hides the keyboard and asks the activity's validator for
 * failing fields. If none fail, it collects the form values, builds a Register and assigns it to
 * the view model's registerRequest, whose observers carry the request on. If any fail, it shows
 * one info dialog whose message is chosen from the first failing field. Any other case sends an OK
 * result back to the activity's caller and finishes it.
 */
package app.register

import android.app.Activity
import android.view.View
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.Register
import com.oblelia.oblelia_mobile_android.vo.login.ContractResponse
import com.oblelia.oblelia_mobile_android.vo.profession.PlayerProfession
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.image.AppUtils.Companion.hideKeyboard

class RegisterClickListener(
    private val caseId: Int,
    private val activity: RegisterActivity
) : View.OnClickListener {
    /**
     * Takes the same two arguments in the opposite order and delegates to the primary constructor,
     * so both orders give identical behaviour.
     */
    constructor(activity: RegisterActivity, caseId: Int) : this(caseId, activity)
    override fun onClick(v: View?) {
        // caseId never changes after construction, so each instance always runs the same branch: 0
        // registers, and every other value, negative ones included, returns to the caller.
        when (caseId) {
            0 -> {
                // Case 0: register button click
                val b = activity
                // Focus is cleared from every input before the validator is queried, so no field
                // is still being edited when its value is read.
                b.binding.emailEdit.clearFocus()
                b.binding.confirmEdit.clearFocus()
                b.binding.firstNameEdit.clearFocus()
                b.binding.datePicker.clearFocus()
                b.binding.phoneEdit.clearFocus()
                b.binding.lastNameEdit.clearFocus()
                b.binding.passwordEdit.clearFocus()
                b.binding.webView.clearFocus()
                b.binding.dropDown.clearFocus()
                hideKeyboard(b.binding.dateError)
                // Only an empty invalidFields() list leads to a request; otherwise the else branch
                // shows a dialog and nothing is sent.
                if (b.validator.invalidFields().isEmpty()) {
                    // Strips every space, so "+1 555 0100" becomes "+15550100"; other separators
                    // such as dashes are kept.
                    val phoneNumber = b.binding.phoneEdit.text.toString().replace(" ", "", false)
                    // Reads the contract version from the email state; the result is null when the
                    // state, its data or the version is null, and parseInt turns "3" into 3 but
                    // throws NumberFormatException on non-numeric text.
                    val windowState = b.viewModel.emailState.value as Resource<*>?
                    val contractVersion = (windowState?.data as ContractResponse?)?.contractVersion
                    val emailVersion = if (contractVersion == null) null else Integer.parseInt(contractVersion)
                    // The same derivation from the code state gives the second version number,
                    // with the same null and parse rules.
                    val stateValue = b.viewModel.codeState.value as Resource<*>?

                    val codeVersion = (stateValue?.data as ContractResponse?)?.contractVersion
                    val codeVersionToInt = if (codeVersion == null) null else Integer.parseInt(codeVersion)

                    val emailText = b.binding.emailEdit.text.toString()
                    val confirmText = b.binding.confirmEdit.text.toString()
                    val selectedDate = b.binding.datePicker.date
                    val firstName = b.binding.firstNameEdit.text.toString()

                    val lastName = b.binding.lastNameEdit.text.toString()
                    val passwordText = b.binding.passwordEdit.text.toString()
                    val CLIENT_ID = BuildConfig.CLIENT_ID
                    val CLIENT_TOKEN = BuildConfig.CLIENT_TOKEN
                    val defaultUrl = ObleliaApplication.defaultUrl

                    val isTermsChecked = b.binding.termsCheck.isChecked
                    val accessView = b.professionViewModel
                    val dropDownText = b.binding.dropDown.text.toString()
                    // Unchecked cast of the profession view model's followingCopy data; a missing
                    // state or missing data leaves the list null.
                    val professionList = (accessView.followingCopy.value as Resource<*>?)?.data as List<PlayerProfession>?

                    val clickableType = professionList?.let { list -> list.find { dropDownText == it.name } }?.id
                    // Arguments are positional and several share a type, so their order must match
                    // Register's constructor; the result is kept on the activity before it is
                    // posted.
                    b.register = Register(
                        "", emailVersion, codeVersionToInt, emailText, confirmText, selectedDate, firstName, phoneNumber, lastName, passwordText,
                        "", "", CLIENT_ID, CLIENT_TOKEN, defaultUrl, isTermsChecked, null, clickableType
                    )
                    val target = b.viewModel
                    val register = b.register
                    // Assigning value notifies the LiveData's active observers; onClick runs on
                    // the main thread, which the value setter needs.
                    target.registerRequest.value = register
                } else {
                    // Each element is a pair of the failing View and a Boolean; only the first
                    // pair picks the message.
                    val validationResult = b.validator.invalidFields().first()
                    // A second failing view is read only when exactly two fields fail; it is used
                    // only to pick the combined newsletter and privacy message below.
                    val errorField = if (b.validator.invalidFields().size == 2) b.validator.invalidFields()[1].first as View else null
                    val fieldId = (validationResult.first as View).id

                    // Branches are tested in order and the first match wins, so the layout ids are
                    // checked before the tag comparisons.
                    val errorMessage = when {
                        fieldId == b.binding.dateLayout.id -> b.getString(2131952861)
                        fieldId == b.binding.confirmLayout.id -> b.getString(2131952863)
                        fieldId == b.binding.firstNameLayout.id -> {
                            val text = b.binding.firstNameEdit.text
                            val validator = b.identityValidator
                            when {
                                // Empty first name gives a fixed message; text the identity
                                // validator accepts gives an empty message; otherwise the
                                // validator's own message is used, or "" when there is no
                                // validator.
                                text?.length == 0 -> b.getString(2131951618)
                                validator?.isValid(b.binding.firstNameEdit.text?.toString() ?: "") == true -> ""
                                else -> validator?.errorMessage() ?: ""
                            }
                        }
                        fieldId == b.binding.phoneLayout.id -> b.getString(2131952806)
                        fieldId == b.binding.lastNameLayout.id -> b.getString(2131951869)
                        fieldId == b.binding.passwordLayout.id -> {
                            // The pair's Boolean chooses between the two password messages.
                            if (validationResult.second as Boolean) {
                                b.getString(2131952761)
                            } else {
                                b.getString(2131953146)
                            }
                        }
                        fieldId == b.binding.webView.id -> b.getString(2131952835)
                        else -> {
                            val fieldView = validationResult.first as View
                            // The combined check must come before the newsletter-only check, or
                            // the newsletter-only message would always win when both fail.
                            if (fieldView.tag == b.binding.newsletterCheck.tag && errorField?.tag == b.binding.privacyCheck.tag) {
                                b.getString(2131953109)
                            } else if (fieldView.tag == b.binding.newsletterCheck.tag) {
                                b.getString(2131953110)
                            } else if (fieldView.tag == b.binding.privacyCheck.tag) {
                                b.getString(2131952099)
                            } else if (fieldView.tag == "custom_date_picker") {
                                b.getString(2131952071)
                            } else {
                                b.getString(2131951889)
                            }
                        }
                    }

                    // The activity's scrollAndFocusViews is passed as the dialog's action.
                    DialogUtils.showInfoDialog(
                        b,
                        b.getString(2131952075),
                        errorMessage,
                        b.getString(2131952740),
                        b::scrollAndFocusViews
                    )
                }
            }

            // Other cases: hand the login request back to the caller
            else -> {
                val b = activity
                // The flag is set on the activity's own launching intent, which is then returned,
                // so the caller receives RESULT_OK with provide_login_from_register set to true.
                b.intent.putExtra("provide_login_from_register", true)
                b.setResult(Activity.RESULT_OK, b.intent)
                b.finish()
            }
        }
    }

}
