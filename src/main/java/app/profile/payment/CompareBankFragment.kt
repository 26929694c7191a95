/*
 * Lists the banks passed in the "banks_object" argument so they can be compared for one bank type
 * at a time. A spinner offers five type labels; picking one maps the label back to a BankType and
 * calls updateCompareBanks. That call rebuilds the adapter's rows from bankObject, taking each
 * bank's commission for that type. The recycler view gets a vertical layout, one divider
 * decoration and no change animations.
 */
package app.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.CompareBankAdapter
import app.binding.CompareBankBinding
import app.extensions.removeAllItemDecorations
import app.ui.CustomLayoutManager
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.CompareBank
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

class CompareBankFragment : BaseFragment<CompareBankBinding>() {

    /**
     * Built on first use, once the fragment has a context; getFilterState hands out this same
     * instance.
     */
    private val toolbar by lazy { FragmentToolbar(requireContext()) }

    override fun getFilterState(): ToolbarView
        = toolbar

    /**
     * Created once per fragment instance; updateCompareBanks changes its banks list in place.
     */
    private val compareAdapter by lazy {
        CompareBankAdapter(this)
    }

    /**
     * Spinner labels in this order. onItemSelected indexes this list by spinner position, but the
     * BankType is chosen by comparing label text, not by position.
     */
    val bankTypeAdapterLazy = lazy {
        listOf(
            BankType.MOBILE_BANK,
            BankType.INTERNET_BANK,
            BankType.ATM_CARD_BANK,
            BankType.ATM_WITHOUT_CARD_BANK,
            BankType.PHONE_BANK
        ).map { getString(it.displayName) }
    }
    private val bankTypeAdapter by bankTypeAdapterLazy

    /**
     * Filled in onViewCreated and read by updateCompareBanks, so calling that method before the
     * view exists throws.
     */
    private lateinit var bankObject: List<BankList>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CompareBankBinding {
        return CompareBankBinding.inflate(inflater, container, false)
    }

    override fun isNotSpecialFragment(): Boolean
        = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty list, and then every type shows no rows.
        bankObject = (arguments?.getParcelableArrayList<BankList>("banks_object") ?: arrayListOf()).toList()
        toolbar.title = getString(R.string.compare_banks)
        toolbar.setFragmentManager(requireActivity())

        // Each label is drawn into the tvSpinnerItem text view of the dropdown layout.
        val adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, R.id.tvSpinnerItem, bankTypeAdapter)
        binding.spinnerCompBanks.adapter = adapter

        // Returning false leaves the touch unconsumed, so the spinner still handles it as usual.
        binding.spinnerCompBanks.setOnTouchListener { _, _ ->
            false
        }

        binding.spinnerCompBanks.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the chosen label back to a BankType by string comparison. For example, a
                // label equal to getString(R.string.phone_bank) gives PHONE_BANK, and a label that
                // matches none of the five strings falls back to MOBILE_BANK.
                val isSelected: BankType = when (bankTypeAdapter[position]) {
                    getString(R.string.mobile_bank) -> {
                        BankType.MOBILE_BANK
                    }
                    getString(R.string.phone_bank) -> {
                        BankType.PHONE_BANK
                    }
                    getString(R.string.internet_banking) -> {
                        BankType.INTERNET_BANK
                    }
                    getString(R.string.atm_without_card) -> {
                        BankType.ATM_WITHOUT_CARD_BANK
                    }
                    getString(R.string.atm_with_card) -> {
                        BankType.ATM_CARD_BANK
                    }
                    else -> {
                        BankType.MOBILE_BANK
                    }
                }

                // Rebuilds the whole list for the chosen type.
                updateCompareBanks(isSelected)
            }
            // When the selection is cleared, the current rows stay as they are.
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }

        binding.recyclerViewBanks.run {
            // Clears any decorations already present so only the divider added below remains. The
            // next line's cast throws if the animator is absent or is not a SimpleItemAnimator;
            // disabling change animations stops the cross-fade on changed rows.
            removeAllItemDecorations()
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(requireContext())

            this.adapter = compareAdapter

            // If the divider drawable cannot be resolved, the list is shown without dividers.
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_view_divider)
            dividerDrawable?.let {
                addItemDecoration(
                    CustomLayoutManager(requireContext(), RecyclerView.VERTICAL).apply {
                        setDrawable(it)
                    }
                )
            }
        }
    }

    /**
     * Replaces the adapter's rows with one CompareBank per bank, in bankObject order. Each row
     * takes the commissionFee of the first bankDetail entry whose type equals the chosen one, or
     * -1F when there is none; the logo and both links are copied for every type. Example: a bank
     * whose details hold only INTERNET_BANK with fee 2.5 gets 2.5 under INTERNET_BANK and -1F
     * under MOBILE_BANK.
     */
    fun updateCompareBanks(type: BankType) {
        compareAdapter.banks.run {
            clear()
            addAll(
                when (type) {
                    // The five branches differ only in the type they filter bankDetail by.
                    BankType.MOBILE_BANK -> bankObject.map { bank ->
                        CompareBank(
                            logo = bank.logoUrl,
                            commissionFee = bank.bankDetail
                                .firstOrNull { it.type == BankType.MOBILE_BANK }?.commissionFee ?: -1F,
                            mobilePaymentLink = bank.mobilePaymentLink,
                            paymentLink = bank.paymentLink
                        )
                    }
                    BankType.INTERNET_BANK -> bankObject.map { bank ->
                        CompareBank(
                            logo = bank.logoUrl,
                            commissionFee = bank.bankDetail
                                .firstOrNull { it.type == BankType.INTERNET_BANK }?.commissionFee ?: -1F,
                            mobilePaymentLink = bank.mobilePaymentLink,
                            paymentLink = bank.paymentLink
                        )
                    }
                    BankType.ATM_CARD_BANK -> bankObject.map { bank ->
                        CompareBank(
                            logo = bank.logoUrl,
                            commissionFee = bank.bankDetail
                                .firstOrNull { it.type == BankType.ATM_CARD_BANK }?.commissionFee ?: -1F,
                            mobilePaymentLink = bank.mobilePaymentLink,
                            paymentLink = bank.paymentLink,
                        )
                    }
                    BankType.ATM_WITHOUT_CARD_BANK -> bankObject.map { bank ->
                        CompareBank(
                            logo = bank.logoUrl,
                            commissionFee = bank.bankDetail
                                .firstOrNull { it.type == BankType.ATM_WITHOUT_CARD_BANK }?.commissionFee ?: -1F,
                            mobilePaymentLink = bank.mobilePaymentLink,
                            paymentLink = bank.paymentLink,
                        )
                    }
                    BankType.PHONE_BANK -> bankObject.map { bank ->
                        CompareBank(
                            logo = bank.logoUrl,
                            commissionFee = bank.bankDetail
                                .firstOrNull { it.type == BankType.PHONE_BANK }?.commissionFee ?: -1F,
                            mobilePaymentLink = bank.mobilePaymentLink,
                            paymentLink = bank.paymentLink
                        )
                    }
                }
            )
        }
        // The list is replaced as a whole, so a full rebind is requested rather than ranged
        // notifications.
        compareAdapter.notifyDataSetChanged()
    }
}
