/*
 * Shows a bottom sheet where the user types a six-digit SMS code. A watcher on the code field
 * sends six-character input to profileViewModel.validateCode, and the followingLive observer
 * either swaps the code panel for the success panel or shows an error alert. startResendTimer runs
 * a countdown that keeps the resend control hidden until it ends. Tapping that control restarts
 * the countdown and sets resendRequested, and a successful followersLive result restarts it again.
 * isSuccess decides whether closing dismisses at once or asks first, and the dismiss paths here
 * call the optional DismissListener.
 */
package app.register

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import app.auth2.AuthService
import app.prefs.SharedPrefs
import app.binding.RegisterActivationBinding
import app.coupon.model.ProfileViewModel
import app.extensions.addStateChangedCallback
import app.fonts.ConversionUtils
import app.injection.ScopeMarker
import app.fonts.FontFamily.FontStyle
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class ActivationDialogFragment :
    BaseBottomSheetFragment<RegisterActivationBinding>(), ScopeMarker {
    /**
     * Countdown length in seconds for every startResendTimer call in this class; 180 makes the
     * first tick show about 3:00.
     */
    private var duration: Int = 180
    private val intent = Intent()
    /**
     * Optional callback run when the sheet goes away; while it is null, nobody is notified.
     */
    private var dismissListener : DismissListener ?= null

    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authService: AuthService

    /**
     * Scoped to this fragment and built by the injected factory, so injection must happen before
     * the first access.
     */
    val profileViewModel: ProfileViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Only one countdown exists at a time: startResendTimer cancels the old one before replacing
     * it, and onDestroyView cancels it so ticks stop writing to binding.
     */
    private var timer: CountDownTimer?= null
    /**
     * Set in the show listener; until then it is null, so the expand call in showResendButton does
     * nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Set to true only by a successful validation result; it lets the close controls skip the
     * confirmation.
     */
    private var isSuccess = false

    /**
     * Input shorter than six characters does nothing. Longer input such as "12345678" is cut to
     * "123456", validated, and the cursor is placed at the end. The setText call runs this watcher
     * again with six characters, which also calls validateCode.
     */
    private val validationCodeTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            if (editable.toString().length == 6) {
                profileViewModel.validateCode(editable.toString())
            }else if (editable.toString().length > 6){
                binding.codeEditText.setText(editable.toString().substring(0,6))
                profileViewModel.validateCode(editable.toString().substring(0,6))
                binding.codeEditText.setSelection(6)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    companion object {
        /**
         * Tick step in milliseconds; it also turns the countdown's seconds into its total length.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
        const val TAG = "register_activation_fragment"
        /**
         * Argument key for the phone number, which is shown masked in the message.
         */
        const val PHONE = "phone_number"
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside touch, so the
     * listener hears about those too.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startResendTimer(duration)
        val regularFont = ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
        regularFont?.let {
            binding.codeInputLayout.typeface = it
        }
        // Validation results. Success swaps in the success panel and sets isSuccess. Error shows
        // an alert with the server message or a fallback string. Loading shows the shared loading
        // dialog.
        profileViewModel.followingLive.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    binding.codeContainer.visibility = View.INVISIBLE
                    binding.successContainer.visibility = View.VISIBLE
                    binding.successDivider.visibility = View.VISIBLE
                    isSuccess = true
                }

                Status.ERROR -> {
                    hideLoading()
                    DialogUtils.alertErrorDialog(requireContext(), getString(R.string.validate_code),
                        it.message ?: getString(R.string.error_code),
                        getString(R.string.ok)
                    ) {

                    }
                }

                Status.LOADING -> {
                    context?.let { dialogManager?.show(it) }
                }

                else -> {}
            }
        }

        // Resend results. Success restarts the countdown from duration, so the resend control is
        // hidden again.
        profileViewModel.followersLive.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.SUCCESS -> {
                    startResendTimer(duration)
                    hideLoading()
                }

                Status.LOADING -> {
                    context?.let { dialogManager?.show(it) }
                }

                Status.ERROR -> {
                    hideLoading()
                    // An error without a message only hides the loading dialog.
                    it.message?.let { message ->
                        this.view?.let {
                            DialogUtils.showErrorDialog(it.context, message)
                        }
                    }
                }

                else -> {}
            }
        }

        val phone = arguments?.getString(PHONE)
        var phoneNumber: String? = null
        // A missing phone argument leaves phoneNumber null, and that null is passed to the format
        // string.
        phone?.let {
            // Mask every character except the last four
            val pattern : Pattern = Pattern.compile(".(?=.{4})")
            // The lookahead matches each character that has at least four after it, so
            // "0123456789" becomes "******6789"; input of four characters or fewer stays
            // unchanged.
            val matcher: Matcher = pattern.matcher(it)
            phoneNumber = matcher.replaceAll("*")
        }
        val message = getString(R.string.sms_code_message, phoneNumber)
        binding.phoneInfoText.text = message
        // Removing the watcher first keeps only one attached, even if setup runs again on the same
        // field.
        binding.codeEditText.removeTextChangedListener(validationCodeTextWatcher)
        binding.codeEditText.addTextChangedListener(validationCodeTextWatcher)

        binding.closeButton.setOnClickListener {
            onCloseClicked()
        }

        binding.closeText.setOnClickListener {
            onCloseClicked()
        }

        // Continue dismisses without the confirmation that the close controls may show.
        binding.continueButton.setOnClickListener {
            dismissAndNotify()
        }

        binding.sendNewCodeText.setOnClickListener {
            startCountdown()
        }

        // Starts a direct call; a missing dialer or a denied call permission is caught and only
        // logged.
        binding.contactText.setOnClickListener {

            try {
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:05550100000"));
                startActivity(callIntent);
            } catch (e: ActivityNotFoundException) {

                Log.e("Exception : " , e.toString());
            } catch (e: SecurityException) {

                Log.e("Exception : " , e.toString());
            }
        }
        // The sheet view exists only once the dialog is shown, so behavior is captured here and
        // the sheet is forced fully open.
        requireDialog().setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.let {
                it.addStateChangedCallback { bottomSheet, newState ->
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {

                        }

                    }
                }
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?): RegisterActivationBinding {
        return RegisterActivationBinding.inflate(inflater, parent, false)
    }

    /**
     * Restarts the countdown from second seconds. A nonzero value hides the resend container and
     * shows the remaining time. Zero shows the resend control at once, and a zero-length timer
     * still runs and finishes into showResendButton.
     */
    fun startResendTimer(second: Int) {
        timer?.cancel()
        timer = null
        val activeBG: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.shape_oblelia_button)
        binding.sendNewCodeText.background = activeBG
        binding.sendNewCodeText.isClickable = second != 0
        binding.sendNewCodeText.isEnabled = second != 0
        binding.remainingTimeText.visibility = if (second != 0) View.VISIBLE else View.GONE
        binding.RemainingTimeContainer.visibility = if (second != 0) View.VISIBLE else View.GONE
        binding.SendNewCodeContainer.visibility = if (second != 0) View.GONE else View.VISIBLE

        // Total length is second × 1000 ms with a tick every second; for example, 180 gives 180000
        // ms.
        timer = object : CountDownTimer(second * COUNT_DOWN_INTERVAL, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into m:ss; 125000 ms gives minutes 2 and
                // seconds 5, shown as "2:05".
                val seconds = (millisUntilFinished % 60000 / 1000).toInt()
                val minutes = (millisUntilFinished / 60000).toInt()
                val secondsStr = when {
                    seconds < 10 -> "0$seconds"
                    else -> seconds.toString()
                }
                binding.remainingTimeText.text = "$minutes:$secondsStr"
            }

            override fun onFinish() {
                showResendButton()
            }
        }
        timer?.start()
    }

    /**
     * Leaves the views as startResendTimer(0) does and also expands the sheet.
     */
    fun showResendButton() {
        val activeBG: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.shape_oblelia_button)
        binding.sendNewCodeText.background = activeBG
        binding.sendNewCodeText.isClickable = true
        binding.sendNewCodeText.isEnabled = true
        binding.remainingTimeText.visibility = View.GONE
        binding.RemainingTimeContainer.visibility = View.GONE
        binding.SendNewCodeContainer.visibility = View.VISIBLE
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideLoading() {
        dialogManager?.hide()
    }

    /**
     * Closes the confirmation dialog, then notifies the listener and dismisses this sheet;
     * allowing state loss lets the dismiss proceed after state is saved.
     */
    fun onDialogDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
        dismissListener?.onDismiss()
        dismissAllowingStateLoss()

    }

    private fun dismissAndNotify() {
        dismissListener?.onDismiss()
        dismissAllowingStateLoss()
    }

    /**
     * After a successful validation, closing is immediate. Otherwise a confirmation asks first:
     * cancel does nothing, and close goes through onDialogDismiss.
     */
    private fun onCloseClicked() {
        if (isSuccess) {
            dismissListener?.onDismiss()
            dismissAllowingStateLoss()
        } else {
            val builder = AppUtils.buildDialog(requireContext(), getString(R.string.code_error_close_dialog), true)
            builder.setNegativeButton(getString(R.string.case_cancel)) { dialog, i ->
            }
            builder.setPositiveButton(getString(R.string.close)) { dialog, i ->
                onDialogDismiss(dialog)
            }
            builder.show()
        }
    }

    /**
     * Restarts the countdown immediately, then flags resendRequested on the view model.
     */
    private fun startCountdown() {
        startResendTimer(duration)
        profileViewModel.resendRequested.value = true
    }
}
