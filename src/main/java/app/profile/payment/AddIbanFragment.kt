package app.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.actions.BankPaymentViewModel
import app.binding.FragmentIbanBinding
import app.changephone.MultiTextWatcher
import app.event.fragment.FocusChangeListener
import app.extensions.setOnDebouncedClickListener
import app.fonts.ConversionUtils
import app.livedata.observeWith
import app.fonts.FontFamily.FontStyle
class AddIbanFragment : BaseFragment<FragmentIbanBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The ViewModel is scoped to the parent fragment (the host that opened this screen), as the
     * edit screen's is. viewModelFactory is lateinit and must be set before viewModel is first read.
     */
    val viewModel by viewModels<BankPaymentViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            this.viewModelFactory
        }
    )
    var canSubmit = false
    /**
     * The pattern spans 32 characters: 2 letters, then 9 digits or spaces, then 21 digits,
     * uppercase letters or spaces.
     */
    val ibanPattern = Regex("[a-zA-Z]{2}[0-9 ]{9}[0-9A-Z ]{21}")
    val ibanValidator = iban.IbanValidator(ibanPattern)
    /** Whether the typed IBAN is well formed (set on leaving the field): what the save button reads as canSubmit. */
    var isIbanValid by ::canSubmit
    private val toolbarView by lazy { FragmentToolbar(requireContext()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIbanBinding {
        return FragmentIbanBinding.inflate(inflater, container, false)
    }

    override fun getFilterState() = toolbarView

    override fun isNotSpecialFragment() = false

    /** The IBAN could not be checked or saved: back to the previous screen. */
    fun turnBack() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarView.setTitle(getString(R.string.iban))
        // Clearing the callback leaves the toolbar button with no action on this screen.
        toolbarView.onToolbarButtonClick = null
        toolbarView.toolbarManager = requireActivity()
        ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)?.let {
            binding.ibanInputLayout.typeface = it
        }
        // Both results are observed with viewLifecycleOwner, so they are tied to this view rather
        // than to the fragment.
        viewModel.ibanDetailTrigger.observeWith(viewLifecycleOwner, BankCheckObserver(this, 0))
        viewModel.ibanModalTrigger.observeWith(viewLifecycleOwner, BankCheckObserver(this, 1))
        // Validates the entered IBAN before submitting it
        binding.saveButton.setOnDebouncedClickListener(500L, BankCheckObserver(this, 2))
        binding.ibanEditText.addTextChangedListener(MultiTextWatcher(this, 2))
        binding.ibanEditText.setOnFocusChangeListener(FocusChangeListener(this, 3))
    }
}
