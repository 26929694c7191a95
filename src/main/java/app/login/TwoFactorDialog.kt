/*
 * Runs a bottom-sheet dialog where the user types a two-factor code while a countdown runs; when
 * the countdown ends, the dialog offers only a new code. onViewCreated wires the views and
 * observers. Confirm sends the digits of loginViewModel.phoneNumber, the device id and the typed
 * code to validatePin, and resend calls resendPin with the same number and id. The view model's
 * LiveData answers drive the progress dialog and error alerts, and a success result makes
 * LoginViewModel check the welcome parameter. Each instance owns its timer, but the pause and
 * resume stamps and the remaining seconds live in the companion object.
 */
package app.login

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.auth.TwoFaViewModel
import app.auth2.AuthService
import app.binding.TwoFaBinding
import app.extensions.MiscUtils
import app.extensions.addStateChangedCallback
import app.fonts.ConversionUtils
import app.fonts.FontFamily
import app.injection.ScopeMarker
import app.prefs.SharedPrefs
import login.viewmodel.LoginViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.TimeUtils

import java.util.UUID
import javax.inject.Inject

import kotlinx.coroutines.launch

class TwoFactorDialog : BaseBottomSheetFragment<TwoFaBinding>(), ScopeMarker {

    /**
     * Scoped to the activity, so this state is shared with whatever else in that activity asks for
     * LoginViewModel; both delegates read viewModelFactory, which must be injected before first
     * access.
     */
    val loginViewModel: LoginViewModel by activityViewModels { viewModelFactory }
    val viewModel: TwoFaViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until the dialog is shown and setupBottomSheet stores the sheet's behavior, so
     * earlier state changes through it do nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var timer: CountDownTimer? = null
    /**
     * Seconds for the first countdown, replaced from arguments in onBindingReady.
     */
    private var duration = DEFAULT_COUNT_DOWN_DURATION
    @Inject
    lateinit var authService: AuthService
    @Inject
    lateinit var sharedPref: SharedPrefs

    override fun onBindingReady() {
        // A missing argument bundle or key both fall back to 120 seconds.
        duration = arguments?.getInt(DURATION_OF_COUNT_DOWN, DEFAULT_COUNT_DOWN_DURATION) ?: DEFAULT_COUNT_DOWN_DURATION
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TwoFaBinding =
        TwoFaBinding.inflate(inflater, container, false)

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the running timer but leaves the field set.
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        this.timer?.cancel()
        // Nulling the timer is what lets onResume restart the countdown; on the first resume the
        // timer from onViewCreated is still set, so nothing restarts.
        timer = null
        pauseDuration = TimeUtils.currentSeconds(TimeUtils.DateFormatter)
    }

    override fun onResume() {
        super.onResume()
        resumeDuration = TimeUtils.currentSeconds(TimeUtils.DateFormatter)
        // Continue the count down minus the time spent paused
        val timeDifference = resumeDuration - pauseDuration
        if (this.timer == null) {
            // For example, paused at 100 and resumed at 130 with remainingTime 90 gives 60, so the
            // count restarts at 60; with remainingTime 20 the result is -10 and the finished state
            // shows at once.
            val remainingDuration = remainingTime - timeDifference
            if (remainingDuration <= 0) {
                onCountDownFinished()
            } else {
                startCountDown(remainingDuration.toInt())
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog always returns a BottomSheetDialog, which is what lets setupBottomSheet
        // cast it.
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // An absent key and a stored null both show an empty description.
            descriptionText.text = this@TwoFactorDialog.sharedPref.prefs.getString("two_fa_desc", "") ?: ""

            val typeFace = ConversionUtils.getTypeface(requireContext(), FontFamily.FontStyle.Regular)
            typeFace?.let {
                // The code field gets the regular font only when it loads; otherwise it keeps its
                // default.
                codeInputLayout.typeface = typeFace
            }

            startCountDown(duration)
            // The number the code went to: the two-factor answer's id (AC128:<id>), which TwoFaResendController stores.
            loginViewModel.phoneNumber.value = sharedPref.twoFaId

            // The progress dialog follows the loading flag; with no context it is not shown.
            viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
                if (isLoading) {
                    context?.let { dialogManager?.show(it) }
                } else {
                    dialogManager?.hide()
                }
            })

            // An error shows an alert, clears the login view model's generic and client errors,
            // and hides the progress dialog through cancelRequest.
            viewModel.error.observe(viewLifecycleOwner) { error: String ->
                showErrorDialog(error)
                loginViewModel.hideGenericError()
                loginViewModel.hideClientError()
                cancelRequest()
            }

            // The code check, a new code and the trusted device each answer through LoginStateObserver.
            viewModel.verifyResponse.observe(viewLifecycleOwner, LoginStateObserver(this@TwoFactorDialog, 0))
            viewModel.resendResponse.observe(viewLifecycleOwner, LoginStateObserver(this@TwoFactorDialog, 1))
            viewModel.trustedDeviceState.observe(viewLifecycleOwner, LoginStateObserver(this@TwoFactorDialog, 2))

            // Only a true result acts; the coroutine runs in the fragment's lifecycleScope, not
            // the view's.
            viewModel.result.observe(viewLifecycleOwner) { success: Boolean ->
                if (success) {
                    lifecycleScope.launch {
                        loginViewModel.checkWelcomeParameter()
                    }
                }
            }

            val phoneText = CONTACT_PHONE

            val howToGetHelpText = getString(R.string.two_fa_how_to_get_help_text)
            // Tapping the phone span opens the dialer with CONTACT_PHONE.
            val phoneNumberSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    MiscUtils.openDial(phoneText, requireContext())
                }
            }

            val helpSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }

            val twoFaInfoString = getString(R.string.two_fa_text_info, phoneText, howToGetHelpText)
            val spannable = SpannableString(twoFaInfoString)
            var subStringStartIndex = twoFaInfoString.indexOf(phoneText)
            // 14 is the character count of CONTACT_PHONE, so the range covers exactly the phone
            // text inside the formatted string.
            var subStringEndIndex = subStringStartIndex + 14

            val typeface = ConversionUtils.getTypeface(requireContext(), FontFamily.FontStyle.Bold)
            if (typeface != null) {
                // The bold span is added only when the bold font loads; the click and color spans
                // are added either way.
                spannable.setSpan(CustomTypeFaceSpan(typeface, twoFaInfoString), subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannable.setSpan(phoneNumberSpan, subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_color)), subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The help text's range is found the same way, using its own length.
            subStringStartIndex = twoFaInfoString.indexOf(howToGetHelpText)
            subStringEndIndex = subStringStartIndex + howToGetHelpText.length
            if (typeface != null) {
                spannable.setSpan(CustomTypeFaceSpan(typeface, twoFaInfoString), subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            spannable.setSpan(helpSpan, subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.hyperlink_color)), subStringStartIndex, subStringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            infoText.text = spannable
            // ClickableSpan taps only fire with LinkMovementMethod set, and the transparent
            // highlight hides the press background.
            infoText.movementMethod = LinkMovementMethod.getInstance()
            infoText.highlightColor = Color.TRANSPARENT

            //region UI Listeners
            codeInput.removeTextChangedListener(validationCodeTextWatcher)
            // Removing the watcher first keeps it from being attached twice to the same field.
            codeInput.addTextChangedListener(validationCodeTextWatcher)
            clearIcon.setOnClickListener {
                codeInput.setText("") // clear text
            }
            confirmButton.setOnClickListener {
                context?.let { dialogManager?.show(it) }
                // Non-digits are stripped from the stored number before toLong, so "+90 555"
                // becomes 90555; a null number sends 0.
                viewModel.validatePin(
                    loginViewModel.phoneNumber.value?.filter { it.isDigit() }?.toLong() ?: 0L,
                    getDeviceId(),
                    codeInput.text.toString())
            }
            cancelButton.setOnClickListener {
                cancelRequest()
            }

            SendMyMail.setOnClickListener {
                // The resend uses the same digit-only number and device id as validatePin.
                val msisdn = loginViewModel.phoneNumber.value?.filter { it.isDigit() }?.toLong() ?: 0L
                viewModel.resendPin(msisdn, getDeviceId())
            }

            //endregion

            requireDialog().setOnShowListener { setupBottomSheet(this@TwoFactorDialog, it) }
        }
    }

    /**
     * Exposes the fragment-scoped TwoFaViewModel to callers outside the fragment.
     */
    fun viewModel(): TwoFaViewModel = viewModel

    /** The device id, sent as the device to remember when the remember box is ticked. */
    fun phoneNumberPrefix(): String = getDeviceId()
    fun preferences(): SharedPrefs = sharedPref

    /** The dialog hides the soft keyboard itself. */
    fun keyboardHandler(): TwoFactorDialog = this
    fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        // With no view, a null window token is passed.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun cancelRequest() {
        // Only hides the progress dialog; no request is stopped here.
        dialogManager?.hide()
    }

    fun showErrorDialog(error: String) {
        val context = requireContext()
        val title = getString(R.string.dialog_title_error)
        val dismiss = getString(R.string.dialog_dismiss)

        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.AlertDialog_AppCompat_Light)

        // The title is set only when the resource string is not empty.
        if (title.isNotEmpty()) {
            alertDialogBuilder.setTitle(title)
        }

        alertDialogBuilder.setMessage(error)
            .setPositiveButton(dismiss) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    private val validationCodeTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            with(binding) {
                // Confirm is enabled exactly when the field has text, and the clear icon follows
                // the same test.
                confirmButton.isEnabled = codeInput.text.toString().isNotEmpty()

                if (codeInput.text.toString().isNotEmpty()) {
                    clearIcon.visibility = View.VISIBLE
                } else {
                    clearIcon.visibility = View.GONE
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * validatePin and resendPin both receive this value, so the server sees one id for the device
     * across calls.
     */
    fun getDeviceId(): String {
        var androidId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // When ANDROID_ID is null or empty, the id stored under "uuid_for_device" is used; only
        // when none is stored yet is a new UUID generated and passed to setDeviceUuid. The id is
        // then read back from "uuid_for_device", and "" is returned if that key is absent.
        if (androidId.isNullOrEmpty()) {
            androidId = sharedPref.prefs.getString("uuid_for_device", "")
        }
        if (androidId.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            sharedPref.setDeviceUuid(uuid)
            androidId = sharedPref.prefs.getString("uuid_for_device", "")
        }

        return androidId ?: ""
    }

    fun startCountDown(seconds: Int) {
        with(binding) {
            // A zero count skips straight to the layout that offers a new code.
            RemainingTimeContainer.visibility = if (seconds == 0) View.GONE else View.VISIBLE
            remainingTimeText.visibility = if (seconds == 0) View.GONE else View.VISIBLE
            SendNewCodeContainer.visibility = if (seconds == 0) View.VISIBLE else View.GONE

            // Cancelling the old timer first keeps two timers from ticking at once.
            this@TwoFactorDialog.timer?.cancel()
            this@TwoFactorDialog.timer = null

            // The timer gets milliseconds, so 120 seconds becomes 120000.
            this@TwoFactorDialog.timer = SocialCouponsState(
                b = this@with,
                twoFactorDialog = this@TwoFactorDialog,
                seconds.toLong() * 1000
            )
            this@TwoFactorDialog.timer?.start()
        }
    }

    fun onCountDownFinished() {
        with(binding) {
            RemainingTimeContainer.visibility = View.GONE
            remainingTimeText.visibility = View.GONE
            SendNewCodeContainer.visibility = View.VISIBLE
            SendMyMail.visibility = View.VISIBLE

            // Confirm stays off once time runs out, until text changes set isEnabled again.
            confirmButton.isClickable = false
            confirmButton.isEnabled = false

            // The sheet is expanded only if setupBottomSheet has already stored the behavior.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        private const val DEFAULT_COUNT_DOWN_DURATION = 120
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val CONTACT_PHONE = "0000 000 00 00"
        private const val DURATION_OF_COUNT_DOWN = "count_down_timer_duration"
        /**
         * Kept in the companion object, so these values are shared by all instances of the dialog
         * and outlive a single fragment.
         */
        private var pauseDuration: Long = 0L
        private var resumeDuration: Long = 0L
        private var remainingTime: Int = 0

        private fun setupBottomSheet(dialogFragment: TwoFactorDialog, dialog: DialogInterface) {
            // The cast holds because onCreateDialog builds a BottomSheetDialog; the sheet is found
            // under the Material id design_bottom_sheet.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            dialogFragment.behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
            dialogFragment.behavior?.addStateChangedCallback { _, _ -> }
            // Opening the sheet fully expanded shows the whole dialog without a drag.
            dialogFragment.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun setRemainingTime(durationTime: Int) {
            // Stores the seconds that onResume subtracts the paused time from.
            remainingTime = durationTime
        }
    }

}
