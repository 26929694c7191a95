/*
 * Shows a bottom sheet where the player enters a six-digit two-factor code, with a resend
 * countdown and tappable support contacts. onBindingReady reads the arguments that show() sets.
 * onViewCreated then fills the description from preferences, starts the countdown, observes the
 * view model's result and wires up the input and buttons. Both submit and resend go through
 * SessionViewModel.triggerTwoFaLogin. onPause cancels the countdown, and onResume rebuilds it from
 * the companion's remainingTime minus the seconds spent paused. Those timestamps live in the
 * companion, so all instances share them.
 */
package app.login

import app.extensions.MiscUtils
import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.auth.SessionViewModel
import app.auth2.AuthService
import app.binding.FragmentTwoFaBinding
import app.blockedusers.ObserverAdapter
import app.extensions.addStateChangedCallback
import app.extensions.setHelperTextWithPadding
import app.forgotpassword.CodeResendTimer
import app.injection.ScopeMarker
import app.prefs.PreferencesStore
import app.prefs.SharedPrefs
import app.belrabex.DialogShowListener
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.login.TwoFARequest
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import javax.inject.Inject

/**
 * Field injection fills authService, sharedPref and viewModelFactory. Wherever sharedPref's raw
 * SharedPreferences are read, it is cast to PreferencesStore, so the injected object must be of
 * that class.
 */
class TwoFaDialogFragment : BaseBottomSheetFragment<FragmentTwoFaBinding>(), ScopeMarker {
    private var number: String = ""
    private var message: String = ""
    /**
     * Countdown length in seconds; it falls back to 120 when the argument is missing.
     */
    private var duration: Int = DEFAULT_COUNT_DOWN_DURATION
    /**
     * Holds the running countdown, or null after onPause; onResume restarts the countdown only
     * while this is null.
     */
    private var timer: CountDownTimer? = null
    /**
     * setupBottomSheet assigns this. Until then it stays null, so the safe calls on it do nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    @Inject
    lateinit var authService: AuthService

    /**
     * Created lazily with the injected factory on first access, which happens in onViewCreated, so
     * injection must be finished by then.
     */
    private val viewModel by viewModels<SessionViewModel> { viewModelFactory }

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onBindingReady() {
        // Without an arguments bundle, the number and message become empty and the duration
        // becomes 120.
        number = arguments?.getString(PLAYER_NUMBER, "") ?: ""
        duration = arguments?.getInt(DURATION_OF_COUNT_DOWN, DEFAULT_COUNT_DOWN_DURATION) ?: DEFAULT_COUNT_DOWN_DURATION
        message = arguments?.getString(MESSAGE) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses getTheme(), so it is styled with AppTheme_BottomSheet.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.AppTheme_BottomSheet

    override fun onDestroy() {
        super.onDestroy()
        (sharedPref as PreferencesStore).prefs.edit().remove("two_fa_id").apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // If the two_fa_desc entry is missing, the description is left empty.
            val desc = (sharedPref as PreferencesStore).prefs.getString("two_fa_desc", "") ?: ""
            obleliaTextViewDesc.text = desc
        }

        val typeface = ConversionUtils.getTypeface(
            requireContext(),
            FontStyle.Regular
        )
        // With no regular typeface, the input layout keeps its default font.
        if (typeface != null) {
            binding.textInputLayout.typeface = typeface
        }

        // Starts from the argument duration. Because the timer is then not null, onResume leaves
        // it running on the first resume.
        startCountDown(duration)

        // The observation is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.result.observe(viewLifecycleOwner, ObserverAdapter(this, 6))

        // The formatted string must contain phone and sysaVia exactly. Otherwise indexOf
        // returns -1 and setSpan throws.
        val phone = "0123 456 78 90"
        val sysaVia = getString(R.string.live_support)

        val phoneClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Dials the number with its spaces removed, so 0123 456 78 90 becomes 01234567890.
                MiscUtils.openDial(phone.replace(" ", ""), requireContext())
            }
        }

        val supportClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                SysaViaActivity.start(requireContext(), null)
            }
        }

        // Both values are formatted into the support description, and their positions are then
        // found with indexOf.
        val text =
            getString(R.string.support_contact_description, phone, sysaVia)

        val spannable = SpannableString(text)

        val phoneStart = text.indexOf(phone)
        // The end index is exclusive: the 14-character phone text starting at index 10 covers
        // indexes 10 up to 24.
        val phoneEnd = phoneStart + phone.length

        val boldTypeface = ConversionUtils.getTypeface(
            requireContext(),
            FontStyle.Bold
        )

        // Bold is applied only when the font loads; the click and color spans below are added
        // either way.
        if (boldTypeface != null) {
            spannable.setSpan(
                CustomTypeFaceSpan(boldTypeface, text),
                phoneStart, phoneEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A tap inside this range runs phoneClick.
        spannable.setSpan(
            phoneClick,
            phoneStart,
            phoneEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            phoneStart,
            phoneEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The support label gets the same three spans as the phone: bold if available, a click
        // that opens SysaViaActivity, and the primary color.
        val sysaViaStart = text.indexOf(sysaVia)

        val sysaViaEnd = sysaViaStart + sysaVia.length

        if (boldTypeface != null) {
            spannable.setSpan(
                CustomTypeFaceSpan(boldTypeface, text),
                sysaViaStart, sysaViaEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spannable.setSpan(
            supportClick, sysaViaStart,
            sysaViaEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            sysaViaStart,
            sysaViaEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textViewDesc.text = spannable
        // LinkMovementMethod routes taps to the ClickableSpans; without it, the spans would not
        // respond.
        binding.textViewDesc.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background color a tapped span would otherwise show.
        binding.textViewDesc.highlightColor = Color.TRANSPARENT


        // Removing the watcher first stops it being attached twice if onViewCreated runs again on
        // this fragment.
        binding.textInputEditText.removeTextChangedListener(validationCodeTextWatcher)
        binding.textInputEditText.addTextChangedListener(validationCodeTextWatcher)

        binding.closeButton.setOnClickListener {
            // The state-loss variant does not throw if the tap arrives after the fragment's state
            // was saved.
            dismissAllowingStateLoss()
        }

        binding.submitButton.setOnClickListener {
            submitCode()
        }

        binding.resendCodeTextView.setOnClickListener {
            // Resend uses the same triggerTwoFaLogin call as submit, but with fixed values in
            // place of the number and the typed code.
            viewModel.triggerTwoFaLogin(TwoFARequest("", "0", "0"))

            // Undoes the disabled background and state that showResendButton set on the submit
            // button.
            binding.submitButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.roundedcorners_button)
            binding.submitButton.isClickable = true
            binding.submitButton.isEnabled = true
        }

        binding.sysaViaTextView.setOnClickListener {
            SysaViaActivity.start(requireContext(), null)
        }

        requireDialog().setOnShowListener(
            DialogShowListener(
                this,
                8
            )
        )

        // A non-empty message from the arguments is shown once as a short toast.
        if (message.isNotEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Expands the sheet of the shown dialog. dialogInterface must be a BottomSheetDialog and the
     * design_bottom_sheet view must be a FrameLayout, or the casts throw. The stored behavior lets
     * showResendButton expand the sheet again later.
     */
    fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        behavior = BottomSheetBehavior.from(bottomSheet)

        // The callback given here dismisses the sheet.
        behavior?.addStateChangedCallback {
            dismiss()
        }

        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun submitCode() {
        // The loading indicator is shown before the request is made; it is skipped when no context
        // is attached.
        context?.let {
            dialogManager?.showLoading(it)
        }

        // The request carries the number from the arguments; nothing is sent if the field's text
        // is null.
        binding.textInputEditText.text?.toString()?.let { code ->
            viewModel.triggerTwoFaLogin(TwoFARequest("", number, code))
        }
    }

    /**
     * Submit is enabled only for exactly six characters other than 000000. For example, 12345 and
     * 000000 leave it disabled, while 123456 enables it and also clears the helper text.
     */
    private val validationCodeTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.also { editable ->
                if (editable.length == 6 && editable.toString() != "000000") {
                    binding.textInputLayout.setHelperTextWithPadding("")
                }
                binding.submitButton.isClickable =
                    editable.length == 6 && editable.toString() != "000000"
                binding.submitButton.isEnabled =
                    editable.length == 6 && editable.toString() != "000000"
            }
        }
    }

    /**
     * Converts seconds to milliseconds for CodeResendTimer, so 120 becomes 120000.
     */
    private fun startCountDown(remainingTime: Int) {
        // With zero seconds, the send-new-code container is shown instead of the remaining-time
        // views.
        binding.RemainingTimeContainer.isVisible = remainingTime != 0
        binding.remainingTimeText.isVisible = remainingTime != 0
        binding.SendNewCodeContainer.isVisible = remainingTime == 0

        // The previous timer is cancelled before the new one replaces it, so two countdowns from
        // this method do not run together.
        timer?.cancel()
        timer = null

        timer = CodeResendTimer(this, remainingTime * COUNT_DOWN_INTERVAL, 1).also {
            it.start()
        }
    }

    /**
     * Switches to the resend state: the countdown views are hidden, submit gets the
     * two_fa_button_false background and is disabled, and the sheet is expanded if
     * setupBottomSheet has run.
     */
    fun showResendButton() {
        binding.RemainingTimeContainer.isVisible = false
        binding.remainingTimeText.isVisible = false
        binding.SendNewCodeContainer.isVisible = true
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.two_fa_button_false)
        binding.submitButton.background = drawable
        binding.submitButton.isClickable = false
        binding.submitButton.isEnabled = false
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer but, unlike onPause, keeps the reference.
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        // Records the pause moment in seconds in the companion, where all instances share it.
        pauseDuration = TimeUtils.currentSeconds(TimeUtils.DateFormatter)
    }

    override fun onResume() {
        super.onResume()
        resumeDuration = TimeUtils.currentSeconds(TimeUtils.DateFormatter)
        // The timer is null only after onPause, so the first resume after onViewCreated keeps the
        // running timer.
        if (timer == null) {
            // Time spent paused counts against the countdown
            val remaining = remainingTime - (resumeDuration - pauseDuration)
            // For example, remainingTime 90 with 30 seconds paused gives 60 and restarts the
            // countdown at 60, while 100 seconds paused gives -10 and shows the resend option.
            if (remaining <= 0) {
                showResendButton()
            } else {
                startCountDown(remaining.toInt())
            }
        }
    }

    companion object {

        private const val PLAYER_NUMBER = "player_number"
        private const val MESSAGE = "message"
        /**
         * Measured in seconds, since startCountDown multiplies it by the 1000 ms interval.
         */
        private const val DEFAULT_COUNT_DOWN_DURATION = 120
        private const val DURATION_OF_COUNT_DOWN = "count_down_timer_duration"
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val CONTACT_PHONE = "0123 456 78 90"

        /**
         * Public and shared by every instance; onResume subtracts the paused time from it.
         */
        var remainingTime = 0
        private var pauseDuration = 0L
        private var resumeDuration = 0L

        /** Opens the two-factor code sheet for the player's number, with the countdown in seconds and the server's message. */
        fun show(manager: FragmentManager, number: String, countDown: Int?, message: String) {
            // A null countDown falls back to 120 seconds. The fragment is shown without a tag.
            TwoFaDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString(PLAYER_NUMBER, number)
                    it.putInt(DURATION_OF_COUNT_DOWN, countDown ?: DEFAULT_COUNT_DOWN_DURATION)
                    it.putString(MESSAGE, message)
                }
            }.show(manager, null)
        }
    }

    /**
     * Looks up each required view by id and throws a NullPointerException that names the missing
     * resource. The root view must be a LinearLayout for the cast to succeed.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTwoFaBinding {
        val view = inflater.inflate(R.layout.fragment_two_fa, container, false)
        val sysaViaTextView = view.findViewById<ImageView>(R.id.img_support)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.img_support)
            }")
        val obleliaTextViewDesc = view.findViewById<ObleliaTextView>(R.id.obleliaTextViewDesc)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.obleliaTextViewDesc)
            }")
        val obleliaTextViewTitle = view.findViewById<ObleliaTextView>(R.id.obleliaTextViewTitle)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.obleliaTextViewTitle)
            }")
        val closeButton = view.findViewById<ObleliaTextView>(R.id.closeButton)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.closeButton)
            }")
        val constraintLayout = view.findViewById<FrameLayout>(R.id.constraintLayout)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.constraintLayout)
            }")
        val divider = view.findViewById<ObleliaTextView>(R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.divider)
            }")
        val sysaViaContainer = view.findViewById<ObleliaTextView>(R.id.sysaViaContainer)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.sysaViaContainer)
            }")
        val sysaViaLinearLayout = view.findViewById<LinearLayout>(R.id.sysaViaLinearLayout)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.sysaViaLinearLayout)
            }")
        val sysaViaTitle = view.findViewById<ObleliaTextView>(R.id.sysaViaTitle)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.sysaViaTitle)
            }")
        val textInputEditText = view.findViewById<TextInputEditText>(R.id.textInputEditText)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.textInputEditText)
            }")
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.textInputLayout)
            }")
        val progressBarTwoFA = view.findViewById<ProgressBar>(R.id.progressBarTwoFA)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.progressBarTwoFA)
            }")
        val remainingTimeStringTextView =
            view.findViewById<ObleliaTextView>(R.id.remainingTimeStringTextView)
                ?: throw NullPointerException("Missing required view with ID: ${
                    view.resources.getResourceName(R.id.remainingTimeStringTextView)
                }")
        val resendCodeButton = view.findViewById<RelativeLayout>(R.id.resendCodeButton)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.resendCodeButton)
            }")
        val resendCodeTextView = view.findViewById<ObleliaTextView>(R.id.resendCodeTextView)
            ?: throw NullPointerException("Missing required view with ID: ${
                view.resources.getResourceName(R.id.resendCodeTextView)
            }")
        // The binding is built from positional arguments, so this order must match
        // FragmentTwoFaBinding's constructor.
        return FragmentTwoFaBinding(
            view as LinearLayout,
            sysaViaTextView,
            obleliaTextViewDesc,
            obleliaTextViewTitle,
            closeButton,
            constraintLayout,
            sysaViaContainer,
            sysaViaLinearLayout,
            sysaViaTitle,
            textInputEditText,
            textInputLayout,
            progressBarTwoFA,
            remainingTimeStringTextView,
            resendCodeTextView
        )
    }
}
