package navigation

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.NavigationTarget
import tabs.navigation.FragmentTransactionType

/** A screen that opens other screens for its children: it hands their transactions on. */
interface NavigationListener {
    fun handleTransaction(fragment: BaseFragment<*>, transactionType: FragmentTransactionType)

    fun onNavigateWithResult(target: NavigationTarget, transactionType: FragmentTransactionType, isRootFragment: Boolean)

    fun forwardNavigation(target: NavigationTarget, transactionType: FragmentTransactionType)
}
