/*
 * Hosts the social tab, whose child stack starts at a QuaveNixFragment and is set up on the first
 * onResume. showTarget replaces the current child in fragmentContainer, then passes
 * target.isNotSpecialFragment() to navManager.setJalveDorVisible. pushTarget only forwards its
 * arguments to CommonUtils.validateTransaction. navigateToTarget moves to the
 * JalveDorEventListAdapter tab. scrollToTop sends the top child's first RecyclerView to position
 * 0, and does nothing if that child is not a BaseFragment or has no list.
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
import app.common.utils.CommonUtils
import app.image.AppUtils
import logging.DefaultLogger
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import app.quavenix.QuaveNixFragment

/**
 * Tab container whose child stack starts at QuaveNixFragment.
 */
class SocialContainerFragment : BaseTabFragment<AppServiceHolder>(), FragmentNavigator {

    override fun getLayoutId() = R.id.fragmentContainer

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        AppServiceHolder.inflate(inflater, parent, false)

    lateinit var navManager: TabNavigator
    /**
     * This is created eagerly with the container, so every getInitialFragment call returns the
     * same QuaveNixFragment instance.
     */
    private val fragment = QuaveNixFragment()
    override fun getInitialFragment(): Fragment = fragment
    override fun getTabNavigator() = navManager

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        // The flag is cleared after the first resume, so returning to this fragment keeps the
        // stack it already has.
        if (firstResume) setupChildStack()
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lateinit navigator fails fast if it was never injected
        navManager
        DefaultLogger.notifyViewCreated()
    }

    override fun pushTarget(target: BaseFragment<*>, type: FragmentTransactionType) {
        CommonUtils.validateTransaction(target, type)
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
                // No tag is given, so this child cannot be looked up by tag later.
                tag = null
                replace = true
                containerId = R.id.fragmentContainer
                type = action
            }, target
        )
        // The flag comes from the target being shown and is read after its transaction has been
        // requested.
        navManager.setJalveDorVisible(target.isNotSpecialFragment())
    }

    override fun navigateToTarget(target: BaseFragment2, action: FragmentTransactionType) {
        view?.let { AppUtils.hideKeyboard(it) }
        // The tab is switched first; the safe cast makes this a no-op if the current tab is not a
        // JalveDorEventListAdapter.
        navManager.selectByTag(JalveDorEventListAdapter::class.java.name)
        (navManager.currentTab as? JalveDorEventListAdapter)?.showTarget(
            target,
            action,
            true
        )
    }

    /** The social tab was chosen again: its screen's list goes back to the top. */
    fun scrollToTop() {
        (getTopFragment() as? BaseFragment<*>)?.getRecyclerViews()?.firstOrNull()?.scrollToPosition(0)
    }
}
