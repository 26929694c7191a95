/*
 * Shows a list of banks with an IBAN entry field: onViewCreated builds the toolbar, asks the view
 * model to load the bank list, registers observers on the list, IBAN detail and modal streams, and
 * styles the input. resetForm passes null to both fetch calls, empties the field and reloads the
 * list. The view model comes from viewModelFactory.
 */
package app.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BankPaymentViewModel
import app.adapters.BankListAdapter
import app.binding.LinearRootBinding
import app.image.AppUtils.Companion.observeWith
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.CacheRegistry
import app.fonts.ConversionUtils
import com.oblelia.oblelia_mobile_android.widgets.IBANEditText
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class BankAccountsFragment : BaseFragment<LinearRootBinding>() {

    /**
     * Must be assigned before viewModel is first read in onViewCreated. The viewModels delegate
     * asks for the factory only then, and reading an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: BankPaymentViewModel by viewModels { viewModelFactory }

    val ibanPattern = Regex("[a-zA-Z]{2}[0-9 ]{9}[0-9A-Z ]{21}")

    /**
     * Built on first use, from onViewCreated or getFilterState. requireContext throws if the
     * fragment is not attached by then.
     */
    private val ibanToolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }

    fun resetForm() {
        viewModel.fetchIbanDetail(null)
        viewModel.fetchIbanModal(null)

        (binding.jalveDorHeader.ibanEditText as IBANEditText).setText("")
        viewModel.loadBankList()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ibanToolbar switchTitle getString(R.string.popular_banks)

        ibanToolbar setStartFragment requireActivity()

        viewModel.loadBankList()
        viewModel.bankListLiveData.observeWith(viewLifecycleOwner) {
        }

        viewModel.ibanDetailTrigger.observeWith(viewLifecycleOwner) { value ->
        }

        viewModel.ibanModalTrigger.observeWith(viewLifecycleOwner) { modal ->
        }

        val face = ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
        // getTypeface can return null, and the input layout then keeps its own typeface.
        if (face != null) {
            binding.jalveDorHeader.ibanInputLayout.typeface = face
        }

        binding.jalveDorHeader.ibanEditText.doAfterTextChanged {
        }

        binding.jalveDorHeader.ibanEditText.setOnFocusChangeListener { _, _ ->
        }
    }

    override fun isNotSpecialFragment(): Boolean = false

    override fun getFilterState(): bulletin.views.ToolbarView
        = ibanToolbar

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LinearRootBinding =
        LinearRootBinding.inflate(inflater, container, false)

    val pattern = Regex("[a-zA-Z]{2}[0-9 ]{9}[0-9A-Z ]{21}")

    /** The accounts list's adapter (built on first use). */
    val ibanFieldLazy = lazy(BankAccountFragmentProvider(this, 3))

    /**
     * Delegates to ibanFieldLazy, so this property and that public Lazy give one shared instance.
     */
    private val bankListAdapter by ibanFieldLazy

    /** After an IBAN is saved or deleted: the form empties and the accounts reload. */
    fun reInitPage() = resetForm()

    /** The accounts could not be loaded: back to the previous screen. */
    fun turnBack() {
        // Does nothing once the fragment is detached, since activity is then null.
        activity?.onBackPressed()
    }

    /** Checks a typed IBAN against [pattern]. */
    class IbanValidator(private val pattern: Regex) {
        /**
         * matches needs the whole string to fit pattern: exactly 32 characters, two letters of
         * either case, nine digits or spaces, then 21 uppercase letters, digits or spaces. So an
         * unspaced 26-character entry fails.
         */
        fun isValid(iban: String): Boolean = pattern.matches(iban)
    }

    val ibanValidator by lazy { IbanValidator(pattern) }
}
