/*
 * Shows a login form as a Material bottom sheet and reports how it closed. The login button,
 * debounced to one click per 1000 ms, launches LoginRequestCoroutine in the fragment's
 * lifecycleScope, which reads the bound inputs and the injected networkManager and
 * sharedPrefToken. Other code ends the sheet with dismissWithResult and may call hideLoadingState
 * or showErrorDialog. onDismiss then hides any loading indicator, passes the stored success flag
 * to the dismiss listener and tells the visibility listener the sheet is gone.
 */
package app.login.sheet

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.auth2.TokenChecker
import app.binding.LoginBottomSheetBinding
import app.extensions.addStateChangedCallback
import app.extensions.setOnDebouncedClickListener
import app.fonts.ConversionUtils
import app.fonts.FontFamily
import app.injection.ScopeMarker
import app.prefs.SharedPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import loading.LoadingController
import logging.DefaultLogger
import login.viewmodel.LoginDismissListener
import login.viewmodel.LoginViewModel
import tracing.Tracer

class LoginBottomSheet : BaseBottomSheetFragment<LoginBottomSheetBinding>(), ScopeMarker {

    /**
     * Field injection fills these, and LoginRequestCoroutine reads networkManager and
     * sharedPrefToken directly, so they stay public.
     */
    @Inject lateinit var networkManager: TokenChecker
    @Inject lateinit var sharedPrefToken: SharedPrefs
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loginViewModel: LoginViewModel

    /**
     * Null until the dialog is shown and the sheet's behavior is looked up.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var loginDismissListener: LoginDismissListener? = null
    /**
     * Stays false unless dismissWithResult(true) runs, so closing with the close button or
     * dragging the sheet to hidden reports failure.
     */
    private var isLoginSuccess = false

    fun setLoginDismissListener(listener: LoginDismissListener?) {
        this.loginDismissListener = listener
    }

    private var visibilityListener: login.viewmodel.VisibilityListener? = null

    /** The listener hears true now (the sheet is open) and false when it closes. */
    fun registerRequest(listener: login.viewmodel.VisibilityListener) {
        visibilityListener = listener
        listener.onVisibilityChanged(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog reads theme to build the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Returns the style passed to setStyle, which onCreateDialog uses.
     */
    override fun getTheme(): Int = super.getTheme()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no typeface is returned, both input layouts keep their default.
        val typeface = ConversionUtils.getTypeface(requireContext(), FontFamily.FontStyle.Regular)
        typeface?.let {
            binding.passwordLayout.typeface = it
            binding.emailLayout.typeface = it
        }

        // Remember Me checkbox
        binding.rememberCheckBox.isChecked = true

        binding.emailInput.addTextChangedListener(TextFormatWatcher())

        // Button click listeners
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.forgotPasswordButton.setOnClickListener {
            ForgotPasswordBottomSheet().show(requireActivity().supportFragmentManager, ForgotPasswordBottomSheet.TAG)
        }

        binding.helpButton.setOnClickListener {}

        binding.registerButton.setOnClickListener {
            startActivity(Intent(requireActivity(), RegisterActivity::class.java))
        }

        binding.privacyButton.setOnClickListener {
            redirectTURLNavigation(requireContext(), Links.PRIVACY, "")
        }

        // Debounced so that rapid taps within 1000 ms do not launch several login requests.
        binding.loginButton.setOnDebouncedClickListener(1000L) { submitLogin() }

        // When the dialog is shown, looks up the Material sheet container and registers a callback
        // that dismisses the fragment once the sheet is dragged to hidden. It then opens the sheet
        // fully expanded so the whole form is visible.
        requireDialog().setOnShowListener { dialog ->
            (dialog as BottomSheetDialog)
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.addStateChangedCallback { state ->
                if (state == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginBottomSheetBinding = LoginBottomSheetBinding.inflate(inflater, container, false)

    override fun onBindingReady() {
        // Using the activity as the ViewModelProvider owner returns the activity's LoginViewModel
        // instance, not one owned by this sheet; with no activity the lateinit field stays unset.
        activity?.let { loginViewModel = ViewModelProvider(it, viewModelFactory)[LoginViewModel::class.java] }
    }

    /**
     * Start login submission coroutine.
     */
    private fun submitLogin() {
        lifecycleScope.launch {
            // The coroutine reads the form fields and submits the login. Because it runs in
            // lifecycleScope, it is cancelled with the fragment's lifecycle.
            LoginRequestCoroutine(this@LoginBottomSheet, requireContext())
        }
    }


    /**
     * Dismiss bottom sheet safely with result flag.
     */
    fun dismissWithResult(success: Boolean) {
        // The flag must be stored before dismissing, because onDismiss reads it to report the
        // result.
        isLoginSuccess = success
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.message
            DefaultLogger.logError()
        }
    }

    /**
     * Hide the loading indicator if it is showing.
     */
    fun hideLoadingState() {
        val indicator = dialogManager
        // dialogManager comes from the base class; nothing happens when it is null or the
        // indicator is not showing.
        if (indicator != null) {
            val loadingDialog = indicator as LoadingController
            if (loadingDialog.isShowing()) {
                DefaultLogger.tag("loadingState")
                Tracer.mark()
                loadingDialog.hide()
            }
        }
    }

    /**
     * Show generic error dialog.
     */
    fun showErrorDialog(message: String?) {
        hideLoadingState()

        val title = getString(R.string.error_title)
        // A null message falls back to the generic error string, and the title is set only when
        // its string is non-empty.
        val displayMessage = message ?: getString(R.string.error_occurred)
        val buttonText = getString(R.string.str_ok_text)

        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).apply {
            if (title.isNotEmpty()) setTitle(title)
            setMessage(displayMessage)
            setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            // Not cancelable, so the dialog closes only through its OK button.
            setCancelable(false)
        }.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs whenever the dialog is dismissed, so the loading indicator is cleared and both
        // listeners hear of the close, with the dismiss listener receiving isLoginSuccess.
        hideLoadingState()
        loginDismissListener?.onLoginDismissed(isLoginSuccess)
        visibilityListener?.onVisibilityChanged(false)
        super.onDismiss(dialog)
    }

    companion object  {
        const val TAG = "login_bottom_sheet"
    }

}
