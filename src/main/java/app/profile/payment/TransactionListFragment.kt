/*
 * Lists payment history with two spinner filters. onViewCreated starts loading the history and
 * fills both spinners whenever transactionFilters emits. The account type spinner gets the action
 * list and the time spinner gets the date list. A selection in either spinner calls applyFilters,
 * which builds a filter from both selected items, shows loading and re-observes getPagedBanks to
 * fill the list. A filterPending flag, reset after 500 ms on the main looper, lets only the first
 * selection in each half-second window through.
 */
package app.profile.payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.actions.BankPaymentViewModel
import app.adapters.TransactionFilterDropdownAdapter
import app.adapters.TransactionFilterAdapter
import app.adapters.TransactionListAdapter
import app.binding.TransactionListBinding
import app.extensions.applyPadding
import bulletin.views.ToolbarView
import com.oblelia.data.model.profile.profile_payment.TransactionFilterItem
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.data.model.profile.profile_payment.TransactionListFilterModel
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import javax.inject.Inject

class TransactionListFragment : BaseFragment<TransactionListBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    /**
     * Fragment-scoped, so it is created with this fragment's viewModelFactory and lives only as
     * long as this fragment.
     */
    private val viewModel: BankPaymentViewModel by viewModels { viewModelFactory }
    private val transactionAdapter: TransactionListAdapter by lazy {
        TransactionListAdapter()
    }
    /**
     * True means applyFilters may run now. It is false during the 500 ms window after a run.
     */
    private var filterPending: Boolean = true
    private val toolbar: FragmentToolbar by lazy {
        FragmentToolbar(requireContext())
    }
    
    override fun isNotSpecialFragment(): Boolean
        = false
    
    override fun onViewReady() {
        binding.rvTransaction.applyPadding(InsetEdge.BOTTOM)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Load payment history
        viewModel.loadPaymentHistory()
        
        // Set up toolbar
        toolbar.setTitle(getString(R.string.transaction_fragment_title))
        toolbar.setFragmentManager(requireActivity())
        
        // Set up RecyclerView
        binding.rvTransaction.layoutManager = LinearLayoutManager(context)
        binding.rvTransaction.adapter = transactionAdapter
        
        // Set up spinner listeners
        binding.accountTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                applyFilters()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        
        binding.timeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                applyFilters()
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        
        // Each emission replaces both adapters, which resets each spinner to its first entry. That
        // normally reports a selection again and so calls applyFilters.
        viewModel.transactionFilters.observe(viewLifecycleOwner) { filters ->
            binding.accountTypeSpinner.adapter = TransactionFilterAdapter(requireContext(), R.layout.item_profile_bank_spinner, filters.actionList)
            binding.timeSpinner.adapter = TransactionFilterDropdownAdapter(requireContext(), R.layout.item_profile_bank_spinner, filters.dateList)
        }

        // The loading indicator is hidden on every emission, even a null error, and a message is
        // shown only when the error is non-null.
        viewModel.transactionErrorLiveData.observe(viewLifecycleOwner) { error ->
            hideLoading()
            error?.let { showMessage(it) }
        }
    }
    
    /**
     * Selections dropped in the 500 ms window are not replayed later. Each run reads the current
     * position of both spinners, not the one that fired.
     */
    private fun applyFilters() {
        if (filterPending) {
            filterPending = false
            // Further selections are ignored until the delayed reset runs
            val runnable = Runnable { filterPending = true }
            // The delayed runnable only writes the flag and touches no views.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 500L)
            
            // The nullable cast lets getItem return null without throwing, and the null check
            // below handles that case.
            val timeItem = (binding.timeSpinner.adapter as TransactionFilterDropdownAdapter)
                .getItem(binding.timeSpinner.selectedItemPosition) as TransactionFilterItem?
            val typeItem = (binding.accountTypeSpinner.adapter as TransactionFilterAdapter)
                .getItem(binding.accountTypeSpinner.selectedItemPosition) as TransactionFilterItem?
            
            if (timeItem != null && typeItem != null) {
                // The account type value comes first and the time value second, matching the
                // constructor's parameter order.
                viewModel.setFilter(TransactionListFilterModel(typeItem.value, timeItem.value))
                
                viewModel.setPagedBanks(null)
                showLoading()
                
                // Set up observer for filtered results
                viewModel.getPagedBanks()?.removeObservers(viewLifecycleOwner)
                viewModel.getPagedBanks()?.observe(viewLifecycleOwner) { paymentTypes ->
                    if (paymentTypes != null) {
                        hideLoading()
                        transactionAdapter.setList(paymentTypes)
                    }
                }
            }
        }
    }
    
    override fun getFilterState(): ToolbarView = toolbar
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TransactionListBinding {
        val view = inflater.inflate(R.layout.fragment_transaction_list, container, false)
        
        return TransactionListBinding.bind(view)
    }
}
