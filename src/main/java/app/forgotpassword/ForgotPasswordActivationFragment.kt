/*
 * Bottom sheet for entering a numeric activation code of up to six digits, with a countdown that
 * gates asking for a new code. onViewCreated reads type, player id, secret, duration and
 * description from the arguments, starts the countdown and wires the inputs to LoginViewModel.
 * Submitting writes validateCodeTrigger and resending writes remindSecondState. Their outcomes
 * arrive on usernameState and changeState, handled by handleValidateResult and handleResendResult.
 * A successful validation opens ForgotPasswordNewPasswordFragment with the entered code and closes
 * this sheet.
 */
package app.forgotpassword

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.auth2.AuthService
import app.binding.ForgotPasswordActivationBinding
import app.extensions.addStateChangedCallback
import app.fonts.ConversionUtils
import app.fonts.FontFamily.FontStyle
import app.injection.ScopeMarker
import app.prefs.SharedPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordValidateCodeModel
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import javax.inject.Inject
import login.viewmodel.LoginViewModel

class ForgotPasswordActivationFragment : BaseBottomSheetFragment<ForgotPasswordActivationBinding>(), ScopeMarker {

    companion object {
        const val TAG = "forgot_password_activation_fragment"
        const val TYPE = "type"
        const val DESCRIPTION = "description"
        const val PLAYER_ID = "player_id"
        const val DURATION = "duration"
        const val SECRET = "secret"
        private const val COUNT_DOWN_INTERVAL: Long = 1000
    }

    private lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Only one countdown runs at a time: startCountdown cancels any previous timer before creating
     * a new one, and onDestroyView cancels it.
     */
    private var timer: CountDownTimer? = null
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Scoped to the parent fragment so both screens use the same view model instance; shown
     * on the activity (the password-remind sheet does so), it is scoped to the activity.
     */
    private val loginViewModel: LoginViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Countdown length in seconds; it is replaced from the arguments in onViewCreated and set back
     * to 180 whenever the countdown ends.
     */
    private var duration = 180
    private val intent = Intent()
    /**
     * _type and _playerId go into both the validation and resend models, _secret only into the
     * resend model; each is empty when its argument is missing.
     */
    private var _type = ""
    private var _playerId = ""
    private var _secret = ""

    fun hideKeyboard(view: View?) {
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private val validationCodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.codeInput.binding.inputLayout.error = null
        }
        override fun afterTextChanged(s: Editable?) {
            // Auto-submits when the text reaches exactly six characters, the input's maximum
            // length; deleting a digit and typing it again submits once more.
            if (s != null && s.length == 6) {
                submitValidationCode()
            }
        }
    }

    private fun handleResendResult(resource: Resource<*>) {
        // The loading dialog shows only while LOADING and is hidden for every other status;
        // SUCCESS then restarts the countdown from the current duration.
        if (resource.status == Status.LOADING) {
            context?.let { context -> dialogManager?.show(context) }
        } else {
            dialogManager?.hide()
        }

        when (resource.status) {
            Status.SUCCESS -> {
                startCountdown(duration)
            }
            Status.ERROR -> {
                view?.let { view -> resource.message?.let { message -> DialogUtils.showErrorDialog(view.context, message) } }
            }
            else -> {
                // just ignore
            }
        }
    }

    private fun handleValidateResult(resource: Resource<*>) {
        if (resource.status == Status.LOADING) {
            context?.let { context -> dialogManager?.show(context) }
        } else {
            dialogManager?.hide()
        }

        when (resource.status) {
            // The next screen opens only when the host is a BaseActivity, but the sheet is
            // dismissed on success either way.
            Status.SUCCESS -> {
                (activity as? BaseActivity<*>)?.let { activity ->
                    val code = binding.codeInput.binding.editText.text.toString()
                    ForgotPasswordNewPasswordFragment.display(activity, code, _type, _playerId, activity.supportFragmentManager)
                }
                this.dismiss()
            }
            // Failure shows a cancellable dialog whose only button closes it, leaving the sheet
            // open for another try.
            Status.ERROR -> {
                AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                    setTitle(getString(R.string.title_general_error))
                    setMessage(getString(2131952144))
                    setCancelable(true)
                    setPositiveButton(getString(R.string.go_back)) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
            else -> {
                // just ignore
            }
        }
    }

    fun submitValidationCode() {
        val code = binding.codeInput.binding.editText.text.toString()
        // The fragment reacts to the outcome only through the usernameState observer registered in
        // onViewCreated.
        loginViewModel.validateCodeTrigger.value = ForgotPasswordValidateCodeModel(code, _type, _playerId)
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The casts hold because onCreateDialog returns a BottomSheetDialog; this runs from the
        // show listener, once the sheet container exists.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Dismisses the fragment from the callback added through addStateChangedCallback; which
        // states fire it is decided by that extension.
        behavior?.addStateChangedCallback { dismiss() }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun resendCode() {
        // The countdown restarts before the request is posted, so the resend controls hide at
        // once; a successful result restarts it again.
        startCountdown(duration)
        loginViewModel.remindSecondState.setValue(PasswordRemindSecondModel(_secret, _playerId, _type))
    }

    private fun startCountdown(duration: Int) {
        // The resend button is enabled only when codeInput reports it is not empty.
        if (binding.codeInput.isEmpty()) {
            binding.resendButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_resend_disabled)
            binding.resendButton.isEnabled = false
            binding.resendButton.isClickable = false
        } else {
            binding.resendButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_resend_enabled)
            binding.resendButton.isEnabled = true
            binding.resendButton.isClickable = true
        }
        // A nonzero duration shows the remaining-time views and hides the send-new-code container;
        // zero does the reverse.
        binding.remainingTimeText.visibility = if (duration != 0) View.VISIBLE else View.GONE
        binding.RemainingTimeContainer.visibility = if (duration != 0) View.VISIBLE else View.GONE
        binding.SendNewCodeContainer.visibility = if (duration != 0) View.GONE else View.VISIBLE
        // Cancelling first stops an older timer from calling resetResendState or overwriting the
        // text after a restart.
        timer?.cancel()
        timer = null
        // CountDownTimer calls onFinish at once for a zero length, so a duration of 0 goes
        // straight to the reset state.
        timer = object : CountDownTimer(duration * 1000L, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and zero-padded seconds: 125000 ms gives
                // 2 and 5, shown as 2.05.
                val minutes = millisUntilFinished.toInt() / 1000 / 60
                val seconds = millisUntilFinished.toInt() / 1000 % 60
                val formatSeconds = String.format("%02d", seconds)
                binding.textMinute.text = "$minutes.$formatSeconds"
                // Integer division turns any remainder under one second into 0.00, so the reset
                // can run on the last tick and again in onFinish.
                if (minutes == 0 && seconds == 0) {
                    resetResendState()
                }
            }

            override fun onFinish() {
                resetResendState()
            }
        }
        timer?.start()
    }

    private fun resetResendState() {
        binding.resendButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_resend_disabled)
        binding.resendButton.isClickable = false
        binding.resendButton.isEnabled = false
        binding.remainingTimeText.visibility = View.GONE
        binding.RemainingTimeContainer.visibility = View.GONE
        binding.SendNewCodeContainer.visibility = View.VISIBLE
        // Restoring 180 makes a later resend count the full period instead of a duration read from
        // the arguments.
        duration = 180
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.ObleliaBottomSheetDialogTheme)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ForgotPasswordActivationBinding.inflate(inflater, container, false)

    override fun getTheme(): Int = R.style.ObleliaBottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so its callbacks no longer touch the binding after the view is gone.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When arguments exist but lack DURATION, getInt returns 0, so the countdown starts
        // finished; 180 applies only when there are no arguments.
        duration = arguments?.getInt(DURATION) ?: 180
        _type = arguments?.getString(TYPE, "") ?: ""
        _playerId = arguments?.getString(PLAYER_ID, "") ?: ""
        _secret = arguments?.getString(SECRET, "") ?: ""
        startCountdown(duration)

        with(binding.codeInput) {
            setHint(context.getString(R.string.activation_code))
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
            binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
            setTextMaxLength(6)
        }

        // Hide the keyboard when the user touches outside the input
        with(this.view) {
            if (this !is TextInputEditText) {
                this?.setOnTouchListener { v, _ ->
                    hideKeyboard(v)
                    false
                }
            }
        }

        val typeFace = ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
        if (typeFace != null) binding.codeInput.binding.inputLayout.typeface = typeFace
        loginViewModel.changeState.observe(viewLifecycleOwner) { handleResendResult(it as Resource<*>) }
        loginViewModel.usernameState.observe(viewLifecycleOwner) { handleValidateResult(it as Resource<*>) }

        binding.description.text = arguments?.getString(DESCRIPTION)
        with(binding) {
            // Removing first keeps the watcher from being attached twice, which would submit the
            // same code twice.
            codeInput.binding.editText.removeTextChangedListener(validationCodeTextWatcher)
            codeInput.binding.editText.addTextChangedListener(validationCodeTextWatcher)
            closeButton.setOnClickListener {
                dismiss()
            }
            resendLink.setOnClickListener {
                resendCode()
            }
            resendButton.setOnClickListener {
                resendCode()
            }
            submitButton.setOnClickListener {
                submitValidationCode()
            }
        }

        requireDialog().setOnShowListener { setupBottomSheet(it) }
    }
}
