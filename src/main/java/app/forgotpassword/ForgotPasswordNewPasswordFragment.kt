/*
 * Collects a new password twice, checks it on the device, and posts it with the code, type and
 * player id from the arguments to changeByCodeTrigger; the outcome comes back through
 * defaultState. loginViewModel is set in onBindingReady and must exist before onViewCreated reads
 * it. LOADING shows the dialog manager's loader, SUCCESS shows a non-cancelable confirmation whose
 * OK goes to MultiActionClickListener kind 1, and any other status shows an error dialog.
 */
package app.forgotpassword

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.ForgotPasswordNewPasswordBinding
import app.injection.ScopeMarker
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.forgot_password.ForgotPasswordChangeByCodeModel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import login.viewmodel.LoginViewModel

/**
 * The last step of forgot password: a new password, twice, for the code the player received. The
 * change goes out by code (LoginViewModel.changeByCodeTrigger); on success the player is sent to log in.
 */
class ForgotPasswordNewPasswordFragment : BaseBottomSheetFragment<ForgotPasswordNewPasswordBinding>(), ScopeMarker {

    /**
     * Must be assigned from outside before onBindingReady reads it; if it is still unset, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the activity's scope, so screens of the same activity that request LoginViewModel
     * with this factory share it.
     */
    private lateinit var loginViewModel: LoginViewModel

    /**
     * A null field text becomes an empty string, which submit reports as the empty-password error.
     */
    fun getPassword(): String = binding.password.text?.toString().orEmpty()

    fun getPasswordConfirmation(): String = binding.confirmInput.text?.toString().orEmpty()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordNewPasswordBinding =
        ForgotPasswordNewPasswordBinding.inflate(inflater, container, false)

    override fun onBindingReady() {
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The password field's listeners get case 0 and the confirmation field's get case 1. The
        // confirmation's editor action receives the fragment itself, not the binding.
        binding.password.onFocusChangeListener = FocusChangeHandler(binding, 0)
        binding.confirmInput.onFocusChangeListener = FocusChangeHandler(binding, 1)
        binding.password.setOnEditorActionListener(EditorActionHandler(binding, 0))
        binding.confirmInput.setOnEditorActionListener(EditorActionHandler(this, 1))
        binding.saveButton.setOnClickListener { submit() }
        // Every defaultState value runs handleChangeResult, including values posted by other
        // screens that share this view model.
        loginViewModel.defaultState.observe(viewLifecycleOwner) { handleChangeResult(it as Resource<*>?) }
    }

    private fun submit() {
        val args = requireArguments()
        // Checks run in order and stop at the first failure: empty password first, then a
        // mismatch. The other field's error is left as it was; for example, "abc" and "abd" sets
        // only the confirmation error.
        when {
            getPassword().isEmpty() -> binding.passwordLayout.error = getString(R.string.change_phone_password_empty_error)
            getPassword() != getPasswordConfirmation() -> binding.confirmLayout.error = getString(R.string.errorPasswordsDontMatch)
            else -> {
                binding.passwordLayout.error = null
                binding.confirmLayout.error = null
                // Missing arguments are sent as empty strings rather than failing.
                loginViewModel.changeByCodeTrigger.value = ForgotPasswordChangeByCodeModel(
                    getPassword(), args.getString(CODE).orEmpty(), args.getString(TYPE).orEmpty(), args.getString(PLAYER_ID).orEmpty()
                )
            }
        }
    }

    private fun handleChangeResult(resource: Resource<*>?) {
        // A null resource is ignored.
        resource ?: return
        when (resource.status) {
            // If dialogManager is null, no loader shows.
            Status.LOADING -> context?.let { dialogManager?.show(it) }
            Status.SUCCESS -> {
                dialogManager?.hide()
                // The dialog is not cancelable, so the player can leave it only through OK.
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                    .setMessage(getString(R.string.text_passwordhas))
                    .setPositiveButton(getString(R.string.common_ok), MultiActionClickListener(this, 1))
                    .setCancelable(false)
                    .show()
            }
            else -> {
                dialogManager?.hide()
                DialogUtils.showErrorDialog(requireContext(), resource.message)
            }
        }
    }

    companion object {
        private const val CODE = "code"
        private const val TYPE = "type"
        private const val PLAYER_ID = "player_id"

        /** Opens the new-password step for a validated code. */
        fun display(activity: FragmentActivity, code: String, type: String, playerId: String, manager: FragmentManager) {
            // Stores the arguments under the same keys that submit reads back.
            ForgotPasswordNewPasswordFragment().apply {
                arguments = Bundle().also {
                    it.putString(CODE, code)
                    it.putString(TYPE, type)
                    it.putString(PLAYER_ID, playerId)
                }
            }.show(manager, ForgotPasswordNewPasswordFragment::class.java.name)
        }
    }
}
