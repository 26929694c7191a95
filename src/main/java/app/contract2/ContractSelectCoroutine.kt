/*
 * Submits the currently selected contract and advances the dialog. The button is disabled first; a
 * null message from submitLogin counts as success. On success the adapter's matching contract is
 * marked confirmed, the contract before it becomes the prev target, and the next unconfirmed
 * contract is shown, or the dialog closes when none is left. On failure the button is enabled
 * again and the message is shown in a prompt that is awaited.
 */
package app.contract2

import app.binding.ContractBinding
import app.contract.ObleliaContract
import com.oblelia.oblelia_mobile_android.util.DialogUtils

suspend fun ContractDialogFragment.selectContract(binding: ContractBinding) {
        updateButton(binding.submitButton, true)
        val message = loginViewModel.submitLogin(getSelectedContract())
        if (message == null) {
            val adapter = stepsAdapter
            val version = getSelectedContract()?.version.orEmpty()
            // If no adapter item matches the version, the index is -1, getOrNull yields null, and
            // the function returns early.
            val index = adapter.items.indexOfFirst { it is ObleliaContract && it.version == version }
            val obleliaContract = adapter.items.getOrNull(index) as? ObleliaContract ?: return
            obleliaContract.confirmed = true

            val confirmedSteps = adapter.items.filterIsInstance<ObleliaContract>()
            val confirmedIndex = confirmedSteps.indexOf(obleliaContract)
            if (confirmedIndex > 0) {
                setPrevContract(confirmedSteps[confirmedIndex - 1])
            } else {
                setPrevContract(null)
            }

            // The search starts at the just-confirmed contract and then wraps to the start of the
            // list; e.g. with A, B, C and A already confirmed, confirming C finds nothing from C
            // onward and then picks B.
            val next = confirmedSteps.drop(confirmedIndex).firstOrNull { !it.confirmed }
                ?: confirmedSteps.firstOrNull { !it.confirmed }
            if (next != null) {
                adapter.selectContract(next)
                showContract(next)
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            updateButton(binding.submitButton, false)
            DialogUtils.showPromptAndAwait(requireContext(), message = message)
        }
    }
