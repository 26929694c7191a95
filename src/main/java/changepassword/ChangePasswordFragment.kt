package changepassword

import app.blockedusers.ObserverAdapter
import app.binding.FragmentChangePasswordBinding
import app.coupon.model.ProfileViewModel
import app.extensions.MiscUtils
import app.extensions.setOnDebouncedClickListener
import app.extensions.unsafeLazy
import app.fonts.getTypeface
import app.fonts.FontFamily.FontStyle
import app.register.validation.PasswordValidator
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.widget.textChanges
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import tabs.navigation.TabNavigator
import javax.inject.Inject

/**
 * **Security and Validation Features:**
 * - Password confirmation matching
 * - Form validation with visual feedback
 * - Debounced buttons
 * - Password mismatch detection
 *
 * @see BaseFragment
 * @see ProfileViewModel
 * @see PasswordValidator
 * @see ToolbarHost
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(), ToolbarHost {

    /**
     * Factory for creating the ViewModel.
     */
    @Inject lateinit var viewModelFactory: Factory

    @Inject @JvmField var navigator: TabNavigator? = null

    /**
     * ViewModel for password change operations.
     */
    lateinit var viewModel: ProfileViewModel
    /** After a dialog, focuses the first empty field of the form. */
    fun focusView() = focusFirstEmptyField(this)

    /** The tab navigation under the name the form's handlers use. */
    val navManager: TabNavigator get() = navigator!!

    private val toolbar: FragmentToolbar by unsafeLazy {
        FragmentToolbar(this)
    }

    /**
     * Public because PasswordTextWatcher calls it for the new-password field.
     */
    val passwordValidator: PasswordValidator by unsafeLazy {
        PasswordValidator()
    }

    var formValid: Boolean = false
    /**
     * Both flags are written by PasswordTextWatcher: passwordValid for inputNew1,
     * passwordAgainValid for inputNew2.
     */
    var passwordValid: Boolean = false
    var passwordAgainValid: Boolean = false

    private val lengthPattern = Regex("^.{8,}$")
    private val strongPasswordPattern = Regex(
        "^(((?=.*[a-zşğüöçı])(?=.*[A-ZŞĞÜÖÇİ]))|((?=.*[a-zşğüöçı])(?=.*[0-9]))|((?=.*[A-ZŞĞÜÖÇİ])(?=.*[0-9])))(?=.{8,})"
    )
    private val mixedCharsPattern = Regex(
        "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[-_ğüşöçİĞÜŞÖÇ])(?=.{8,})"
    )
    private val upperCasePattern = Regex(".*[A-ZŞĞÜÖÇİ].*")
    private val lowerCasePattern = Regex(".*[a-zşğüöçı].*")
    private val lengthRangePattern = Regex("^.{8,20}$")
    private val digitPattern = Regex("\\d")
    private val allowedCharsPattern = Regex("^[a-zA-Z0-9-_şğüöçıİĞÜŞÖÇ]+$")

    // The rules under the names ChangePasswordHandler reads. Strength: all four kinds of characters
    // is strong, two of upper case, lower case and digits is medium, 8 characters is weak.
    val lowerCaseRegex: Regex get() = lowerCasePattern
    val upperCaseRegex: Regex get() = upperCasePattern
    val digitRegex: Regex get() = digitPattern
    val minLengthRegex: Regex get() = lengthPattern
    val specialCharRegex = Regex("[^a-zA-Z0-9şğüöçıİĞÜŞÖÇ]")
    val strongPasswordRegex: Regex get() = mixedCharsPattern
    val mediumPasswordRegex: Regex get() = strongPasswordPattern
    val weakPasswordRegex: Regex get() = lengthPattern

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the change button can be clicked, because the click handler
        // calls viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]

        CacheRegistry.cache

        // The three layouts get the regular font only when it resolves. A null result leaves their
        // default typeface.
        val typeface = requireContext().getTypeface(FontStyle.Regular)
        if (typeface != null) {
            binding.tilCurrentPassword.setTypeface(typeface)
            binding.tilNewPassword.setTypeface(typeface)
            binding.tilNewPasswordAgain.setTypeface(typeface)
        }

        toolbar.setTitle(getString(R.string.changePasswordDrawerItem))
        toolbar.listener = this
        toolbar.hostActivity = activity

        // The form starts visible with progress hidden. The change button swaps these two states.
        binding.layoutContent.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.GONE

        // Leaving any of the three fields hides the keyboard.
        binding.inputCurrent.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                MiscUtils.hideKeyboard(requireContext(), requireView())
            }
        }

        binding.inputNew1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                MiscUtils.hideKeyboard(requireContext(), requireView())
            }
        }

        binding.inputNew2.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                MiscUtils.hideKeyboard(requireContext(), requireView())
            }
        }

        // skipInitialValue means the text present at subscription does not set formValid; only
        // later edits do. It requires 8 to 20 characters from the allowed set. For example,
        // "abc12345" passes, while "abc 12345" (contains a space) and any 21-character value fail.
        binding.inputNew1.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .subscribe { password ->
                formValid = lengthRangePattern.matches(password) && allowedCharsPattern.matches(password)
            }

        // A 500 ms debounce keeps rapid taps from sending the request twice. The form is hidden
        // and progress shown before the call. Only the current and new passwords are passed; the
        // confirmation is not.
        binding.btnChangePassword.setOnDebouncedClickListener(500L) {
            if (!formValid || !passwordValid || !passwordAgainValid) {
                return@setOnDebouncedClickListener Unit
            }
            binding.layoutContent.visibility = View.GONE
            binding.layoutProgress.visibility = View.VISIBLE

            viewModel.changePassword(
                binding.inputCurrent.text.toString(),
                binding.inputNew1.text.toString()
            )
        }

        binding.btnCancel.setOnDebouncedClickListener(500L) {
            // navigator is nullable, so cancel does nothing if it was not injected.
            navigator?.close()
        }

        // The change's answer: progress, then back on success or the server's message.
        viewModel.passwordChange.observe(viewLifecycleOwner, ObserverAdapter(this, 2))

        // The index selects the watcher's branch: 0 for the new password, 1 for its confirmation.
        binding.inputNew1.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.inputNew2.addTextChangedListener(PasswordTextWatcher(this, 1))
    }

    override fun onDestroyCleanup() {
    }

    override fun getFilterState(): ToolbarView {
        return toolbar
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onStopped() {
    }

    override fun onDetached() {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangePasswordBinding {
        // attachToParent is false because the fragment returns this view to its container itself.
        return FragmentChangePasswordBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Directs user focus to the first incomplete password field.
         *
         * Focus priority order:
         * 1. Current Password field (inputCurrent)
         * 2. New Password field (inputNew1)
         * 3. Confirm Password field (inputNew2)
         * 4. No focus if all fields are filled
         *
         * @param fragment The ChangePasswordFragment instance containing the password fields
         */
        fun focusFirstEmptyField(fragment: ChangePasswordFragment) {
            val currentPasswordText = fragment.binding.inputCurrent.text
            val newPasswordText = fragment.binding.inputNew1.text

            // Focus the first empty field
            if (currentPasswordText.isNullOrEmpty()) {
                // Focus goes to the text input layout, not the edit text. The order is current,
                // new, then confirmation, and nothing changes when all three are filled.
                fragment.binding.tilCurrentPassword.requestFocus()
            } else if (newPasswordText.isNullOrEmpty()) {
                fragment.binding.tilNewPassword.requestFocus()
            } else if (fragment.binding.inputNew2.text.isNullOrEmpty()) {
                fragment.binding.tilNewPasswordAgain.requestFocus()
            }
            // If all fields are filled, no focus change is needed
        }
    }
}
