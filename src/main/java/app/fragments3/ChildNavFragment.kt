/*
 * Hosts a tab whose child stack starts from a CropViewFragment and lives in the contentFrame
 * container of an AppServiceHolder binding. The stack is set up from the base class's
 * onViewInitialized hook. Pushes inside the tab go onto this fragment's own back stack, while
 * navigateToTarget switches to the MainContainerFragment tab and adds the target there. navManager
 * must be assigned before onViewCreated, where it is read.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.activity.AppServiceHolder
import app.avatarupload.CropViewFragment
import app.common.utils.validateTransaction
import app.image.AppUtils.Companion.hideKeyboard
import logging.DefaultLogger
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2

class ChildNavFragment : BaseTabFragment<AppServiceHolder>(),
    FragmentNavigator {
    /**
     * Created once on first access, so each call to getInitialFragment returns the same
     * CropViewFragment instance.
     */
    private val contentLazy = lazy { CropViewFragment() }
    lateinit var navManager: TabNavigator

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppServiceHolder {
        return AppServiceHolder.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.id.contentFrame
    }
    override fun getInitialFragment(): Fragment {
        return contentLazy.value
    }

    override fun getTabNavigator(): TabNavigator {
        return requireNavManager()
    }

    fun requireNavManager(): TabNavigator {
        return navManager
    }

    override fun navigateToTarget(target: BaseFragment2, transactionType: FragmentTransactionType) {
        view?.hideKeyboard()
        // If the navigator's current fragment is not a MainContainerFragment after this switch,
        // the safe cast below yields null and the target is not added anywhere.
        requireNavManager().setCurrentByTag(MainContainerFragment::class.java.name)
        val mainFragment =
            requireNavManager().currentFragment as? MainContainerFragment
        mainFragment?.addChildTarget(target, transactionType, true)

    }

    override fun addChildTarget(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        animated: Boolean
    ) {
        view?.hideKeyboard()
        // Committed with addToBackStack set and no fragment name. The JalveDor visibility then
        // follows the target's isNotSpecialFragment result.
        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.contentFrame,
                animated = animated,
                addToBackStack = true,
                transactionType = transactionType,
                fragmentName = null
                ), target
        )
        requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())

    }

    override fun showOverlay(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        // No transaction is committed here; the overlay and its type are only passed to
        // validateTransaction.
        validateTransaction(fragment, transactionType)
    }

    override fun onViewInitialized() {
        setupChildStack()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // fails early when no navigator was set
        requireNavManager()
        DefaultLogger.e()

    }
}
