/*
 * Hosts the dashboard tab, rooted at a DashboardContentFragment in the contentFrame container, and
 * on view creation points the navigator at the tab to show. Pushes inside the tab are tagged with
 * the target's class name and kept on this fragment's back stack. navigateToTarget instead routes
 * the target through the MainContainerFragment tab. navManager must be assigned before
 * onViewCreated, whose first branch already reads it.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.activity.AppServiceHolder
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
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardContentFragment

class DashboardFragment : BaseTabFragment<AppServiceHolder>(),
    FragmentNavigator {
    private val contentLazy = lazy { DashboardContentFragment() }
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

    override fun onViewInitialized() {
        // The child stack is started from the base class's onViewInitialized hook, not from a
        // resume as in the bulletin tab.
        setupChildStack()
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
        // A null result from the safe cast below means the target is not added to any container.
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
        // The class name is used as the fragment name, unlike the untagged pushes of the other
        // tabs, so each pushed fragment carries a tag naming its class.
        val tag = target::class.java.name
        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.contentFrame,
                animated = animated,
                addToBackStack = true,
                transactionType = transactionType,
                fragmentName = tag
            ), target
        )
        requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())

    }

    override fun showOverlay(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        validateTransaction(fragment, transactionType)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh start selects this tab by its own class name. After a restore, the navigator's
        // lastTag is reused unless it is blank, so an empty lastTag or one of only spaces also
        // falls back to this class name.
        if (!fromSavedState) {
            requireNavManager().switchTo(DashboardFragment::class.java.name, false)
        } else {
            val tag =
                requireNavManager().lastTag.takeUnless { it.isBlank() }
                    ?: DashboardFragment::class.java.name
            requireNavManager().switchTo(tag, false)
        }
        // fails early when no navigator was set
        requireNavManager()
        DefaultLogger.e()
    }
}
