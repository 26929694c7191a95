/*
 * Edits a saved bank account. The BankAccount in the arguments fills the IBAN, bank title and
 * default fields, and a view model shared with the parent fragment looks up IBAN details. Typing a
 * matching IBAN, or leaving the field, requests a lookup, and observers then fill or clear the
 * bank title. Saving validates the form, stops at the first problem with a dialog, then saves and
 * leaves once the confirmation is dismissed.
 */
package app.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.BankPaymentViewModel
import app.binding.PhoneBinding
import app.changephone.MultiTextWatcher
import app.event.fragment.FocusChangeListener
import app.extensions.setOnDebouncedClickListener
import app.fonts.ConversionUtils
import app.fonts.FontStyle
import bulletin.views.ToolbarView
import com.oblelia.data.model.profile.profile_payment.BankAccount
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import kotlinx.coroutines.launch
import android.text.TextWatcher
import android.text.Editable
import app.image.AppUtils.Companion.observeWith
import com.oblelia.oblelia_mobile_android.util.DateUtils

class BankAccountFragment : BaseFragment<PhoneBinding>() {

    // Send this object as parameter.
    lateinit var modal: BankAccount
    /**
     * A match needs exactly 32 characters: two letters, then 9 digits or spaces, then 21 digits,
     * capital letters or spaces.
     */
    val ibanPattern = Regex("[a-zA-Z]{2}[0-9 ]{9}[0-9A-Z ]{21}")
    val ibanValidator = iban.IbanValidator(ibanPattern)

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The parent fragment owns this view model, so fields such as iban and isDetailFetched are
     * shared with it. viewModelFactory must be assigned before the first access in onViewCreated.
     */
    val viewModel by viewModels<BankPaymentViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory })

    /**
     * The toolbar is built on first use, because requireContext throws until the fragment is
     * attached.
     */
    private val toolbar = lazy { FragmentToolbar(requireContext()) }

    override fun isNotSpecialFragment(): Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneBinding = PhoneBinding.inflate(inflater, container, false)

    override fun getFilterState(): ToolbarView = toolbar.value
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a BankAccount under "bank_account"; if it is missing, the cast
        // throws.
        modal = arguments?.getSerializable("bank_account") as BankAccount

        toolbar.value.setTitle(getString(R.string.edit_iban_number))
        toolbar.value.setListener(requireActivity())
        val typeface = ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
        typeface?.let {
            binding.titleText.typeface = typeface
            binding.ibanLayout.typeface = typeface
        }
        binding.saveButton.setOnDebouncedClickListener { onBackPressed() }
        binding.learnMoreText.setOnDebouncedClickListener { }
        // The watcher is attached before the setText calls below, so the initial IBAN also passes
        // through afterIbanChanged and sets viewModel.iban. The title is filled only afterwards,
        // which is why the fetch is also requested explicitly.
        binding.ibanInput.addTextChangedListener(textWatcher())
        binding.ibanInput.setOnFocusChangeListener(focusListener())
        binding.ibanInput.setText(modal.IBAN)
        binding.bankTitleInput.setText(modal.bankTitle)
        // The flag is stored as an integer: only 1 checks the box, and any other value leaves it
        // unchecked.
        binding.defaultCheckBox.isChecked = modal.isDefault == 1
        viewModel.fetchIbanDetail(modal.IBAN)
        viewModel.ibanDetailTrigger.observeWith(viewLifecycleOwner, onIbanDetailTriggerObserver())
        viewModel.ibanResult.observeWith(viewLifecycleOwner, onIbanResultObserver())
    }

    /**
     * Spaces are stripped from the stored IBAN; grouped input like "TR12 3456 ..." is matched as
     * typed.
     */
    private fun textWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterIbanChanged()
    }

    private fun afterIbanChanged() {
        viewModel.iban = binding.ibanInput.text.toString().replace(" ", "")
        // A lookup is sent only when the raw text matches and a bank title is already entered;
        // otherwise the focus listener requests it.
        if (ibanPattern.matches(binding.ibanInput.text.toString())) {
            if (binding.bankTitleInput.text.toString().isNotEmpty()) {
                viewModel.fetchIbanDetail(viewModel.iban)
            }
        }
    }

    private fun focusListener(): View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // On focus loss, a lookup is requested only while the detail observer has not yet
            // recorded a result.
            if (!viewModel.isDetailFetched) {
                viewModel.fetchIbanDetail(viewModel.iban)
            }
        }
    }

    /**
     * isDetailFetched becomes true for any non-null holder, not only for a detected bank. Only
     * BANK_DETECTED changes the UI, copying the detected bank title into its field.
     */
    private fun onIbanDetailTriggerObserver(): (Any?) -> Unit = { result ->
        val it = IbanFetchActionHolder.from(result)
        viewModel.isDetailFetched = it != null
        when (it?.getAction()) {
            IbanFetchActionHolder.BANK_DETECTED -> {
                binding.bankTitleInput.setText(it?.getDetail()?.bankTitle)
            }
        }
    }

    /**
     * A VALIDATION_ERROR response empties the bank title, which later makes validateForm stop with
     * the empty-title error.
     */
    private fun onIbanResultObserver(): (IbanValidateResponse?) -> Unit = {
        when (it?.getAction()) {
            IbanFetchActionHolder.VALIDATION_ERROR -> {
                binding.bankTitleInput.text?.clear()
            }
        }
    }

    private fun onBackPressed() {
        // This runs in lifecycleScope because validation and the dialogs suspend until the user
        // answers.
        lifecycleScope.launch {
            if (validateForm()) {
                // A copy of the passed account is saved with the edited title, the current date
                // and the checkbox state, leaving modal itself as it was passed.
                val hash = viewModel.saveBankAccount(modal.copy(bankTitle = binding.bankTitleInput.text.toString()), DateUtils.getCurrentDateSimple(), binding.defaultCheckBox.isChecked)
                when (hash) {
                    ProfilePaymentUtils.FAILED -> {
                        showErrorDialog(getString(R.string.request_failure))
                    }

                    ProfilePaymentUtils.BANK_EXISTS -> {
                        showErrorDialog(getString(R.string.error_bank_account_already_exists))
                    }

                    else -> {
                        // Any result other than the two failure codes counts as success. The
                        // confirmation is awaited before leaving, so the screen stays until it is
                        // dismissed.
                        showBankAccountAddedDialog()
                        onBack(0, getString(R.string.edit_iban_number))
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and return at the first failure, after its dialog closes: empty IBAN,
     * then an IBAN layout error or a pattern mismatch, then an empty bank title. Example: a
     * matching 32-character IBAN with an empty title focuses the title field and returns false.
     */
    suspend fun validateForm(): Boolean {
        val bankTitle = binding.bankTitleInput.text.toString()

        if (binding.ibanInput.text?.isEmpty() == true) {
            showErrorDialog(getString(R.string.error_message_empty_iban))
            binding.ibanInput.requestFocus()
            return false
        }

        // An error already shown on the IBAN layout counts as a wrong format, even when the text
        // matches.
        if (!binding.ibanLayout.isErrorEnabled) {
            val ibanAgain = binding.ibanInput.text.toString()
            // Like the watcher, this matches the raw text with its spaces.
            if (ibanPattern.matches(ibanAgain)) {
                if (bankTitle.isEmpty()) {
                    showErrorDialog(getString(R.string.error_message_empty_bank_title))
                    binding.bankTitleInput.requestFocus()
                    return false
                }

                return true
            }
        }

        showErrorDialog(getString(R.string.error_message_wrong_iban_format))
        binding.ibanLayout.requestFocus()
        return false
    }

    /** After saving: back to the accounts list. */
    private fun onBack(index: Int, title: String) {
        activity?.onBackPressed()
    }

    /** An information prompt that waits for the player's answer. */
    private suspend fun showPrompt(prompt: String, key: String) {
        DialogUtils.showPromptAndAwait(requireContext(), message = prompt)
    }

    private suspend fun showBankAccountAddedDialog() {
        showPrompt(prompt = getString(R.string.oblelia_bank_account_info), key = "bank_account_info")
    }

    /**
     * Callers await this dialog, so validation returns false only after the user closes the error.
     */
    private suspend fun showErrorDialog(summary: String) {
        DialogUtils.showChoiceAndAwait(
            context = requireContext(),
            title = getString(R.string.error),
            message = summary,
            positiveText = R.string.approve
        )
    }

    companion object {
        /** Runs validateForm with a continuation built outside Kotlin (SuspendContinuation resumes through it). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `validateForm$syntheticInvoke`(fragment: BankAccountFragment, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (BankAccountFragment::validateForm as (BankAccountFragment, kotlin.coroutines.Continuation<*>) -> Any?)(fragment, continuation)
    }
}
