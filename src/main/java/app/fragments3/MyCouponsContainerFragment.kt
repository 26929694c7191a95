/*
 * Hosts the coupons tab, whose child stack starts at one lazily created MyCouponsFragment and is
 * set up on the first onResume. showTarget replaces the current child and tags it with the
 * target's class name. pushTarget adds the target on top and always records a back stack entry.
 * Both hide the keyboard first and end by passing target.isNotSpecialFragment() to
 * navManager.setJalveDorVisible. navigateToTarget instead switches to the JalveDorEventListAdapter
 * tab and shows the target there.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.activity.AppServiceHolder
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import app.image.AppUtils
import logging.DefaultLogger
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import javax.inject.Inject

class MyCouponsContainerFragment : BaseTabFragment<AppServiceHolder>(), FragmentNavigator {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    @JvmField
    var tabNavigator: tabs.navigation.TabNavigator? = null

    override fun getLayoutId() = R.id.fragmentContainer
    /**
     * All navigation here uses navManager, not the injected tabNavigator field. navManager must be
     * set before onViewCreated reads it.
     */
    lateinit var navManager: TabNavigator

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) = AppServiceHolder.inflate(inflater,parent,false)

    /**
     * The fragment is built on the first getInitialFragment call, and that one instance is
     * returned every time after.
     */
    private val fragment by lazy { MyCouponsFragment() }
    override fun getInitialFragment(): Fragment = fragment

    override fun getTabNavigator(): TabNavigator {
        return navManager
    }

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        // Only the first resume builds the child stack; later resumes leave it unchanged.
        if (firstResume) setupChildStack()
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lateinit navigator fails fast if it was never injected
        navManager
        DefaultLogger.notifyViewCreated()
    }

    override fun showTarget(
        target: BaseFragment2,
        action: FragmentTransactionType,
        addToBackstack: Boolean
    ) {
        view?.let { AppUtils.hideKeyboard(it) }
        BaseFragment.commitFragmentTransition(
            childFragmentManager, FragmentTransactionOptions().apply {
                addToBackStack = addToBackstack
                // Tagging by class name lets the fragment manager find this child later with
                // findFragmentByTag under that name.
                tag = target::class.java.name
                replace = true
                containerId = R.id.fragmentContainer
                type = action
            }, target
        )
        navManager.setJalveDorVisible(target.isNotSpecialFragment())
    }

    override fun pushTarget(target: BaseFragment<*>, type: FragmentTransactionType) {
        view?.let { AppUtils.hideKeyboard(it) }
        // replace = false adds the target over the current child without removing it. The back
        // stack entry lets back take the target off again and reveal the child underneath.
        BaseFragment.commitFragmentTransition(
            childFragmentManager, FragmentTransactionOptions().apply {
                addToBackStack = true
                tag = null
                replace = false
                containerId = R.id.fragmentContainer
                // this. is needed because the parameter named type hides the options' own type
                // inside apply.
                this.type = type
            }, target
        )
        navManager.setJalveDorVisible(target.isNotSpecialFragment())
    }

    override fun navigateToTarget(target: BaseFragment2, action: FragmentTransactionType) {
        view?.let { AppUtils.hideKeyboard(it) }
        // The tab is switched first. If the current tab is then not a JalveDorEventListAdapter, the
        // safe cast yields null and nothing is shown.
        navManager.selectByTag(JalveDorEventListAdapter::class.java.name)
        (navManager.currentTab as? JalveDorEventListAdapter)?.showTarget(target,action,true)
    }

}
