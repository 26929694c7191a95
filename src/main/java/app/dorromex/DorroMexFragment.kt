/*
 * Shows a bottom-sheet dialog where the user enters an e-mail activation code while a countdown
 * gates resending. onViewCreated starts the countdown, wires the text watcher and the three
 * buttons, subscribes ResourceObservers to the view model, and then sets sendMailTrigger. The view
 * model is owned by the parent fragment, so the parent and this sheet share one instance. Pause
 * and resume store timestamps in companion fields and rebuild the countdown from the value passed
 * to setRemainingTime.
 */
package app.dorromex

import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.DorroMexBinding
import app.coupon.model.ProfileViewModel
import androidx.core.content.ContextCompat
import app.extensions.addStateChangedCallback
import app.fonts.ConversionUtils
import app.forgotpassword.CodeResendTimer
import app.injection.ScopeMarker
import app.belrabex.DialogShowListener
import app.fonts.FontFamily.FontStyle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.util.TimeUtils

class DorroMexFragment : BaseBottomSheetFragment<DorroMexBinding>(), ScopeMarker {
    private var behavior: BottomSheetBehavior<View>? = null
    private var timer: CountDownTimer? = null
    /**
     * Full countdown length, used on first display and on every resend; times COUNT_DOWN_INTERVAL
     * of 1000, the 180 becomes 180000 for CodeResendTimer.
     */
    private var duration: Int = 180
    private val validationCodeTextWatcher = ActivationCompanion(this)
    /**
     * Must be assigned before viewModel is first read, because the factory producer returns this
     * field and reading an unassigned lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Suppress("UNCHECKED_CAST")
    val viewModel: ProfileViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = FragmentLambda(this, 0) as () -> ViewModelProvider.Factory,
    )

    fun hideProgress() {
        dialogManager?.hide()
    }

    override fun getTheme(): Int {
        return 2132017152
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ) = DorroMexBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017167)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        // Nulling the timer is what tells onResume to rebuild the countdown.
        timer = null
        pauseDuration = TimeUtils.currentTime(TimeUtils.DateFormatter)
    }

    override fun onResume() {
        super.onResume()
        resumeDuration = TimeUtils.currentTime(TimeUtils.DateFormatter)
        // On the first resume this is false, because the timer started in onViewCreated is still
        // set. Example: remainingTime 100, paused at 1000 and resumed at 1030 gives timeLeft 70,
        // so the code calls startCountDown(70).
        if (timer == null) {
            // subtract the time spent paused from the last reported remaining time
            val timeLeft = remainingTime - (resumeDuration - pauseDuration)
            if (timeLeft <= 0) {
                showResendState()
            } else {
                startCountDown(timeLeft.toInt())
            }
        }
    }

    fun startCountDown(duration: Int) {
        // A zero duration hides the remaining-time views and shows the send-new-code container,
        // yet the validate button below is re-enabled either way.
        binding.RemainingTimeContainer.visibility =
            if (duration == 0) View.GONE else View.VISIBLE
        binding.remainingTimeText.visibility =
            if (duration == 0) View.GONE else View.VISIBLE
        binding.SendNewCodeContainer.visibility =
            if (duration == 0) View.VISIBLE else View.GONE
        val drawable = ContextCompat.getDrawable(requireContext(), 2131231138)
        binding.validateButton.background = drawable
        binding.validateButton.isClickable = true
        binding.validateButton.isEnabled = true
        // Cancelling any running timer first means a restart leaves only the new countdown
        // running.
        timer?.cancel()
        timer = null
        timer =
            CodeResendTimer(this, COUNT_DOWN_INTERVAL * duration, 2)
                .also {
                    it.start()
                }
    }

    /**
     * Reverses the active-countdown layout: the timer is hidden, the resend option is shown, and
     * validation stays disabled until a new code is requested.
     */
    fun showResendState() {
        binding.RemainingTimeContainer.visibility = View.GONE
        binding.remainingTimeText.visibility = View.GONE
        binding.SendNewCodeContainer.visibility = View.VISIBLE

        val drawable = ContextCompat.getDrawable(requireContext(), 2131231137)
        binding.validateButton.background = drawable
        binding.validateButton.isClickable = false
        binding.validateButton.isEnabled = false

        behavior?.setState(3)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val cacheMap = CacheRegistry.cache
        ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)?.let {
            binding.MailValidationCodeInput.typeface = it
        }

        startCountDown(duration)
        // Removing before adding keeps the watcher attached at most once.
        binding.validationCode.removeTextChangedListener(validationCodeTextWatcher)
        binding.validationCode.addTextChangedListener(validationCodeTextWatcher)
        binding.closeButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.validateButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.resendButton.setOnClickListener(ButtonClickListener(this, 2))
        viewModel.privacyZones.observe(viewLifecycleOwner, ResourceObserver(this, 0))
        viewModel.mediaSizeQuery.observe(viewLifecycleOwner, ResourceObserver(this, 1))

        requireDialog().setOnShowListener(DialogShowListener(this, 11))
        viewModel.observeProfileState()
        viewModel.sendMailTrigger.value = true
    }

    companion object {
        const val TAG = "bottom_mail_activation_fragment"
        private const val DURATION_OF_COUNT_DOWN = "count_down_timer_duration"
        private const val COUNT_DOWN_INTERVAL = 1000L

        /**
         * Companion fields are shared by every instance of this fragment, so these times carry
         * over from one sheet to the next.
         */
        private var remainingTime = 0
        private var pauseDuration: Long = 0
        private var resumeDuration: Long = 0

        fun setRemainingTime(remainingTime: Int) {
            this.remainingTime = remainingTime
        }

        /** Opens the e-mail activation-code sheet. */
        fun show(manager: FragmentManager) {
            DorroMexFragment().show(manager, TAG)
        }

        /**
         * Keeps the sheet's behavior on the fragment for showResendState and attaches a type-1
         * FragmentLambda whose invocation dismisses the sheet. The casts hold because
         * onCreateDialog always returns a BottomSheetDialog.
         */
        fun setupBottomSheet(
            fragment: DorroMexFragment,
            dialogInterface: DialogInterface,
        ) {
            fragment.behavior =
                BottomSheetBehavior.from<View>(
                    (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout,
                )
                    .apply {
                        this.let {
                            addStateChangedCallback(
                                FragmentLambda(fragment, 1),
                            )
                        }
                    }
            fragment.behavior?.setState(3)
        }

        /**
         * Sets the same trigger that onViewCreated sets, then restarts the countdown at the full
         * duration.
         */
        fun resendValidationCode(fragment: DorroMexFragment) {
            fragment.viewModel.let { ProfileViewModel ->
                ProfileViewModel.sendMailTrigger.value = true
                fragment.startCountDown(fragment.duration)
            }
        }

        fun getDuration(fragment: DorroMexFragment) = fragment.duration
    }
}
