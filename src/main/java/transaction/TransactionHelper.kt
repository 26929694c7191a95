package transaction

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import tabs.navigation.FragmentTransactionType

/** Shows a screen a child of the event detail asked for, through the app's tab navigation. */
object TransactionHelper {
    fun handleTransaction(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        val host = generateSequence(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<BaseFragment<*>>()
            .firstOrNull { it.navigationManager != null }
        host?.navigationManager?.navigateTo(fragment, transactionType)
    }
}
