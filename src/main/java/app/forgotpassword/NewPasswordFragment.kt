/*
 * Provides the new-password step of password recovery. It builds its binding by checking that each
 * required view exists, reads the reset code from its arguments, and retitles the host activity's
 * toolbar. It then wires two PasswordRuleWatcher instances and a type-0 DebouncedClickListener on
 * the submit view. The watchers toggle passwordValid and confirmValid to enable submission; the
 * click sends NewPasswordRequest through loginViewModel. requestState drives the loading indicator
 * and error retry. viewModelFactory must be assigned before onViewCreated runs.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.RefreshDataState
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.vo.login.NewPasswordRequest
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import login.viewmodel.LoginViewModel
import app.binding.LoginFormBinding
import logging.DefaultLogger
import androidx.core.content.ContextCompat
import app.views.ViewLookup

class NewPasswordFragment: BaseFragment<LoginFormBinding>() {
    val errorMessage by lazy { getString(R.string.login_invalid) }
    /**
     * Matches when either a digit and a letter are both present, or one of the listed specials is.
     * The whole string must be 8 to 20 characters drawn from word characters and those specials.
     * For example, "abcdefg1" matches, "abc!defg" matches, "abcdefgh" fails and "abc123" is too
     * short.
     */
    val passwordPattern= "^((?=.*[0-9])(?=.*[a-zA-Z])|(?=.*[!@#$\\-.^&*]))[\\w!@#$\\-.^&*]{8,20}$"
    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): LoginFormBinding {
        // attachToRoot is false, so the inflated root is returned unattached.
        val view = inflater.inflate(2131558569, root, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var id = 2131362893
        // Each nested check assigns id before its lookup, so the first view found missing is the
        // one reported. Only four views go into the binding; the others merely have to exist.
        val emailInput = ViewLookup.findById(2131362893, view) as TextInputEditText?
        if (emailInput != null) {
            id = 2131362894
            val passwordInput = ViewLookup.findById(2131362894, view) as TextInputEditText?
            if (passwordInput != null) {
                id = 2131364303
                if ((ViewLookup.findById(2131364303, view) as TextInputLayout?) != null) {
                    id = 2131364304
                    if ((ViewLookup.findById(2131364304, view) as TextInputLayout?) != null) {
                        id = 2131364465
                        val messageView = ViewLookup.findById(2131364465, view) as ObleliaTextView?
                        if (messageView != null) {
                            id = 2131364519
                            if ((ViewLookup.findById(2131364519, view) as ObleliaTextView?) != null) {
                                id = 2131364520
                                if ((ViewLookup.findById(2131364520, view) as ObleliaTextView?) != null) {
                                    id = 2131364521
                                    if ((ViewLookup.findById(2131364521, view) as ObleliaTextView?) != null) {
                                        id = 2131364598
                                        if ((ViewLookup.findById(2131364598, view) as ObleliaTextView?) != null) {
                                            // The root must be a ConstraintLayout or this cast
                                            // throws.
                                            return LoginFormBinding(view as ConstraintLayout, emailInput, passwordInput, messageView)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Read in onViewCreated; if it is unassigned by then, access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only when an activity is present; every later use assumes it was.
     */
    lateinit var loginViewModel: LoginViewModel
    /**
     * Written by the watchers; submission is enabled only while both flags are true.
     */
    var passwordValid=false
    var confirmValid=false
    var resetCode=""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also {
            // With the activity as owner, the same LoginViewModel instance is shared with other
            // fragments of that activity.
            loginViewModel=ViewModelProvider(it,viewModelFactory)[LoginViewModel::class.java]
        }
        // A missing argument leaves the code empty rather than null.
        resetCode=arguments?.getString("code")?:""
        arguments?.getString("type")
        DefaultLogger.log()
        (activity as ForgotPasswordActivity).binding.run {
            FragmentToolbar.setTitle(fragmentToolbar, getString(R.string.forgot_password_title))
        }
        (activity as ForgotPasswordActivity).binding.run {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            fragmentToolbar.backIcon.setImageDrawable(drawable)
            // The back icon is swapped for a close icon and back navigation is disabled on the
            // toolbar.
            fragmentToolbar.backEnabled = false
        }
        // Mode 0 updates passwordValid from the first field; mode 1 updates confirmValid from the
        // second.
        binding.emailInput.addTextChangedListener(PasswordRuleWatcher(this,0))
        binding.passwordInput.addTextChangedListener(PasswordRuleWatcher(this,1))
        binding.messageView.setOnClickListener((DebouncedClickListener(this, 0)))
        loginViewModel.requestState.observe(viewLifecycleOwner, Observer {refreshDataState->
            when(refreshDataState){
                is RefreshDataState.Error->{
                    hideLoading()
                    binding.apply {
                        // Retry rebuilds the request from resetCode and the trimmed first-field
                        // text.
                        refreshDataError(view, error = refreshDataState.error) {
                            hideLoading()
                            loginViewModel.newPasswordState.value = NewPasswordRequest(resetCode, binding.emailInput.text.toString().trim())
                        }
                    }
                }
                is RefreshDataState.Loading->{
                    showLoading()
                }
                is RefreshDataState.Success->{
                    hideLoading()
                }
                else->hideLoading()
            }
        })
    }




    companion object {
        /** The new-password step opened from the e-mailed link: its code and its type. */
        @JvmStatic
        fun newInstance(code: String, type: String): NewPasswordFragment {
            val fragment = NewPasswordFragment()
            // These keys are the ones onViewCreated reads back.
            fragment.arguments = android.os.Bundle().apply {
                putString("code", code)
                putString("type", type)
            }
            return fragment
        }
    }
}
