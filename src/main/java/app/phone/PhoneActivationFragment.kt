/*
 * Runs a bottom sheet where the user enters a code for their phone number, shows the number
 * masked, counts down until a new code may be requested, and shows success or error states.
 * Results arrive from ProfileViewModel LiveData through ResourceObserver, which calls
 * handleVerificationResult or dismissLoading, or fills the phone text; handleCodeStatus swaps in
 * the success or error view for a code result. The countdown is a CodeResendTimer kept in timer:
 * startCountDown starts it, onPause and onDestroyView stop it, and onResume rebuilds it from the
 * companion values remainingTime and pauseDuration. viewModelFactory must be assigned before
 * viewModel is first read, which happens in onViewCreated.
 */
package app.phone

import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.PhoneActivationBinding
import app.coupon.model.CaseDispatcher
import app.coupon.model.ProfileViewModel
import app.extensions.addStateChangedCallback
import app.extensions.showInputError
import app.fonts.ConversionUtils
import app.forgotpassword.CodeResendTimer
import app.fragments2.TwoFaStatusListener
import app.injection.ScopeMarker
import app.loading.LoadingIndicator
import app.profile2.ProfileViewModel as ProfileViewModel2
import app.belrabex.DialogShowListener
import app.support.ContactSupportFragment
import app.fonts.FontFamily.FontStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.util.extensions.DialogButtonClickListener
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * Per-instance state covers the flags, timer and sheet behavior, while the countdown bookkeeping
 * lives in the companion and is shared.
 */
class PhoneActivationFragment() : BaseBottomSheetFragment<PhoneActivationBinding>(), ScopeMarker {

    /**
     * Length of a fresh countdown in seconds; startCountDown multiplies it by 1000, so 180 becomes
     * a 180000 ms timer.
     */
    val duration = 180
    private var fromSecurityFragment = false
    /**
     * Together with phoneNumberVerified, this decides in confirmDismiss whether leaving asks for
     * confirmation first.
     */
    private var fromPhoneChangeFragment = false
    /**
     * Set to true only by a SUCCESS result in handleCodeStatus, and never set back to false within
     * this instance.
     */
    private var phoneNumberVerified = false
    /**
     * At most one countdown runs at a time: startCountDown cancels the previous one, and onPause
     * sets this to null so that onResume knows it must rebuild the countdown.
     */
    private var timer: CountDownTimer? = null
    /**
     * Null until setupBottomSheet runs, so the state writes in showResendButton are skipped before
     * then.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Created lazily on first access using viewModelFactory, so the factory must be assigned
     * before then or the lateinit read throws.
     */
    val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    /**
     * A single watcher instance for the code field, so onViewCreated can remove it before adding
     * it and never registers it twice.
     */
    private val validationCodeTextWatcher = ErrorClearingWatcher(this)

    lateinit var twoFaStatusListener: TwoFaStatusListener

    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val FROM_SECURITY_FRAGMENT = "from_security_fragment"
        private const val FROM_PHONE_CHANGE_FRAGMENT = "from_phone_change_fragment"
        const val TAG: String = "bottom_phone_activation_fragment"
        private const val DURATION_OF_COUNT_DOWN: String = "count_down_timer_duration"
        /**
         * Companion fields are shared by every instance and outlive any one fragment, so the
         * countdown position survives the fragment being recreated within the process.
         */
        private var resumeDuration: Long = 0
        private var pauseDuration: Long = 0
        private const val COUNT_DOWN_INTERVAL = 1000L

        /**
         * Seconds left, which onResume counts down from; in this class only setRemainingTimeValue
         * writes it.
         */
        private var remainingTime: Int = 0

        /**
         * Because the value sits in the companion, it applies to whichever instance resumes next.
         */
        fun setRemainingTimeValue(time: Int) {
            remainingTime = time
        }

        /** Opens the phone activation sheet; flags as PhoneActivationLauncher reads them (2: not from security, 4: not from a phone change). */
        fun show(manager: FragmentManager, flags: Int = 0) {
            PhoneActivationLauncher.show(null, manager, flags)
        }
    }

    /**
     * A missing arguments bundle leaves both flags false, the same as absent keys.
     */
    override fun onBindingReady() {
        fromSecurityFragment = arguments?.getBoolean(FROM_SECURITY_FRAGMENT, false) ?: false
        fromPhoneChangeFragment = arguments?.getBoolean(FROM_PHONE_CHANGE_FRAGMENT, false) ?: false
    }

    /**
     * Asks before leaving only while the sheet was opened from a phone change and the number is
     * not yet verified. Otherwise it dismisses straight away, and does nothing if the sheet is not
     * visible.
     */
    fun confirmDismiss() {
        if (fromPhoneChangeFragment && !phoneNumberVerified) {
            val context = requireContext()
            // One CaseDispatcher serves both buttons; the second DialogButtonClickListener
            // argument, 0 for leave and 1 for stay, is the only difference between the two
            // listeners.
            val clickListener = CaseDispatcher(this, 1)
            val listener = DialogButtonClickListener(clickListener, 0)
            val view = androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialog)
            view.setTitle(context.getText(R.string.are_you_sure))
            view.setMessage(context.getString(R.string.you_cannot_finish_the_process_if_you_leave_with_an_unverified_phone_number))
            view.setPositiveButton(context.getString(R.string.leave), listener)
            view.setNegativeButton(context.getString(R.string.stay), DialogButtonClickListener(clickListener, 1))
            view.create()
            // Not cancelable, so the dialog closes only through one of its two buttons.
            view.setCancelable(false)
            view.show()
        } else if (isVisible) {
            dismiss()
        }
    }

    /**
     * Receives each followingLive emission through ResourceObserver mode 1. SUCCESS restarts the
     * countdown at the full duration and hides loading, LOADING shows the indicator, ERROR hides
     * it and shows the message in a dialog, and any other status is ignored.
     */
    fun handleVerificationResult(resource: Resource<*>) {
        val status = resource.status
        if (status == Status.SUCCESS) {
            startCountDown(duration)
            dismissLoading()
        } else if (status == Status.LOADING) {
            // If either the context or dialogManager is missing, LOADING is dropped silently;
            // dialogManager is cast to LoadingIndicator, and any other type throws.
            val context = context ?: return
            val controller = dialogManager ?: return
            (controller as LoadingIndicator).show(context)
        } else if (status == Status.ERROR) {
            dismissLoading()
            val message = resource.message
            // The dialog appears only while the view exists and a message is present; a null
            // message leaves only the hidden indicator.
            view?.let { if (message != null) DialogUtils.showErrorDialog(it.context, message) }
        }
    }

    /**
     * Expects a BottomSheetDialog that contains the Material design_bottom_sheet view as a
     * FrameLayout; anything else fails the casts.
     */
    fun setupBottomSheet(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from<View>(bottomSheet)
        // The state callback receives an ActivationAction in mode 1, which dismisses the sheet if
        // it is still visible when invoked.
        behavior?.let { sheet ->
            addStateChangedCallback(sheet, ActivationAction(this, 1))
        }
        // Writes the same state value as showResendButton, so both paths leave the sheet in the
        // same state.
        behavior?.state = 3
    }

    /**
     * SUCCESS hides loading, marks the number verified so confirmDismiss stops asking, replaces
     * the input area with the success area and, when the parent is a ContactSupportFragment,
     * reloads its profile. ERROR keeps the input area and puts the message on the code field.
     */
    fun handleCodeStatus(resource: Resource<*>) {
        val message = resource.status
        if (message == Status.SUCCESS) {
            dismissLoading()
            phoneNumberVerified = true
            // Fails fast when the listener was never injected
            twoFaStatusListener
            binding.activationContainer.visibility = View.GONE
            binding.successContainer.visibility = View.VISIBLE
            // resource.message takes priority; the string resource is used only when the message
            // is null.
            binding.successMessageText.text = resource.message ?: getString(R.string.your_phone_number_successfully_changed)

            val parentFragment = parentFragment
            // A parent of any other type, or no parent, skips the reload; the parent's viewModel
            // is cast to the profile2 ProfileViewModel and throws if it is another type.
            val fragment = parentFragment as? ContactSupportFragment
            fragment?.let {
                (it.viewModel as ProfileViewModel2).loadProfile()
            }
        } else if (message == Status.ERROR) {
            dismissLoading()
            // A null message falls back to the generic update error string.
            val updatedErrorMessage = resource.message ?: getString(R.string.phone_number_updated_error)
            showInputError(binding.validationCodeInputLayout, updatedErrorMessage)
        } else if (message == Status.LOADING) {
            context?.let { context ->
                dialogManager?.let {
                    (it as LoadingIndicator).show(context)
                }
            }
        } else {
            // Any status other than the three above only hides loading.
            dismissLoading()
        }
    }

    /**
     * A value of zero goes straight to the resend state, with the send-new-code container shown
     * and the countdown views hidden. Any other value shows the countdown; for example, 70 creates
     * a CodeResendTimer of 70000 ms.
     */
    fun startCountDown(countDown: Int) {
        binding.RemainingTimeContainer.visibility = if (countDown == 0) View.GONE else View.VISIBLE
        binding.remainingTimeText.visibility = if (countDown == 0) View.GONE else View.VISIBLE
        binding.SendNewCodeContainer.visibility = if (countDown == 0) View.VISIBLE else View.GONE

        // Unlike showResendButton, this enables the confirm button while a countdown runs.
        binding.confirmButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_button_grey_and_white)
        binding.confirmButton.isClickable = true
        binding.confirmButton.isEnabled = true

        // Cancelling first stops a second call from leaving an older timer running alongside the
        // new one.
        timer?.cancel()
        timer = null
        timer = CodeResendTimer(this, countDown * 1000L, 3).also { it.start() }
    }

    /**
     * Reverses the view state set by startCountDown: the countdown is hidden, the resend option is
     * shown, confirm is disabled, and the sheet state is written again.
     */
    fun showResendButton() {
        binding.RemainingTimeContainer.visibility = View.GONE
        binding.remainingTimeText.visibility = View.GONE
        binding.SendNewCodeContainer.visibility = View.VISIBLE

        binding.confirmButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.correct_button_background_rect)
        binding.confirmButton.isClickable = false
        binding.confirmButton.isEnabled = false

        behavior?.state = 3
    }

    fun dismissLoading() {
        dialogManager?.let {
            (it as LoadingIndicator).hide()
        }
    }

    /**
     * Cancels the timer and sets it to null so that onResume rebuilds it, then records the pause
     * moment in the shared pauseDuration.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        pauseDuration = TimeUtils.currentSeconds(TimeUtils.instance)
    }

    /**
     * Rebuilds the countdown only when onPause has cleared the timer; the first resume after
     * onViewCreated finds a running timer and skips this. Example: with remainingTime 120, a pause
     * at 1000 and a resume at 1050 give remaining 70 and a new 70-second countdown, while a resume
     * at 1130 gives -10, so the resend button shows instead.
     */
    override fun onResume() {
        super.onResume()
        val currentSeconds = TimeUtils.currentSeconds(TimeUtils.instance)
        resumeDuration = currentSeconds
        val elapsed = currentSeconds - pauseDuration
        if (timer == null) {
            // remaining is a Long because elapsed is one; toInt narrows it for startCountDown.
            val remaining = remainingTime - elapsed
            if (remaining <= 0) {
                showResendButton()
            } else {
                startCountDown(remaining.toInt())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style given here is read back through getTheme, which this class overrides, so
        // onCreateDialog builds the dialog with the override's style rather than this one.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ThemeOverlay_App_BottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), this.getTheme())
        return dialog
    }

    /**
     * Looks up each required view in a fixed order and throws NullPointerException naming the
     * first absent ID. RemainingTimeLabel, phoneIcon and phoneInfoContainer must exist but are not
     * passed to the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneActivationBinding {
        val root: View = inflater.inflate(R.layout.confirm_phone, container, false)
        val phoneInfoText = root.findViewById<ObleliaTextView>(R.id.phoneInfoText)
        return if (phoneInfoText != null) {
            val validationCodeEditText = root.findViewById<TextInputEditText>(R.id.validationCodeEditText)
            if (validationCodeEditText != null) {
                val validationCodeInputLayout = root.findViewById<TextInputLayout>(R.id.validationCodeInputLayout)
                if (validationCodeInputLayout != null) {
                    val remainingTimeContainer = root.findViewById<FrameLayout>(R.id.RemainingTimeContainer)
                    if (remainingTimeContainer != null) {
                        if (root.findViewById<ObleliaTextView>(R.id.RemainingTimeLabel) != null) {
                            val sendNewCodeButton = root.findViewById<ObleliaTextView>(R.id.sendNewCodeButton)
                            if (sendNewCodeButton != null) {
                                val sendNewCodeContainer = root.findViewById<LinearLayout>(R.id.SendNewCodeContainer)
                                if (sendNewCodeContainer != null) {
                                    val activationContainer = root.findViewById<LinearLayout>(R.id.activationContainer)
                                    if (activationContainer != null) {
                                        val confirmButton = root.findViewById<ObleliaTextView>(R.id.confirmButton)
                                        if (confirmButton != null) {
                                            val closeButton = root.findViewById<ObleliaTextView>(R.id.closeButton)
                                            if (closeButton != null) {
                                                if (root.findViewById<ImageView>(R.id.phoneIcon) != null) {
                                                    if (root.findViewById<LinearLayout>(R.id.phoneInfoContainer) != null) {
                                                        val progressBar = root.findViewById<ProgressBar>(R.id.progressBar)
                                                        if (progressBar != null) {
                                                            val remainingTimeText = root.findViewById<ObleliaTextView>(R.id.remainingTimeText)
                                                            if (remainingTimeText != null) {
                                                                val successContainer = root.findViewById<RelativeLayout>(R.id.successContainer)
                                                                if (successContainer != null) {
                                                                    val successMessageText = root.findViewById<ObleliaTextView>(R.id.successMessageText)
                                                                    if (successMessageText != null) {
                                                                        val titleText = root.findViewById<ObleliaTextView>(R.id.titleText)
                                                                        if (titleText != null) {
                                                                            // The root cast assumes the layout's top-level
                                                                            // element is a LinearLayout; anything else throws
                                                                            // ClassCastException.
                                                                            PhoneActivationBinding(
                                                                                root as LinearLayout,
                                                                                phoneInfoText,
                                                                                validationCodeEditText,
                                                                                validationCodeInputLayout,
                                                                                remainingTimeContainer,
                                                                                sendNewCodeButton,
                                                                                sendNewCodeContainer,
                                                                                activationContainer,
                                                                                confirmButton,
                                                                                closeButton,
                                                                                progressBar,
                                                                                remainingTimeText,
                                                                                successContainer,
                                                                                successMessageText,
                                                                                titleText
                                                                            )
                                                                        } else {
                                                                            // getResourceName returns the full package:type/name
                                                                            // form, which the message uses to identify the view.
                                                                            val missingId = root.resources.getResourceName(R.id.titleText)
                                                                            throw NullPointerException("Missing required view with ID: $missingId")
                                                                        }
                                                                    } else {
                                                                        val missingId = root.resources.getResourceName(R.id.successMessageText)
                                                                        throw NullPointerException("Missing required view with ID: $missingId")
                                                                    }
                                                                } else {
                                                                    val missingId = root.resources.getResourceName(R.id.successContainer)
                                                                    throw NullPointerException("Missing required view with ID: $missingId")
                                                                }
                                                            } else {
                                                                val missingId = root.resources.getResourceName(R.id.remainingTimeText)
                                                                throw NullPointerException("Missing required view with ID: $missingId")
                                                            }
                                                        } else {
                                                            val missingId = root.resources.getResourceName(R.id.progressBar)
                                                            throw NullPointerException("Missing required view with ID: $missingId")
                                                        }
                                                    } else {
                                                        val missingId = root.resources.getResourceName(R.id.phoneInfoContainer)
                                                        throw NullPointerException("Missing required view with ID: $missingId")
                                                    }
                                                } else {
                                                    val missingId = root.resources.getResourceName(R.id.phoneIcon)
                                                    throw NullPointerException("Missing required view with ID: $missingId")
                                                }
                                            } else {
                                                val missingId = root.resources.getResourceName(R.id.closeButton)
                                                throw NullPointerException("Missing required view with ID: $missingId")
                                            }
                                        } else {
                                            val missingId = root.resources.getResourceName(R.id.confirmButton)
                                            throw NullPointerException("Missing required view with ID: $missingId")
                                        }
                                    } else {
                                        val missingId = root.resources.getResourceName(R.id.activationContainer)
                                        throw NullPointerException("Missing required view with ID: $missingId")
                                    }
                                } else {
                                    val missingId = root.resources.getResourceName(R.id.SendNewCodeContainer)
                                    throw NullPointerException("Missing required view with ID: $missingId")
                                }
                            } else {
                                val missingId = root.resources.getResourceName(R.id.sendNewCodeButton)
                                throw NullPointerException("Missing required view with ID: $missingId")
                            }
                        } else {
                            val missingId = root.resources.getResourceName(R.id.RemainingTimeLabel)
                            throw NullPointerException("Missing required view with ID: $missingId")
                        }
                    } else {
                        val missingId = root.resources.getResourceName(R.id.RemainingTimeContainer)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }
                } else {
                    val missingId = root.resources.getResourceName(R.id.validationCodeInputLayout)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
            } else {
                val missingId = root.resources.getResourceName(R.id.validationCodeEditText)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        } else {
            val missingId = root.resources.getResourceName(R.id.phoneInfoText)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }

    public override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetFragment

    /**
     * Starts the full countdown before wiring the observers, so the confirm button is enabled and
     * timer is non-null by the first onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startCountDown(duration)
        ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
            ?.let { font -> binding.validationCodeInputLayout.typeface = font }

        // The three ResourceObserver modes send followersLive to loading cleanup, followingLive to
        // handleVerificationResult, and followersCopy to filling the masked phone text.
        viewModel.followersLive.observe(viewLifecycleOwner, ResourceObserver(this, 0))
        viewModel.followingLive.observe(viewLifecycleOwner, ResourceObserver(this, 1))
        viewModel.followersCopy.observe(viewLifecycleOwner, ResourceObserver(this, 2))

        // Removing the watcher before adding it keeps it registered only once on this EditText.
        binding.validationCodeEditText.removeTextChangedListener(validationCodeTextWatcher)
        binding.validationCodeEditText.addTextChangedListener(validationCodeTextWatcher)
        binding.closeButton.setOnClickListener(PhoneActivationClickListener(this, 0))
        binding.confirmButton.setOnClickListener(PhoneActivationClickListener(this, 1))
        binding.sendNewCodeButton.setOnClickListener(PhoneActivationClickListener(this, 2))

        // requireDialog throws if no dialog exists, for example when the fragment is not shown as
        // a dialog.
        requireDialog().setOnShowListener(DialogShowListener(this, 12))

        // followersQuery is written last, after every observer above is attached.
        viewModel.observeProfileState()
        viewModel.followersQuery.value = true
    }

    /**
     * Stops any countdown still running when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

}
