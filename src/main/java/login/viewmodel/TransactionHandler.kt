package login.viewmodel

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.TransactionTarget
import tabs.navigation.FragmentTransactionType

/** Hands a screen to the tab navigation with the way it is to be shown. */
interface TransactionHandler {
    fun dispatchTransactionWithFlag(
        targetFragment: TransactionTarget,
        transactionType: FragmentTransactionType,
        showRefineModal: Boolean,
    )

    fun dispatchTransaction(targetFragment: TransactionTarget, transactionType: FragmentTransactionType)

    fun handleTransaction(targetClass: BaseFragment<*>, transactionType: FragmentTransactionType)
}
