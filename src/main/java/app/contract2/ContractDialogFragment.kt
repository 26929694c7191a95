/*
 * Bottom-sheet dialog that walks the user through a set of contracts and lets them confirm each
 * one. The contractDetails observer builds the contract list from the map's keys, copies type ids
 * from contractList, fills the adapter and shows the first contract. showContract renders a
 * contract's title and HTML text and records it as selected. The submit button runs the
 * selectContract extension, which confirms the selection and moves on. Dismissing the dialog
 * clears both LiveData values in the shared LoginViewModel.
 */
package app.contract2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseBottomSheetFragment
import app.binding.ContractBinding
import app.contract.ObleliaContract
import app.ui.ChipState
import app.ui.holder.ContractAdapter
import app.injection.ScopeMarker
import app.extensions.setOnDebouncedClickListener
import app.extensions.addStateChangedCallback
import app.extensions.toUpperCaseTr
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel

class ContractDialogFragment : BaseBottomSheetFragment<ContractBinding>(), ScopeMarker {

    /**
     * Must be injected before loginViewModel is first read, because the lazy activityViewModels
     * delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var navigation: tabs.navigation.TabNavigator? = null
    @JvmField var snackBarModule: com.oblelia.oblelia_mobile_android.util.SnackbarHelper? = null
    @JvmField var fireStoreManager: app.bulletin2.BulletinRepository? = null

    /** The sub-header's selection and who is told of a picked bet contract (the feed's contract rows). */
    val subHeaderViewModel = ContractSubHeaderState()
    /**
     * Defaults to a no-op lambda, so callers can always invoke it without a null check.
     */
    var listener: ContractSelectionListener = ContractSelectionListener { _, _, _, _ -> }
    /**
     * Set only by showContract, and only when contractDetails has an entry for that contract's
     * version; read at submit time through getSelectedContract.
     */
    private var selectedContract: ObleliaContract? = null
    /**
     * Set after each confirmation by the selectContract extension; the prev button shows it again.
     */
    private var prevContract: ObleliaContract? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Created on first use; its items hold ObleliaContract entries with a false entry between each
     * pair of contracts, so code that reads it filters for ObleliaContract.
     */
    val stepsAdapter by lazy {
        ContractAdapter(mutableListOf(), this)
    }

    /**
     * Scoped to the activity, so this fragment shares the same instance and LiveData with the
     * host, including the values cleared in onDismiss.
     */
    val loginViewModel by activityViewModels<LoginViewModel> {
        viewModelFactory
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ContractBinding =
        ContractBinding.inflate(inflater, container, false)

    override fun getTheme() = R.style.BaseBottomSheetDialog


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom-sheet view can only be found once the dialog is shown, so the behavior is
        // attached here and the sheet is opened fully expanded; the registered state callback
        // dismisses the dialog.
        requireDialog().setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!).apply {
                addStateChangedCallback { dismiss() }
            }

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        val binding = binding

        binding.stepsRecycler.adapter = stepsAdapter
        // Clicks within 400 ms of each other are ignored; the work runs in lifecycleScope because
        // selectContract suspends while it waits for submitLogin and the error prompt.
        binding.submitButton.setOnDebouncedClickListener(400L) {
            lifecycleScope.launch { selectContract(binding) }
        }

        binding.closeText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.prevText.text = getText(R.string.custom_contracts_dialog_prev).toString().toUpperCaseTr()

        // Does nothing when no previous contract is set; otherwise it moves the adapter's
        // selection back and reloads that contract's title and text.
        binding.prevText.setOnDebouncedClickListener(400L) {
            prevContract?.let { contract ->
                stepsAdapter.selectContract(contract)
                showContract(contract)
            }
        }

        // A null map, which onDismiss also sets, returns early; each key of the map is used as a
        // contract version.
        loginViewModel.contractDetails.observe(viewLifecycleOwner) { map ->
            val contracts = (map ?: return@observe).keys.map { ObleliaContract(it) }.toMutableList()
            loginViewModel.contractList.value?.forEach { contract ->
                contracts.firstOrNull { it.version == contract.contractVersion }?.apply {
                    type = contract.contractTypeId.toString()
                }
            }
            val selected = contracts.firstOrNull()
            // An empty details map leaves nothing to show, so the dialog closes itself.
            if (selected == null) {
                dismissAllowingStateLoss()
            } else {
                selected.state = ChipState.STATE_SELECTED
                showContract(selected)
                stepsAdapter.items.apply {
                    clear()
                    addAll(contracts)
                    // a separator entry follows every contract except the last one
                    val iterator = listIterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        iterator.add(false)
                    }
                    // For example, contracts A, B, C first become A, false, B, false, C, false,
                    // and dropping the last entry leaves A, false, B, false, C.
                    if (isNotEmpty()) removeAt(lastIndex)
                }
                stepsAdapter.refresh()
                // The step list is hidden when there is only one contract to confirm.
                binding.stepsRecycler.visibility = if (contracts.size > 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Clearing both values makes the observer return early and leaves no stale contracts for the
     * next time the dialog opens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        loginViewModel.contractList.value = null
        loginViewModel.contractDetails.value = null
    }

    fun getSelectedContract(): ObleliaContract? {
        return selectedContract
    }

    /**
     * Delegates to showContract.
     */
    fun onContractSelected(contract: ObleliaContract) = showContract(contract)

    fun showContract(contract: ObleliaContract) {
        // If no details exist for the version, nothing changes: the title, the text, the button
        // and selectedContract all stay as they were.
        loginViewModel.contractDetails.value
            .orEmpty()[contract.version]?.let { details ->
                selectedContract = contract
                // An absent login result or missing name parts become empty strings in the
                // formatted title.
                val name = loginViewModel.resultMessageView.value
                    ?.data?.firstName.orEmpty()
                val lastName = loginViewModel.resultMessageView.value
                    ?.data?.lastName.orEmpty()
                binding.titleText.text = String.format(
                    getString(R.string.custom_contracts_dialog_title),
                    name,
                    lastName,
                    details.contractTitle
                )
                binding.contractWebView.also {
                    it.setPointerCount(0)
                    // The contract body is loaded as inline UTF-8 HTML with no base URL.
                    it.loadDataWithBaseURL(null, details.contractText, "text/html", "UTF-8", null)
                }
                updateButton(binding.submitButton, contract.confirmed)
            }
    }

    fun setPrevContract(contract: ObleliaContract?) {
        prevContract = contract
        // The prev button is shown only while there is a previous contract to go back to.
        binding.prevText.isVisible = contract != null
    }

    fun updateButton(button: Button, confirmed: Boolean) {
        // A confirmed contract disables the button and shows the alternate label; an unconfirmed
        // one enables it with the confirm label.
        button.isEnabled = !confirmed
        button.text = getString(if (confirmed) R.string.interstitial_ad_success_button_cancel else R.string.positive_message_button_confirm)
    }
}
