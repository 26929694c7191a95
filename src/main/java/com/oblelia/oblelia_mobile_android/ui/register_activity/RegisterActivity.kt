/*
 * Runs the sign-up screen. createBinding looks up every view of the register layout, and initView
 * wires those views into a RegisterFormBinding that validates each field and tracks which ones
 * still show errors. The focus callbacks show hints and the password strength views as the user
 * moves between fields. scrollToFirstError revalidates and scrolls to the first field that still
 * has an error, and updateValidationIndicator turns the password text into selected, hovered and
 * activated states on the signup text. Many public properties forward to private state under other
 * names, so register helpers and the password observer share the same view models, loading
 * indicator, contract texts and regexes.
 */
package com.oblelia.oblelia_mobile_android.ui.register_activity

import androidx.core.content.ContextCompat
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.FieldTextWatcher
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.Register
import com.oblelia.oblelia_mobile_android.widgets.RegisterDatePicker
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import databinding.ActivityRegisterBinding
import app.extensions.applyMargins
import app.extensions.applyPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loading.LoadingIndicator
import login.viewmodel.LoginViewModel
import app.prefs.PreferencesStore
import app.coupon.model.ProfileViewModel
import app.register.DelayedRevealCoroutine
import app.register.RegisterResultCallback
import app.register.RegisterSetupLambda
import app.register.ViewModelSourceLambda
import app.dispatch2.DelayedRunnable
import bulletin.views.ToolbarHost
import app.register.validation.FieldEntry
import app.register.validation.FieldFocusListener
import app.register.validation.FocusCallback
import app.register.validation.RegisterFormBinding
import validators.InputValidator

/**
 * Acts as the toolbar host and as the form's FocusCallback, so RegisterFormBinding reports focus
 * changes back into focusIn and focusOut. The validator property is lateinit and only assigned in
 * initView, so refreshValidation, updateCheckboxIcons, scrollToFirstError and onStart all depend
 * on initView having run first.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), ToolbarHost, FocusCallback {
    lateinit var validator: RegisterFormBinding
    /**
     * Built with this activity as its argument while the activity is being constructed, before any
     * view exists.
     */
    private val inputValidator = InputValidator(this)
    /**
     * Lazily creates the LoginViewModel the first time getViewModel reads value; the store,
     * factory and creation extras each come from a small callable object keyed by an index and
     * this activity.
     */
    private val viewModelStoreOwner = ViewModelLazy(
        LoginViewModel::class,
        { ViewModelSourceLambda(0, this)() as ViewModelStore },
        { RegisterResultCallback(1, this)() as ViewModelProvider.Factory },
        { ViewModelSourceLambda(1, this)() as CreationExtras }
    )

    /**
     * lateinit, so reading viewModelFactory before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: ViewModelProvider.Factory
    /** The factory under the name the register helpers read. */
    val viewModelFactory: ViewModelProvider.Factory get() = viewModelProvider
    /**
     * One ProfileViewModel, created on first access and returned by both profileViewModel and
     * professionViewModel, so both names refer to the same instance.
     */
    private val helperViewModelDelegate by ViewModelLazy(
        ProfileViewModel::class, { ViewModelSourceLambda(2, this)() as ViewModelStore },
        { RegisterResultCallback(2, this)() as ViewModelProvider.Factory }, { ViewModelSourceLambda(3, this)() as CreationExtras }
    )

    /**
     * The single loading indicator behind loadingDialog, loadingIndicator and sessionTracker; it
     * stays null until one of the setters assigns it, and while null, show and dismiss calls are
     * skipped.
     */
    private var pendingCall: LoadingIndicator? = null
    lateinit var session: PreferencesStore
    private var email = ""
    private var passwordInput = ""
    private var phoneInput = ""
    private var dobInput = ""

    private var registerRequest: Register? = null

    /**
     * Any string of 8 or more characters; it backs both minLengthRegex and weakPasswordRegex.
     */
    private val minLengthPattern = Regex("^.{8,}$")
    /**
     * Requires at least two of lowercase, uppercase and digit (Turkish letters count as letters)
     * and 8 or more characters; for example "abcdefg1" matches through the lowercase and digit
     * branch, while "abcdefgh" does not.
     */
    private val strengthPattern = Regex("^(((?=.*[a-zşğüöçı])(?=.*[A-ZŞĞÜÖÇİ]))|((?=.*[a-zşğüöçı])(?=.*[0-9]))|((?=.*[A-ZŞĞÜÖÇİ])(?=.*[0-9])))(?=.{8,})")
    /**
     * Requires a lowercase ASCII letter, an uppercase ASCII letter, a digit, one of '-', '_' or
     * the listed Turkish letters, and at least 8 characters; it backs strongPasswordRegex.
     */
    private val complexityPattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[-_ğüşöçİĞÜŞÖÇ])(?=.{8,})")
    private val upperCasePattern = Regex(".*[A-ZŞĞÜÖÇİ].*")
    private val lowerCasePattern = Regex(".*[a-zşğüöçı].*")
    /**
     * Bounds the length on both sides; 8 to 20 characters match, so a 21-character password fails
     * even though it passes minLengthPattern.
     */
    private val lengthRangePattern = Regex("^.{8,20}$")
    private val digitPattern = Regex("\\d")
    /**
     * Checks the whole string against letters, digits, '-', '_' and the listed Turkish letters;
     * one space or other symbol makes updateValidationIndicator take its last branch.
     */
    private val allowedCharsPattern = Regex("^[a-zA-Z0-9-_şğüöçıİĞÜŞÖÇ]+$")

    /**
     * Casts the base class's binding to the concrete type so views can be read without repeated
     * casts.
     */
    private val ui: ActivityRegisterBinding
        get() = binding as ActivityRegisterBinding

    /**
     * Runs every field validator first, then refreshes the date picker and the password indicator
     * from the current password text, so all error states reflect the latest input.
     */
    fun refreshValidation() {
        RegisterFormBinding.validateAll(validator)
        ui.datePicker.refreshState()
        updateValidationIndicator(ui.passwordEdit.text.toString())
    }

    /**
     * Reads the validator's error list, whose entries are pairs with the view first. If the first
     * two entries are the newsletter and privacy checkboxes, both get the same drawable. Otherwise
     * only the first entry is checked, and only that checkbox is restyled. Views are matched by
     * tag, since the hidden layouts from initView carry the checkbox tags.
     */
    fun updateCheckboxIcons() {
        if (validator.getVisibleFields().isNotEmpty()) {
            val first = validator.getVisibleFields().first()
            // A second entry is read only when the list holds exactly two items; with three or
            // more, second stays null and the else branch runs.
            val second = if (validator.getVisibleFields().size == 2) validator.getVisibleFields()[1].first else null
            when {
                first.first.tag == ui.newsletterCheck.tag && second?.tag == ui.privacyCheck.tag -> {
                    ui.newsletterCheck.setButtonDrawable(ContextCompat.getDrawable(this, 2131231167))
                    ui.privacyCheck.setButtonDrawable(ContextCompat.getDrawable(this, 2131231167))
                }
                else -> {
                    if (first.first.tag == ui.newsletterCheck.tag) {
                        ui.newsletterCheck.setButtonDrawable(ContextCompat.getDrawable(this, 2131231167))
                    }
                    if (first.first.tag == ui.privacyCheck.tag) {
                        ui.privacyCheck.setButtonDrawable(ContextCompat.getDrawable(this, 2131231167))
                    }
                }
            }
        }
    }

    /**
     * Calling this with no indicator assigned does nothing.
     */
    fun cancelPending() {
        pendingCall?.dismiss()
    }

    /** The activity's members under the names the register steps (app/register) read. */
    val viewModel: LoginViewModel
        @JvmName("loginViewModel") get() = getViewModel()
    val profileViewModel: ProfileViewModel get() = helperViewModelDelegate
    val sharedPref: PreferencesStore get() = session
    /**
     * loadingDialog and sessionTracker read and write the same pendingCall, so assigning through
     * one replaces what the other and loadingIndicator return.
     */
    var loadingDialog: LoadingIndicator?
        get() = pendingCall
        set(value) { pendingCall = value }
    val loadingIndicator: LoadingIndicator? get() = pendingCall
    var sessionTracker: LoadingIndicator?
        get() = pendingCall
        set(value) { pendingCall = value }
    val professionViewModel: ProfileViewModel get() = helperViewModelDelegate
    var register: Register?
        get() = registerRequest
        set(value) { registerRequest = value }
    /**
     * Reads the validator, so it throws if used before initView assigns it.
     */
    val identityValidator get() = validator.birthdayValidator
    fun updatePassword(text: String) = updateValidationIndicator(text)
    /**
     * Shows the indicator with this activity only if one has been assigned; otherwise nothing
     * happens.
     */
    fun onRegisterLoading() { pendingCall?.show(this) }

    /** The contract texts the form's links open (0 terms, 1 privacy, 2 consent, else the data protection notice). */
    var membershipAgreementText: String? = null
    var privacyPolicyText: String? = null
    var commercialConsentText: String? = null
    var dataProtectionNoticeText: String? = null
    /**
     * These getters return the same four strings set above, so setting membershipAgreementText
     * immediately changes termsHtml.
     */
    val termsHtml: String? get() = membershipAgreementText
    val privacyHtml: String? get() = privacyPolicyText
    val consentHtml: String? get() = commercialConsentText
    val disclosureHtml: String? get() = dataProtectionNoticeText

    fun hideLoading() = cancelPending()

    /** The password rules under the names the password field's observer reads: length 8-20, both cases, strength. */
    val minLengthRegex: Regex get() = minLengthPattern
    val maxLengthRegex: Regex get() = lengthRangePattern
    val upperCaseRegex: Regex get() = upperCasePattern
    val lowerCaseRegex: Regex get() = lowerCasePattern
    val strongPasswordRegex: Regex get() = complexityPattern
    val mediumPasswordRegex: Regex get() = strengthPattern
    /**
     * Same pattern as minLengthRegex, so a weak password is any 8 or more characters.
     */
    val weakPasswordRegex: Regex get() = minLengthPattern

    fun onPasswordChanged(text: String) = updateValidationIndicator(text)

    /**
     * The first call creates the LoginViewModel through viewModelStoreOwner, and later calls
     * return that same instance.
     */
    fun getViewModel(): LoginViewModel {
        return viewModelStoreOwner.value
    }

    /**
     * Revalidates first so the error list is current. The first entry tagged "custom_date_picker"
     * is replaced by the date picker widget itself. A target with bottom 0 is not scrolled to; the
     * hidden checkbox layouts get bottom 0 in initView, so a checkbox error only restyles the
     * icons. Otherwise a DelayedRevealCoroutine is launched on the main dispatcher for the target.
     * The icons are updated on both paths.
     */
    fun scrollToFirstError() {
        refreshValidation()
        if (validator.getVisibleFields().isNotEmpty()) {
            val first = validator.getVisibleFields().first()
            val target = if (first.first.tag == "custom_date_picker") ui.datePicker else first.first

            // Early return skips the coroutine but still updates the checkbox icons before
            // leaving.
            if (target.bottom == 0) {
                updateCheckboxIcons()
                return
            }

            // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(
                Dispatchers.Main,
                block = DelayedRevealCoroutine(this, target, first, null)
            )
        }
        updateCheckboxIcons()
    }

    override fun onClearFocus() {}

    fun highlightField(view: View) = scrollToView(view)
    fun validateForm() = refreshValidation()
    fun scrollAndFocusViews() = scrollToFirstError()
    fun scrollFromApi() = scrollToFirstError()
    fun checkFieldsAgain() = scrollToFirstError()

    fun scrollToField(view: View) = scrollToView(view)

    /**
     * Uses the view's bottom as the scroll target, and adds 1.1 times the height of
     * progressContainer for the phone and last-name layouts; with bottom 900 and height 100 the
     * target becomes 900 + 110 = 1010. The DelayedRunnable is only posted while the activity is
     * resumed, so calls made in the background are dropped.
     */
    fun scrollToView(view: View) {
        val scrollY = if (view.id != ui.phoneLayout.id && view.id != ui.lastNameLayout.id) {
            view.bottom
        } else {
            view.bottom + (ui.progressContainer.height * 1.1).toInt()
        }
        if (isResumed) {
            runOnUiThread(DelayedRunnable(this, scrollY, 3))
        }
    }

    /**
     * Every result built here also carries the terms checkbox state under "register_optin_value",
     * next to the single true flag named by key.
     */
    fun setResultWithFlag(key: String) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(key, true)
            putExtra("register_optin_value", ui.termsCheck.isChecked)
        })
    }

    /**
     * Maps the password text onto three view states of the signup text. For "abc_123" (allowed
     * characters with '_' or '-') the result is selected and hovered, not activated. For "abc123"
     * it is hovered and activated, not selected. For "abc!" all three are cleared. Empty text
     * gives the same states as "abc123".
     */
    fun updateValidationIndicator(input: String) {
        if (input.length == 0) {
            ui.signupText.setSelected(false)
            ui.signupText.setHovered(true)
            ui.signupText.setActivated(true)
        } else if (allowedCharsPattern.matches(input) && (input.contains("_", false) || input.contains("-", false))) {
            ui.signupText.setActivated(false)
            ui.signupText.setHovered(true)
            ui.signupText.setSelected(true)
        } else if (allowedCharsPattern.matches(input)) {
            ui.signupText.setSelected(false)
            ui.signupText.setHovered(true)
            ui.signupText.setActivated(true)
        } else {
            ui.signupText.setActivated(false)
            ui.signupText.setSelected(false)
            ui.signupText.setHovered(false)
        }
    }

    override fun onFocusReset() {}

    /**
     * Email and confirm fields both drive the same emailError hint, and the first-name field
     * drives titleText; each hint shows only while its field is empty.
     */
    override fun focusIn(view: View) {
        when (view) {
            ui.emailEdit -> {
                ui.emailError.visibility = if (ui.emailEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            ui.confirmEdit -> {
                ui.emailError.visibility = if (ui.confirmEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            ui.firstNameEdit -> {
                ui.titleText.visibility = if (ui.firstNameEdit.text.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // Focusing the password shows the strength views and scrolls so the password layout
            // ends 40% of the screen height above the bottom of the visible area; with
            // heightPixels 2000 the offset is 800, so the scroll target is passwordLayout.bottom -
            // 800. The character counter is enabled only while this field has focus.
            ui.passwordEdit -> {
                ui.progressBar.visibility = View.VISIBLE
                ui.formContainer.visibility = View.VISIBLE
                val defaultDisplay = (getSystemService("window") as WindowManager).defaultDisplay
                val displayMetrics = resources.displayMetrics
                defaultDisplay.getRealSize(Point())
                val offset = (displayMetrics.heightPixels * 0.4).toInt()
                ui.scrollView.smoothScrollTo(0, ui.passwordLayout.bottom - offset)
                ui.passwordLayout.setCounterEnabled(true)
            }
        }
    }

    /**
     * Runs for any field losing focus: it hides both hints, keeps the strength views only while
     * the password has text, and turns the counter off. Leaving the last-name field with an empty
     * password calls focusIn for the password, which shows the strength views and scrolls to it
     * without moving focus.
     */
    override fun focusOut(view: View) {
        ui.titleText.visibility = View.GONE
        ui.emailError.visibility = View.GONE
        val password = ui.passwordEdit
        ui.progressBar.visibility = if (password.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        ui.formContainer.visibility = if (password.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        ui.passwordLayout.setCounterEnabled(false)
        if (view == ui.lastNameEdit && password.text?.length == 0) {
            focusIn(password)
        }
    }

    /**
     * Keeps the toolbar below the status bar with a top margin and keeps the scrolling form and
     * web container clear of the bottom inset with padding.
     */
    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        ui.toolbar.applyMargins(InsetEdge.TOP)
        ui.scrollView.applyPadding(InsetEdge.BOTTOM)
        ui.webContainer.applyPadding(InsetEdge.BOTTOM)
    }

    /**
     * Only a RESULT_OK for request 1088 is handled; any other result leaves this screen open. The
     * when picks the first flag that is set in this order: deposit, campaigns, live stream, king
     * of bet, profile, pre-event. If both deposit and campaigns are true, only the deposit flag is
     * returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1088 && resultCode == RESULT_OK) {
            val showDepositFromRegister = data?.getBooleanExtra("provide_deposit_money_from_register", false) ?: false
            val showCampaignsFromRegister = data?.getBooleanExtra("provide_campaigns_from_register", false) ?: false
            val showLiveStreamFromRegister = data?.getBooleanExtra("provide_live_stream_from_register", false) ?: false
            val showKingOfBetFromRegister = data?.getBooleanExtra("provide_king_of_bet_from_register", false) ?: false
            // The profile value is a string, so its branch is chosen whenever the extra exists,
            // even if it is empty, and passes the string on unchanged.
            val showProfileFromRegister = data?.getStringExtra("provide_profile_from_register")
            val showPrematchFromRegister = data?.getBooleanExtra("provide_pre_event_from_register", false) ?: false

            when {
                showDepositFromRegister -> setResultWithFlag("provide_deposit_money_from_register")
                showCampaignsFromRegister -> setResultWithFlag("provide_campaigns_from_register")
                showLiveStreamFromRegister -> setResultWithFlag("provide_live_stream_from_register")
                showKingOfBetFromRegister -> setResultWithFlag("provide_king_of_bet_from_register")
                showProfileFromRegister != null -> {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("provide_profile_from_register", showProfileFromRegister)
                        putExtra("register_optin_value", ui.termsCheck.isChecked)
                    })
                }
                showPrematchFromRegister -> setResultWithFlag("provide_pre_event_from_register")
                else -> {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("register_optin_value", ui.termsCheck.isChecked)
                    })
                }
            }
            // Closes this screen after any handled result, so the caller's result handler runs
            // next.
            finish()
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so a back press first closes the open web
     * container and restores the toolbar title. When isFromDeepLink is set, it opens MainActivity
     * with CLEAR_TOP and NEW_TASK and finishes. Otherwise it returns RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (ui.webContainer.visibility == 0) {
            FragmentToolbar.setTitle(ui.toolbar, getString(2131952857))
            ui.webContainer.visibility = 8
        } else if (isFromDeepLink) {
            Intent(this, MainActivity::class.java).apply {
                putExtra("show_login", false)
                putExtra("invalidUser", false)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
                finish()
            }
        } else {
            setResult(RESULT_CANCELED, Intent())
            super.onBackPressed()
        }
    }

    /**
     * Revalidates every field each time the screen starts, so errors match the input after
     * returning from another screen. The date picker is only refreshed when its input already
     * shows an error or is hovered.
     */
    override fun onStart() {
        super.onStart()
        RegisterFormBinding.validateAll(validator)
        if (ui.datePicker.getEditText().isErrorEnabled || ui.datePicker.getEditText().isHovered()) {
            ui.datePicker.refreshState()
        }
    }

    override fun onDataRefresh() {}

    /**
     * Inflates the layout without a parent and looks up each child in turn. Any lookup that
     * returns null leaves the labelled run block, and missingId then still holds the id that
     * failed.
     */
    override fun createBinding(): ActivityRegisterBinding {
        val view = layoutInflater.inflate(2131558437, null, false)
        // Each lookup records its id first so a missing view can be reported by name.
        var missingId = 2131362768
        // return@lookup only exits this block; the normal path leaves the whole method through the
        // return of the finished binding.
        run lookup@{
            val datePicker = ViewBindings.findChildViewById<RegisterDatePicker>(view, missingId) ?: return@lookup
            missingId = 2131362850
            val dropDown = ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@lookup
            missingId = 2131363115
            val firstNameEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131363116
            val firstNameLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363117
            val titleText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131363211
            val headerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@lookup
            missingId = 2131363243
            val progressContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@lookup
            missingId = 2131363280
            val termsCheck = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: return@lookup
            missingId = 2131363281
            val termsText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            val root = view as ConstraintLayout
            missingId = 2131363433
            val lastNameEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131363434
            val lastNameLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363491
            val hintText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131363552
            val emailEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131363554
            val emailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363556
            val emailError = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131363697
            val passwordEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131363699
            val passwordLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363700
            val formContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131363701
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@lookup
            missingId = 2131363716
            // This and the other lookups whose result is discarded are not stored, but a missing
            // view still fails the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131363720
            val phoneEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131363721
            val phoneLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363739
            val webContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@lookup
            missingId = 2131363740
            val webView = ViewBindings.findChildViewById<TouchyWebView>(view, missingId) ?: return@lookup
            missingId = 2131363754
            val dateLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131363805
            val dateText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131363807
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = 2131363808
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131363810
            val newsletterCheck = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: return@lookup
            missingId = 2131363811
            val newsletterText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131363858
            val infoTextTop = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363859
            val infoTextMiddle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363860
            val infoTextBottom = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363902
            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, missingId) ?: return@lookup
            missingId = 2131364086
            val confirmEdit = ViewBindings.findChildViewById<TTextInputEditText>(view, missingId) ?: return@lookup
            missingId = 2131364087
            val confirmLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@lookup
            missingId = 2131364272
            ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            missingId = 2131364334
            val toolbar = ViewBindings.findChildViewById<FragmentToolbar>(view, missingId) ?: return@lookup
            missingId = 2131364623
            val privacyCheck = ViewBindings.findChildViewById<CheckBox>(view, missingId) ?: return@lookup
            missingId = 2131364624
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = 2131364625
            val privacyText = ViewBindings.findChildViewById<ObleliaTextView>(view, missingId) ?: return@lookup
            return ActivityRegisterBinding(
                root, datePicker, dropDown, firstNameEdit,
                firstNameLayout, titleText, headerImage, progressContainer, termsCheck,
                termsText, lastNameEdit, lastNameLayout, hintText, emailEdit,
                emailLayout, emailError, passwordEdit, passwordLayout, formContainer,
                progressBar, phoneEdit, phoneLayout, webContainer, webView,
                dateLayout, dateText, newsletterCheck, newsletterText, infoTextTop,
                infoTextMiddle, infoTextBottom, scrollView, confirmEdit, confirmLayout,
                toolbar, privacyCheck, privacyText
            )
        }
        // Reached only when a lookup failed; the resource name of the last id tried goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Sets up the toolbar listeners, then builds the RegisterFormBinding and stores it in
     * validator before any field is bound, so later validation calls find it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        FragmentToolbar.setTitle(ui.toolbar, getString(2131952857))
        val toolbar = ui.toolbar
        toolbar.navigationListener = this
        toolbar.actionListener = this
        val form = RegisterFormBinding(
            this,
            ui.emailEdit,
            ui.emailLayout,
            ui.confirmEdit,
            ui.confirmLayout,
            ui.firstNameEdit,
            ui.firstNameLayout,
            ui.phoneEdit,
            ui.phoneLayout,
            ui.lastNameEdit,
            ui.lastNameLayout,
            ui.passwordEdit,
            ui.passwordLayout,
            ui.dropDown,
            ui.dateLayout,
            ui.newsletterCheck,
            ui.privacyCheck,
            ui.datePicker
        )
        form.focusCallback = this
        validator = form
        // Clears any entries the constructor may have added so the field list only holds the
        // bindings below, in index order.
        form.fields.clear()

        // Hidden layouts stand in for the checkboxes so they can be tracked like the text fields.
        val newsletterCheck = ui.newsletterCheck
        // Each layout gets an EditText child and takes its checkbox's tag, so tag comparisons in
        // updateCheckboxIcons and scrollToFirstError match these layouts with the real checkboxes.
        val firstView = TextInputLayout(newsletterCheck.context, null)
        firstView.addView(EditText(newsletterCheck.context))
        form.firstView = firstView
        firstView.tag = newsletterCheck.tag
        val privacyCheck = ui.privacyCheck
        val secondView = TextInputLayout(privacyCheck.context, null)
        secondView.addView(EditText(privacyCheck.context))
        form.secondView = secondView
        secondView.tag = privacyCheck.tag

        // Indexes run 0 to 5, then 7 to 11. Index 2 is bound with no layout, edit or validator.
        // Each field is paired with the validator passed here, whatever that validator's name
        // suggests.
        form.bindField(ui.emailLayout, ui.emailEdit, form.dateValidator, 0)
        form.bindField(ui.confirmLayout, ui.confirmEdit, form.nameValidator, 1)
        form.bindField(null, null, null, 2)
        val birthdayValidator = form.birthdayValidator
        form.bindField(ui.firstNameLayout, ui.firstNameEdit, birthdayValidator, 3)
        form.bindField(ui.phoneLayout, ui.phoneEdit, form.phone, 4)
        form.bindField(ui.lastNameLayout, ui.lastNameEdit, form.emailValidator, 5)
        form.bindField(ui.passwordLayout, ui.passwordEdit, form.password, 7)
        val requiredValidator = form.required
        // The dropdown is added to the field list directly instead of through bindField, so its
        // focus listener is set by hand right after with the same required validator and layout.
        form.fields.add(FieldEntry(ui.dateLayout, ui.dropDown, requiredValidator, 8))
        ui.dropDown.onFocusChangeListener = FieldFocusListener(
            requiredValidator,
            ui.dropDown,
            form,
            ui.dateLayout
        )
        // Each checkbox is bound with the hidden layout created for it; index 11 is bound with no
        // checkbox or layout.
        form.bindCheckBox(ui.newsletterCheck, 9, form.firstView)
        form.bindCheckBox(ui.privacyCheck, 10, form.secondView)
        form.bindCheckBox(null, 11, null)

        // Adds a text watcher to the first-name field with the same validator bound to it at index
        // 3.
        ui.firstNameEdit.addTextChangedListener(FieldTextWatcher(ui.firstNameEdit, birthdayValidator, ui.firstNameLayout, 1))
        // The layout list is rebuilt in form order; if the date picker returns no edit layout, it
        // is left out and the list is one entry shorter.
        val layouts = form.layoutList
        layouts.clear()
        layouts.add(ui.emailLayout)
        layouts.add(ui.confirmLayout)
        layouts.add(ui.firstNameLayout)
        ui.datePicker.getEditText()?.let {
            layouts.add(it)
        }
        layouts.add(ui.phoneLayout)
        layouts.add(ui.lastNameLayout)
        layouts.add(ui.passwordLayout)
        layouts.add(ui.dateLayout)
        // Bottom is forced to 0 on both hidden layouts, which is what makes scrollToFirstError
        // skip scrolling for checkbox errors.
        form.firstView?.let {
            layouts.add(it)
            it.bottom = 0
        }
        form.secondView?.let {
            layouts.add(it)
            it.bottom = 0
        }

        // Launched last, after the validator, fields and layouts are in place; it runs in
        // lifecycleScope, so it is cancelled with the activity.
        lifecycleScope.launch { RegisterSetupLambda(this@RegisterActivity).run() }
    }

    companion object {
        /** The first page of the sign-up flow. */
        const val DEFAULT_INDEX = 0
        /** Opens the register screen from [activity] (the guest's register taps). */
        @JvmStatic
        fun start(activity: android.app.Activity) = activity.startActivity(android.content.Intent(activity, RegisterActivity::class.java))
    }
}
