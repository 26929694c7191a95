/*
 * Publishes the visible contracts, keyed by version, to loginViewModel and then shows a
 * non-cancelable contract dialog.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity

import com.oblelia.data.model.login.LoginContractData
import com.oblelia.oblelia_mobile_android.vo.login.ContractData
import app.contract2.ContractDialogFragment

internal suspend fun MainActivity.loadContractDialog(contracts: List<LoginContractData>) {
    dismissLoadingState()
    val map =
        linkedMapOf<String, ContractData>()
    // Contracts whose fetch returns null or whose isVisible is not true are left out; the linked
    // map keeps input order.
    contracts.toList().forEach { contract ->
        val itView = loginViewModel
        itView.fetchContract(contract.contractVersion)?.let {
            if (it.isVisible == true) {
                map[contract.contractVersion] = it
            }
        }
    }
    loginViewModel.visibleContracts.value = map
    dismissLoading()
    ContractDialogFragment().apply {
        isCancelable = false
    }.run {
        // If showing throws, the trace is printed and no dialog appears.
        try {
            this.show(supportFragmentManager, "contract")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
