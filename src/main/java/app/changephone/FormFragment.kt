/*
 * Fragment for changing the member's phone number. onViewCreated obtains the ProfileViewModel,
 * sets the input typefaces, configures the toolbar and wires the phone input's prefix, filter and
 * length check. Submit is enabled only while the phone text holds exactly ten non-whitespace
 * characters, and a click on it is debounced. viewModel is lateinit and is assigned only in
 * onViewCreated, so it cannot be read before that point. The toolbar callbacks are empty.
 */
package app.changephone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import bulletin.views.ToolbarHost
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.binding.FragmentChangePhoneBinding
import app.extensions.setOnDebouncedClickListener
import app.fonts.FontFamily
import javax.inject.Inject
import app.coupon.model.ProfileViewModel

class FormFragment : BaseFragment<FragmentChangePhoneBinding>(), ToolbarHost, ToolbarOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProfileViewModel
    /**
     * Lazy because requireContext throws before the fragment is attached, so the view is only
     * built on first access.
     */
    val validationView: Lazy<validation.ValidationView> = lazy { validation.ValidationView(requireContext()) }

    /**
     * The Lazy is held separately so onViewCreated can configure it through value while toolbar
     * delegates to the same instance.
     */
    private val toolbarLazy = lazy { FragmentToolbar(requireContext()) }
    override val toolbar: FragmentToolbar by toolbarLazy

    // Moves focus to the layout of the first input that is still empty
    fun focusFirstEmptyInput() {
        // Only the first input is checked until it has text; when both hold text, focus is left
        // where it is.
        if (binding.phoneInput.text.isNullOrEmpty()) {
            binding.phoneInputLayout.requestFocus()
        } else if (binding.secondInput.text.isNullOrEmpty()) {
            binding.secondInputLayout.requestFocus()
        }
    }

    /**
     * Same behaviour as focusFirstEmptyInput, exposed under another name.
     */
    fun focusView() = focusFirstEmptyInput()

    fun focusEmptyField() = focusFirstEmptyInput()


    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePhoneBinding {
        return FragmentChangePhoneBinding.inflate(inflater, container, false)
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onToolbarLeftClick() {}

    override fun onToolbarRightClick() {}

    override fun onToolbarTitleClick() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModelFactory must already be injected here, since reading an unset lateinit throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]

        // The 500 ms debounce stops a second update request from a rapid double tap. The click checks the form and
        // sends the change; its success opens the activation code sheet (ChangePhoneAction).
        binding.submitButton.setOnDebouncedClickListener(debounceTime =  500L, action = ChangePhoneAction(this, 0))

        // If no typeface is returned, both layouts keep their default font.
        CacheRegistry.getTypeface(
            requireContext(),
            FontFamily.FontStyle.Regular
        )?.let { font ->
            binding.phoneInputLayout.typeface = font
            binding.secondInputLayout.typeface = font
        }


        toolbarLazy.value.apply {
            setTitle(getString(R.string.ui_membership_phone_number_change))
            listener = this@FormFragment
            fragmentManager = this@FormFragment.getActivity()
        }

        binding.phoneInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if(hasFocus){
                // The prefix is only inserted into an empty field, so refocusing never overwrites
                // digits already typed.
                if(binding.phoneInput.text.toString() == "")
                    binding.phoneInput.setText("+90 ")

            }
        }

        // Assigning the array replaces any filters set from the layout.
        binding.phoneInput.filters = arrayOf(PhoneInputFilter())

        binding.phoneInput.addTextChangedListener(MultiTextWatcher {

            val text = binding.phoneInput.text.toString()

            // Whitespace is removed before counting, so the ten digits of the number give 10 (the
            // input filter drops the "+90 " prefix).
            val isTextLengthValid = text.removeAllWhiteSpace().length == 10

            binding.submitButton
                .isEnabled = isTextLengthValid

            // Half alpha shows the disabled state and follows the same length check as isEnabled.
            binding.submitButton.alpha = if (isTextLengthValid) 1.0F else 0.5F
        })

    }



}
