/*
 * Runs a two-step password-reminder flow inside a bottom sheet dialog. In step one the user enters
 * an identity number and a birth date. These are pushed into the view model's remindInput, and the
 * remindState result is handled by handleFirstStepResult. That handler switches the layout to step
 * two, stores the returned contact data, secret and playerId, and picks one of four
 * PhoneEmailState layouts. A later send-code result goes to handleSendCodeResult, which opens
 * ForgotPasswordActivationFragment with the stored secret, playerId and type and then dismisses
 * this sheet. The companion's static helpers mutate the fragment's private state, so they must be
 * called with a fragment whose binding is already inflated.
 */
package app.forgotpassword

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordSendCodeResponse
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText
import app.actions.BranchHandler
import app.binding.PersonalInfoBottomBinding
import app.blockedusers.ObserverAdapter
import app.bulletin.LambdaDispatcher
import app.changephone.ObserverFunctionAdapter
import androidx.core.content.ContextCompat
import app.extensions.MiscUtils
import app.extensions.addStateChangedCallback
import app.extensions.setInputHelperText
import app.extensions.showInputErrorWithIcon
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import app.injection.ScopeMarker
import app.loading.LoadingController
import app.model.PhoneEmailState
import app.belrabex.DialogShowListener
import app.holder2.ViewFinder
import java.util.Locale
import login.viewmodel.LoginViewModel

/**
 * Two-step "forgot password" bottom sheet. Step 1 collects TC + birth date and resolves the
 * account via `remindInput`; step 2 lets the user choose a contact channel (phone or
 * email) and triggers the code send.
 */
class PasswordRemindBottomSheet : BaseBottomSheetFragment<PersonalInfoBottomBinding>(), ScopeMarker {

    /**
     * Assigned in setupBottomSheetBehavior once the dialog is shown; stays null until then.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Set to false when the first-step request comes back with an error.
     */
    private var status = false
    /**
     * Filled from arguments in onBindingReady; when isFromRegister is true, onViewCreated sends
     * these two values straight to remindInput instead of showing the step-one inputs.
     */
    private var tcNo: String = ""
    private var dateOfBirthday: String = ""
    /**
     * Decides in onViewCreated whether step one is shown for manual entry (false) or skipped by
     * submitting the argument values at once (true).
     */
    private var isFromRegister: Boolean = false
    /**
     * These four fields are copied from the PasswordRemindFirstResponse on a successful first
     * step; phone and email are shown as text, the two flags choose the PhoneEmailState.
     */
    private var phoneValid = false
    private var emailValid = false
    private var phone: String = ""
    private var email: String = ""
    /**
     * Both stay empty strings until the first step succeeds, and are then forwarded as "secret"
     * and "player_id" arguments to the activation fragment.
     */
    private var secret: String = ""
    private var playerId: String = ""
    /**
     * Must be assigned before loginViewModel is first read, because the viewModels delegate calls
     * this factory lazily on first access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from arguments; onDismiss calls the activity's onBackPressed while this is true, and
     * handleSendCodeResult clears it before showing the activation sheet.
     */
    private var fromDeepLink: Boolean = false
    /**
     * Sent unchanged as the "type" argument of the activation fragment; stays empty unless setType
     * is called first.
     */
    private var type: String = ""

    // Result of the last TC number validation
    private var tcBool = false

    /**
     * Created on first access using viewModelFactory, and scoped to this fragment.
     */
    private val loginViewModel: LoginViewModel by viewModels { viewModelFactory }

    fun getViewModel(): LoginViewModel {
        return this.loginViewModel
    }
    /**
     * The property's default JVM getter name would clash with getViewModel(), so it is renamed;
     * both return the same instance.
     */
    val viewModel: LoginViewModel @JvmName("viewModelValue") get() = loginViewModel
    /**
     * Delegates to the companion helper, so it needs the binding to be ready.
     */
    fun requestFocusFirstView() = focusFirstEmptyField(this)

    /**
     * One observer instance, attached to remindState in onViewCreated.
     */
    private val observer: Observer<Any?> = ObserverAdapter(this, 4)
    /**
     * One listener instance, shared by continueButton and makeNewPasswordButton, so both buttons
     * run the same action.
     */
    private val makeNewPasswordClickAction = ContinueClickListener(this)

    companion object {
        // Embedded into change_password_info and searched for in onViewCreated, where the span end
        // is computed as start plus a fixed 14; changing this string means changing that number
        // too.
        private const val CONTACT_PHONE = "0123 456 78 90"
        // These key values equal the literal keys read in onBindingReady, so callers can build the
        // argument bundle with these constants.
        private const val DATE_OF_BIRTH: String = "dateOfBirth"
        private const val FROM_DEEP_LINK = "fromDeepLink"
        private const val IS_FROM_REGISTER: String = "isFromRegister"
        // Also used as the tag when the activation fragment is shown from handleSendCodeResult.
        const val TAG = "personal_info_bottom_fragment"
        private const val TC_NO: String = "tcKimlik"

        @JvmStatic
        fun bindMakeNewPasswordButton(fragment: PasswordRemindBottomSheet) {
            val binding = fragment.binding
            binding.makeNewPasswordButton.setOnClickListener(fragment.makeNewPasswordClickAction)
        }

        @JvmStatic
        // On focus: hides the keyboard for the date picker; hides the TC cursor once the number is valid
        fun onTcFieldFocusChanged(binding: PersonalInfoBottomBinding, fragment: PasswordRemindBottomSheet, hasFocus: Boolean) {
            // Runs only when the field gains focus; losing focus does nothing here.
            if (hasFocus) {
                app.image.AppUtils.hideKeyboard(binding.birthDatePicker)
                if (fragment.tcBool) {
                    val edit = binding.tcField.binding.editText
                    edit.isCursorVisible = false
                } else {
                    app.image.AppUtils.toggleKeyboard(2, fragment.context)
                }
            }
        }

        @JvmStatic
        fun handleFirstStepResult(fragment: PasswordRemindBottomSheet, resource: Resource<*>?) {
            // A null resource is ignored; of the statuses, only SUCCESS with data, ERROR and
            // LOADING change anything.
            if (resource != null) {
                // SUCCESS with null data falls through every branch, so any loading dialog shown
                // earlier stays visible.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    (fragment.dialogManager as LoadingController?)?.hideLoading()
                    // Hides the step-one inputs and shows the contact choice and terms text; the
                    // same button is relabelled from continue to change password.
                    fragment.binding.firstStepLayout.visibility = View.GONE
                    fragment.binding.termsText.visibility = View.VISIBLE
                    fragment.binding.contactLayout.visibility = View.VISIBLE
                    val text = fragment.getText(com.oblelia.oblelia_mobile_android.R.string.change_password)
                    fragment.binding.makeNewPasswordButton.text = text
                    // Each cast assumes data is a PasswordRemindFirstResponse; any other type
                    // throws ClassCastException here.
                    fragment.emailValid = (resource.data as PasswordRemindFirstResponse).emailValid
                    fragment.phoneValid = (resource.data as PasswordRemindFirstResponse).phoneValid
                    fragment.email = (resource.data as PasswordRemindFirstResponse).email
                    fragment.phone = (resource.data as PasswordRemindFirstResponse).phone
                    fragment.secret = (resource.data as PasswordRemindFirstResponse).secret
                    fragment.playerId = (resource.data as PasswordRemindFirstResponse).playerId
                    val phoneValid = fragment.phoneValid
                    // The two flags map onto four states; for example phoneValid=false with
                    // emailValid=true takes this branch, and only true/true reaches the final
                    // else.
                    if (!phoneValid && fragment.emailValid) {
                        fragment.applyPhoneEmailState(PhoneEmailState.phone_invalid_email_vaild)
                    } else if (phoneValid && !fragment.emailValid) {
                        fragment.applyPhoneEmailState(PhoneEmailState.phone_valid_email_invalid)
                    } else if (!phoneValid && !fragment.emailValid) {
                        fragment.applyPhoneEmailState(PhoneEmailState.phone_invalid_mail_invalid)
                    } else {
                        fragment.applyPhoneEmailState(PhoneEmailState.phone_valid_email_valid)
                    }
                } else if (resource.status == Status.ERROR) {
                    (fragment.dialogManager as LoadingController?)?.hideLoading()
                    val ctx = fragment.requireContext()
                    val title = fragment.getString(com.oblelia.oblelia_mobile_android.R.string.error)
                    // Falls back to a generic error string when the backend sends no message
                    val message = resource.message ?: fragment.getString(com.oblelia.oblelia_mobile_android.R.string.open_category_msg)
                    val positive = fragment.getString(com.oblelia.oblelia_mobile_android.R.string.ok)
                    // Builds the error dialog with the app theme, and sets the title only when the
                    // error string is non-empty.
                    val builder = AlertDialog.Builder(ctx, com.oblelia.oblelia_mobile_android.R.style.AlertDialogTheme)
                    if (title.isNotEmpty()) builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setPositiveButton(positive, DismissDialogClickListener(14))
                    // Not cancelable, so the dialog closes only through the OK button.
                    builder.setCancelable(false)
                    builder.show()
                    // Cleared after every failed first step.
                    fragment.status = false
                } else if (resource.status == Status.LOADING) {
                    // context is null when the fragment is detached, in which case no loading
                    // dialog is shown.
                    val ctx = fragment.context
                    if (ctx != null) {
                        (fragment.dialogManager as LoadingController?)?.showLoading(ctx)
                    }
                }
            }
        }

        @JvmStatic
        // Passes secret + playerId + countdown into the activation sheet
        fun handleSendCodeResult(fragment: PasswordRemindBottomSheet, resource: Resource<*>?) {
            if (resource != null) {
                val status = resource.status
                // LOADING is ignored here; only SUCCESS and ERROR are handled.
                if (status == Status.SUCCESS) {
                    // The view switch happens before the null check on data, so a success without
                    // data still hides the buttons but leaves the sheet open.
                    fragment.binding.sendCodeButton.visibility = View.GONE
                    fragment.binding.continueButton.visibility = View.GONE
                    fragment.binding.resendContainer.visibility = View.VISIBLE
                    fragment.binding.contactLayout.visibility = View.GONE
                    // A safe nullable cast; data of another type throws ClassCastException, not
                    // null.
                    val sendCodeResponse = resource.data as ForgotPasswordSendCodeResponse?
                    if (sendCodeResponse != null) {
                        // Opens the activation bottom sheet on the host activity
                        val host = fragment.activity
                        if (host is BaseActivity<*>) {
                            val type = fragment.type
                            val playerId = fragment.playerId
                            val message = resource.message ?: ""
                            // countdown goes in as an Int under "duration"; the other values are
                            // strings, with an empty message when the backend sends none.
                            val duration = sendCodeResponse.countdown
                            val secret = fragment.secret
                            val activationFragment =
                                ForgotPasswordActivationFragment()
                            val args = Bundle()
                            args.putString("type", type)
                            args.putString("player_id", playerId)
                            args.putString("description", message)
                            args.putInt("duration", duration)
                            args.putString("secret", secret)
                            activationFragment.arguments = args
                            fragment.fromDeepLink = false
                            activationFragment.show(host.supportFragmentManager, TAG)
                        }
                        // Dismissing runs onDismiss. When the sheet was opened from a deep link,
                        // that also calls onBackPressed on the activity. This happens only when
                        // the host is not a BaseActivity and nothing new was shown.
                        fragment.dismiss()
                    }
                } else if (status == Status.ERROR) {
                    // Unlike the first-step error, this dialog may be cancelled, always sets a
                    // title, and shows an empty message when none is given.
                    val ctx = fragment.requireContext()
                    val builder = AlertDialog.Builder(ctx, R.style.AlertDialogTheme)
                    val title = fragment.getString(R.string.error)
                    builder.setTitle(title)
                    builder.setMessage(resource.message ?: "")
                    builder.setCancelable(true)
                    val positive =
                        fragment.getString(R.string.ok).uppercase(Locale.ROOT)
                    builder.setPositiveButton(positive, DismissDialogClickListener(4))
                    builder.show()
                }
            }
        }

        @JvmStatic
        // Validates the TC number and updates the input layout's helper/error state
        fun handleFieldFocusChange(text: FloatedEditText, fragment: PasswordRemindBottomSheet, hasFocus: Boolean) =
            validateTcField(text, fragment, hasFocus)

        // Recomputes tcBool on every focus change, so onTcFieldFocusChanged and other readers see
        // the result for the current text.
        fun validateTcField(text: FloatedEditText, fragment: PasswordRemindBottomSheet, hasFocus: Boolean) {
            val editableText = text.binding.editText.text
            fragment.tcBool = com.oblelia.oblelia_mobile_android.util.AppUtils.isValidIdentityNumber(editableText.toString())
            if (!hasFocus) {
                val editableText2 = text.binding.editText.text
                // Leaving an empty field clears the helper text instead of showing an error.
                if (editableText2 == null || editableText2.isEmpty()) {
                    setInputHelperText(text.binding.inputLayout, null, 2)
                } else {
                    val editableText3 = text.binding.editText.text
                    if (editableText3 != null && editableText3.isEmpty()) {
                        text.binding.inputLayout.isHovered = false
                        setInputHelperText(text.binding.inputLayout, null, 2)
                    } else if (fragment.tcBool) {
                        setInputHelperText(text.binding.inputLayout, "", 2)
                        text.binding.inputLayout.isHovered = true
                    } else {
                        text.binding.inputLayout.isHovered = false
                        showInputErrorWithIcon(text.binding.inputLayout, fragment.getString(R.string.tc_error_message), true)
                    }
                }
            } else {
                // Gaining focus clears any error shown earlier, so the message appears only after
                // the user leaves the field.
                setInputHelperText(text.binding.inputLayout, null, 2)
            }
        }

        @JvmStatic
        fun setupBottomSheetBehavior(fragment: PasswordRemindBottomSheet, dialog: DialogInterface) {
            // The dialog must be a BottomSheetDialog that has a design_bottom_sheet FrameLayout;
            // otherwise the casts throw.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // BottomSheetBehavior.from throws IllegalArgumentException if the sheet has no
            // BottomSheetBehavior.
            val bs = BottomSheetBehavior.from<View>(sheet as FrameLayout)
            fragment.behavior = bs
            if (bs != null) {
                // Registers the state callback before forcing the state, so the change made below
                // is also reported.
                addStateChangedCallback(bs, FragmentActionProvider(fragment, 0))
            }
            val currentBehavior = fragment.behavior
            if (currentBehavior != null) {
                // 3 is the expanded state
                currentBehavior.state = 3
            }
        }

        @JvmStatic
        // Enables the continue button only when the TC number and all date parts are filled
        fun updateNextButtonState(fragment: PasswordRemindBottomSheet) {
            // All four inputs must be non-empty, with no format check; for example TC "1", day
            // "5", month "" and year "1990" falls through to the disabled style.
            val tcText = fragment.binding.tcField.binding.editText.text
            if (tcText != null && tcText.isNotEmpty()) {
                val date = fragment.binding.birthDatePicker.binding.dateField.text
                if (date != null && date.isNotEmpty()) {
                    val month = fragment.binding.birthDatePicker.binding.monthField.text
                    if (month != null && month.isNotEmpty()) {
                        val year = fragment.binding.birthDatePicker.binding.yearField.text
                        if (year != null && year.isNotEmpty()) {
                            val bg = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.color_key)
                            val button = fragment.binding.continueButton
                            button.background = bg
                            fragment.binding.continueButton.isClickable = true
                            fragment.binding.continueButton.isEnabled = true
                            return
                        }
                    }
                }
            }
            // Reached whenever any of the four fields is null or empty: this uses the text_digit
            // background and disables clicks.
            val bg = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.text_digit)
            val button = fragment.binding.continueButton
            button.background = bg
            fragment.binding.continueButton.isClickable = false
            fragment.binding.continueButton.isEnabled = false
        }

        @JvmStatic
        fun getPlayerId(fragment: PasswordRemindBottomSheet): String {
            return fragment.playerId
        }

        @JvmStatic
        fun getSecret(fragment: PasswordRemindBottomSheet): String {
            return fragment.secret
        }
        @JvmStatic fun getSecret2(fragment: PasswordRemindBottomSheet): String = getSecret(fragment)
        @JvmStatic fun getPlayerId2(fragment: PasswordRemindBottomSheet): String = getPlayerId(fragment)

        @JvmStatic
        // Moves focus to the TC field if empty, otherwise to the date picker if its text is empty
        fun focusFirstEmptyField(fragment: PasswordRemindBottomSheet) {
            // If both the TC field and the date field already hold text, focus is left where it
            // is.
            val tcValue = fragment.binding.tcField.binding.editText.text
            if (tcValue == null || tcValue.isEmpty()) {
                val edit = fragment.binding.tcField.binding.editText
                edit.requestFocus()
            } else {
                // The inner editText may be null, and null is treated the same as empty.
                val dateField = fragment.binding.birthDatePicker.editText.editText
                val dateValue = dateField?.text
                if (dateValue == null || dateValue.isEmpty()) {
                    fragment.binding.birthDatePicker.requestFocus()
                }
            }
        }

        @JvmStatic
        fun setType(fragment: PasswordRemindBottomSheet, type: String) {
            // Must run before a send-code success, because handleSendCodeResult reads type when it
            // builds the arguments.
            fragment.type = type
        }
    }

    // Shows the contact options depending on which of phone and email are valid
    fun applyPhoneEmailState(state: PhoneEmailState) {
        // Only ibLiveHelp is reset at the start; radio enabled and checked states, colours and
        // error texts set by one branch stay until another call overwrites them.
        binding.phoneValue.text = phone
        binding.emailValue.text = email
        binding.ibLiveHelp.visibility = View.GONE
        when (state) {
            // The phone radio is checked and email is disabled; the phone texts turn green and
            // phoneErrorText is shown.
            PhoneEmailState.phone_invalid_email_vaild -> {
                binding.titleText.text = getString(R.string.please_select_contact_info)
                binding.emailRadio.isEnabled = false
                binding.phoneRadio.isChecked = true
                val color = ContextCompat.getColor(requireContext(), R.color.colorBgGreen)
                binding.phoneLabel.setTextColor(color)
                binding.phoneValue.setTextColor(color)
                binding.errorMessageText.text = getString(R.string.phone_valid_email_invalid_message)
                binding.makeNewPasswordButton.text = getString(R.string.change_password)
                binding.phoneErrorText.visibility = View.VISIBLE
            }
            // The mirror case: email is checked, phone is disabled, the email texts turn green and
            // mailErrorText is shown.
            PhoneEmailState.phone_valid_email_invalid -> {
                binding.titleText.text = getString(R.string.please_select_contact_info)
                binding.makeNewPasswordButton.text = getString(R.string.change_password)
                binding.phoneRadio.isEnabled = false
                binding.emailRadio.isChecked = true
                binding.errorMessageText.text = getString(R.string.phone_valid_email_invalid_message)
                val color = ContextCompat.getColor(requireContext(), R.color.colorBgGreen)
                binding.emailLabel.setTextColor(color)
                binding.emailValue.setTextColor(color)
                binding.mailErrorText.visibility = View.VISIBLE
            }
            // With no usable channel both radios are disabled, live help becomes visible, and
            // mailErrorText gets the no-reminder text.
            PhoneEmailState.phone_invalid_mail_invalid -> {
                binding.emailRadio.isEnabled = false
                binding.phoneRadio.isEnabled = false
                binding.ibLiveHelp.visibility = View.VISIBLE
                val color = ContextCompat.getColor(requireContext(), R.color.colorBgGreen)
                binding.phoneLabel.setTextColor(color)
                binding.phoneValue.setTextColor(color)
                binding.emailLabel.setTextColor(color)
                binding.emailValue.setTextColor(color)
                binding.titleText.text = getString(R.string.please_select_contact_info)
                binding.errorMessageText.text =
                    getString(R.string.with_info_you_entered_no_password_reminder_description)
                binding.mailErrorText.text =
                    getString(R.string.with_info_you_entered_no_password_reminder_third_sub)
                binding.mailErrorText.visibility = View.VISIBLE
                // Gives the continue button the checked style, and upper-cases the button text
                // with the Turkish-aware helper.
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.color_key_checked)
                binding.continueButton.background = drawable
                val raw = getString(R.string.try_again)
                binding.makeNewPasswordButton.text =
                            MiscUtils.toUpperCaseTr(raw)
            }
            // Both channels valid: email is preselected and both radios keep whatever enabled
            // state they already had.
            PhoneEmailState.phone_valid_email_valid -> {
                binding.emailRadio.isChecked = true
                binding.makeNewPasswordButton.text = getString(R.string.change_password)
                binding.errorMessageText.text = getString(R.string.phone_valid_email_invalid_message)
            }
        }
    }

    override fun onBindingReady() {
        // Missing arguments, or a null bundle, fall back to false and empty strings.
        this.fromDeepLink = arguments?.getBoolean("fromDeepLink") ?: false
        this.isFromRegister = arguments?.getBoolean("isFromRegister") ?: false
        this.tcNo = arguments?.getString("tcKimlik") ?: ""
        this.dateOfBirthday = arguments?.getString("dateOfBirth") ?: ""
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PersonalInfoBottomBinding {
        // Inflated with attachToRoot=false, so the binding's root is returned without being added
        // to container.
        val view = inflater.inflate(R.layout.fragment_password_remind_bottom_sheet, container, false)
        // Every lookup below follows one pattern: a missing id throws NullPointerException naming
        // the resource, so a layout without any of these views fails at inflation.
        val termsText = ViewFinder.findChildViewById(R.id.terms_text, view) as ObleliaTextView?
        if (termsText == null) {
            val name = view.getResources().getResourceName(R.id.terms_text)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val phoneRadio = ViewFinder.findChildViewById(R.id.phoneRadio, view) as RadioButton?
        if (phoneRadio == null) {
            val name = view.getResources().getResourceName(R.id.phoneRadio)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val emailRadio = ViewFinder.findChildViewById(R.id.emailRadio, view) as RadioButton?
        if (emailRadio == null) {
            val name = view.getResources().getResourceName(R.id.emailRadio)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val contactLayout = ViewFinder.findChildViewById(R.id.contactLayout, view) as LinearLayout?
        if (contactLayout == null) {
            val name = view.getResources().getResourceName(R.id.contactLayout)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val birthDatePicker = ViewFinder.findChildViewById(R.id.birthDatePicker, view) as RegisterDatePicker?
        if (birthDatePicker == null) {
            val name = view.getResources().getResourceName(R.id.birthDatePicker)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val firstStepLayout = ViewFinder.findChildViewById(R.id.firstStepLayout, view) as LinearLayout?
        if (firstStepLayout == null) {
            val name = view.getResources().getResourceName(R.id.firstStepLayout)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val ibLiveHelp = ViewFinder.findChildViewById(R.id.ibLiveHelp, view) as ImageButton?
        if (ibLiveHelp == null) {
            val name = view.getResources().getResourceName(R.id.ibLiveHelp)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val deactivateInfoLayout = ViewFinder.findChildViewById(R.id.deactivateInfoLayout, view) as LinearLayout?
        if (deactivateInfoLayout == null) {
            val name = view.getResources().getResourceName(R.id.deactivateInfoLayout)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val tcField = ViewFinder.findChildViewById(R.id.tcField, view) as FloatedEditText?
        if (tcField == null) {
            val name = view.getResources().getResourceName(R.id.tcField)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val backButton = ViewFinder.findChildViewById(R.id.backButton, view) as ObleliaTextView?
        if (backButton == null) {
            val name = view.getResources().getResourceName(R.id.backButton)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val deactivateUserTextView = ViewFinder.findChildViewById(R.id.deactivateUserTextView, view) as ObleliaTextView?
        if (deactivateUserTextView == null) {
            val name = view.getResources().getResourceName(R.id.deactivateUserTextView)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val mailErrorText = ViewFinder.findChildViewById(R.id.mailErrorText, view) as ObleliaTextView?
        if (mailErrorText == null) {
            val name = view.getResources().getResourceName(R.id.mailErrorText)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val phoneErrorText = ViewFinder.findChildViewById(R.id.phoneErrorText, view) as ObleliaTextView?
        if (phoneErrorText == null) {
            val name = view.getResources().getResourceName(R.id.phoneErrorText)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val phoneConfirmCode = ViewFinder.findChildViewById(R.id.phoneConfirmCode, view) as RelativeLayout?
        if (phoneConfirmCode == null) {
            val name = view.getResources().getResourceName(R.id.phoneConfirmCode)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val resourceID = ViewFinder.findChildViewById<View>(R.id.resourceID, view)
        if (resourceID == null) {
            val name = view.getResources().getResourceName(R.id.resourceID)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val sendCodeButton = ViewFinder.findChildViewById(R.id.sendCodeButton, view) as ObleliaTextView?
        if (sendCodeButton == null) {
            val name = view.getResources().getResourceName(R.id.sendCodeButton)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val textView = ViewFinder.findChildViewById(R.id.textView, view) as ObleliaTextView?
        if (textView == null) {
            val name = view.getResources().getResourceName(R.id.textView)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val errorMessageText = ViewFinder.findChildViewById(R.id.errorMessageText, view) as ObleliaTextView?
        if (errorMessageText == null) {
            val name = view.getResources().getResourceName(R.id.errorMessageText)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val titleText = ViewFinder.findChildViewById(R.id.titleText, view) as AppCompatTextView?
        if (titleText == null) {
            val name = view.getResources().getResourceName(R.id.titleText)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val emailLabel = ViewFinder.findChildViewById(R.id.emailLabel, view) as ObleliaTextView?
        if (emailLabel == null) {
            val name = view.getResources().getResourceName(R.id.emailLabel)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val emailValue = ViewFinder.findChildViewById(R.id.emailValue, view) as ObleliaTextView?
        if (emailValue == null) {
            val name = view.getResources().getResourceName(R.id.emailValue)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val continueButton = ViewFinder.findChildViewById(R.id.continueButton, view) as LinearLayout?
        if (continueButton == null) {
            val name = view.getResources().getResourceName(R.id.continueButton)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val makeNewPasswordButton = ViewFinder.findChildViewById(R.id.makeNewPasswordButton, view) as TextView?
        if (makeNewPasswordButton == null) {
            val name = view.getResources().getResourceName(R.id.makeNewPasswordButton)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val phoneLabel = ViewFinder.findChildViewById(R.id.phoneLabel, view) as ObleliaTextView?
        if (phoneLabel == null) {
            val name = view.getResources().getResourceName(R.id.phoneLabel)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val phoneValue = ViewFinder.findChildViewById(R.id.phoneValue, view) as ObleliaTextView?
        if (phoneValue == null) {
            val name = view.getResources().getResourceName(R.id.phoneValue)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val resendContainer = ViewFinder.findChildViewById(R.id.resendContainer, view) as ObleliaTextView?
        if (resendContainer == null) {
            val name = view.getResources().getResourceName(R.id.resendContainer)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val textView2 = ViewFinder.findChildViewById(R.id.textView2, view) as ObleliaTextView?
        if (textView2 == null) {
            val name = view.getResources().getResourceName(R.id.textView2)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
        return PersonalInfoBottomBinding(
            view as LinearLayout,
            termsText,
            phoneRadio,
            emailRadio,
            contactLayout,
            birthDatePicker,
            firstStepLayout,
            ibLiveHelp,
            tcField,
            backButton,
            mailErrorText,
            phoneErrorText,
            resourceID,
            sendCodeButton,
            errorMessageText,
            titleText,
            emailLabel,
            emailValue,
            continueButton,
            makeNewPasswordButton,
            phoneLabel,
            phoneValue,
            resendContainer
        )
    }

    /**
     * The dialog built in onCreateDialog uses this same style.
     */
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogThemeMedTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a BottomSheetDialog, which setupBottomSheetBehavior relies on when it casts the
        // DialogInterface.
        val ctx = requireContext()
        return BottomSheetDialog(ctx, R.style.RoundedBottomSheetDialogThemeMedTheme)
    }

    override fun onDetach() {
        super.onDetach()
        // Any exception from dismiss is printed and swallowed, so onDetach itself never fails
        // because of it.
        try {
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the sheet came from a deep link, a dismissal also backs out of the activity's
        // current screen, except the one after the activation sheet is shown.
        if (this.fromDeepLink) {
            val activity = activity
            if (activity != null) {
                activity.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, replacing the previous listeners on the four contact texts.
        this.binding.emailLabel.setOnClickListener(ClickActionListener(this, 6))
        this.binding.emailValue.setOnClickListener(ClickActionListener(this, 7))
        this.binding.phoneLabel.setOnClickListener(ClickActionListener(this, 8))
        this.binding.phoneValue.setOnClickListener(ClickActionListener(this, 9))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset any previous remind request before observing
        val viewModel = getViewModel()
        // Clears the previous input before observers attach, so an earlier request is not repeated
        // when this sheet opens again.
        viewModel.remindInput.setValue(null)
        // Observed with the fragment itself as lifecycle owner, so delivery follows the fragment's
        // lifecycle, not the view's.
        viewModel.remindState.observe(this, this.observer)
        viewModel.changeState.observe(this, ObserverFunctionAdapter(2, BranchHandler(this, 5)))
        // Manual entry: shows step one with a disabled continue button until updateNextButtonState
        // enables it.
        if (isFromRegister.not()) {
            this.binding.sendCodeButton.visibility = View.VISIBLE
            this.binding.firstStepLayout.visibility = View.VISIBLE
            this.binding.contactLayout.visibility = View.GONE
            this.binding.resendContainer.visibility = View.GONE
            this.binding.continueButton.visibility = View.VISIBLE
            val continueTextCopy =
                getText(R.string.continue_button_text)
            binding.makeNewPasswordButton.text = continueTextCopy
            val background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.text_digit
            )
            binding.continueButton.background = background
            binding.continueButton.isClickable = false
            binding.continueButton.isEnabled = false
        } else {
            // Register flow: skips manual entry and submits the argument values, which starts the
            // first step at once.
            val remindModel =
                PasswordRemindFirstModel(tcNo, dateOfBirthday)
            viewModel.remindInput.setValue(remindModel)
        }
        // If the font cannot be loaded, the input keeps its default typeface.
        val regularTypeface = ConversionUtils.getTypeface(
            requireContext(), FontStyle.Regular
        )
        if (regularTypeface != null) {
            this.binding.tcField.binding.inputLayout.setTypeface(regularTypeface)
        }
        // Click spans for the phone number and the terms label, laid over the formatted info text
        // below.
        val phoneClickSpan = SpanClickHandler(this, 1)
        val termsClickSpan = SpanClickHandler(this, 0)
        val infoText = getString(
            R.string.change_password_info,
            CONTACT_PHONE,
            getString(R.string.change_password_info_terms)
        )
        val infoSpannable = SpannableString(infoText)
        // indexOf returns -1 if the formatted text does not contain CONTACT_PHONE, and setSpan
        // then throws IndexOutOfBoundsException.
        val phoneStart = infoText.indexOf(CONTACT_PHONE, 0, false)
        // 14 is the length of CONTACT_PHONE
        val phoneEnd = phoneStart + 14
        val boldContext = requireContext()
        val boldTypeface =
            ConversionUtils.getTypeface(
                boldContext, FontStyle.Bold
            )
        // Bold is applied only when the bold font loads; the click span and the blue colour are
        // applied either way.
        if (boldTypeface != null) {
            infoSpannable.setSpan(
                CustomTypeFaceSpan(boldTypeface, infoText),
                phoneStart,
                phoneEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        infoSpannable.setSpan(phoneClickSpan, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        infoSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextBlue)),
            phoneStart,
            phoneEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val termsLabel = getString(R.string.change_password_info_terms)
        // Found by searching for the label inside the formatted text; for example, a 10-character
        // label starting at index 40 gives the range 40 to 50.
        val termsStart = infoText.indexOf(termsLabel, 0, false)
        val termsEnd = termsLabel.length + termsStart
        if (boldTypeface != null) {
            infoSpannable.setSpan(
                CustomTypeFaceSpan(boldTypeface, infoText),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        infoSpannable.setSpan(termsClickSpan, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        infoSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextBlue)),
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the click spans to receive taps; the transparent
        // highlight hides the selection colour on press.
        binding.termsText.text = infoSpannable
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsText.highlightColor = Color.TRANSPARENT
        binding.sendCodeButton.setOnClickListener(ClickActionListener(this, 0))
        binding.backButton.setOnClickListener(ClickActionListener(this, 1))
        binding.resendContainer.setOnClickListener(ClickActionListener(this, 2))
        binding.ibLiveHelp.setOnClickListener(ClickActionListener(this, 3))
        // Continue and make-new-password share one listener, so a step-one click and a step-two
        // click run the same action.
        binding.continueButton.setOnClickListener(this.makeNewPasswordClickAction)
        binding.makeNewPasswordButton.setOnClickListener(this.makeNewPasswordClickAction)
        binding.emailRadio.setOnClickListener(ClickActionListener(this, 4))
        binding.phoneRadio.setOnClickListener(ClickActionListener(this, 5))
        val focusTcField = binding.tcField
        // Focus changes on the TC input go through FloatedEditTextFocusListener, which receives
        // both the field and this fragment.
        focusTcField.binding.editText.setOnFocusChangeListener(
            FloatedEditTextFocusListener(focusTcField, this)
        )
        val tcField = binding.tcField
        tcField.binding.editText.setOnClickListener(ClickStateHandler(this.binding, 1))
        tcField.setOnActionListenerT(FocusStateHandler(this.binding, 1))
        val datePicker = binding.birthDatePicker
        val pickerBinding = datePicker.binding
        pickerBinding.yearField.setOnEditorActionListener(
            EditorActionHandler(binding, 2)
        )
        val dateFieldClickListener = RegisterFieldClickListener(pickerBinding, 0)
        val dateField = pickerBinding.dateField
        dateField.setOnClickListener(dateFieldClickListener)
        val yearActionListener = LambdaDispatcher(2, this.binding, this)
        datePicker.setYearEditorActionListener(yearActionListener)
        val monthClickListener = FocusStateHandler(this.binding, 0)
        datePicker.setMonthOnClickListener(monthClickListener)
        val dayActionListener = BranchHandler(this.binding, 4)
        datePicker.setDayEditorActionListener(dayActionListener)
        val endIconClickListener = ClickStateHandler(this.binding, 0)
        pickerBinding.dateInputLayout.setEndIconOnClickListener(endIconClickListener)
        // Text watchers on day, month, year and TC; each edit can re-trigger the input checks.
        val dateWatcher = TextChangeWatcher(0, this.binding, this)
        dateField.addTextChangedListener(dateWatcher)
        val monthWatcher = ObserverLambda(this, 0)
        pickerBinding.monthField.addTextChangedListener(monthWatcher)
        val yearWatcher = ObserverLambda(this, 1)
        pickerBinding.yearField.addTextChangedListener(yearWatcher)
        val tcWatcher = ObserverLambda(this, 2)
        tcField.binding.editText.addTextChangedListener(tcWatcher)
        val showListener =
            DialogShowListener(this, 7)
        // requireDialog throws IllegalStateException if this fragment has no dialog; the show
        // listener is attached to the live dialog.
        val dialog = requireDialog()
        dialog.setOnShowListener(showListener)
    }
}
