/*
 * Hosts the bulletin tab, whose child stack starts at one lazily created PreEventFragment and is
 * built on the first onResume. It keeps six values, each readable and writable under two names,
 * for other screens to share between navigations. showTarget replaces the current child in
 * fragmentContainer, then passes target.isNotSpecialFragment() to navManager.setJalveDorVisible.
 * navigateToTarget instead hands the target to the JalveDorEventListAdapter tab. navManager is
 * lateinit and must be assigned before the view is created.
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
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.PreEventFragment
import app.common.utils.CommonUtils
import app.image.AppUtils
import logging.DefaultLogger
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator

class BulletinContainerFragment : BaseTabFragment<AppServiceHolder>(), FragmentNavigator {

    override fun getLayoutId() = R.id.fragmentContainer

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        AppServiceHolder.inflate(inflater, parent, false)

    // Values that the deep-link runner sets for the bulletin screens
    var savedInt: Int? = null
    var savedFlag = false
    var savedLong: Long? = null
    var savedSecondInt: Int? = null
    /**
     * title's setter stores null as an empty string, so reading title or savedText never gives
     * null even though title is typed String?.
     */
    var savedText = ""
    /**
     * Unlike the other nullable values, this starts as false rather than null, though flagEnabled
     * can still set it to null.
     */
    var savedOption: Boolean? = false

    // The same values under the names the deep-link runner and the bulletin screens use.
    var title: String?
        get() = savedText
        set(value) { savedText = value ?: "" }
    var pendingFlag: Boolean
        get() = savedFlag
        set(value) { savedFlag = value }
    var flagEnabled: Boolean?
        get() = savedOption
        set(value) { savedOption = value }
    var pendingId: Int?
        get() = savedInt
        set(value) { savedInt = value }
    var pendingTime: Long?
        get() = savedLong
        set(value) { savedLong = value }
    var pendingCount: Int?
        get() = savedSecondInt
        set(value) { savedSecondInt = value }

    lateinit var navManager: TabNavigator
    /**
     * The fragment is created on the first getInitialFragment call and reused after that, so this
     * container has a single initial screen instance.
     */
    private val fragment by lazy { PreEventFragment() }
    override fun getInitialFragment(): Fragment = fragment
    override fun getTabNavigator(): TabNavigator = navManager

    private var firstResume = true
    override fun onResume() {
        super.onResume()
        // Only the first resume builds the child stack; later resumes keep whatever stack exists.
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
        // Pushes are not committed here: the target and type are only passed to
        // CommonUtils.validateTransaction.
        CommonUtils.validateTransaction(target, type)
    }

    override fun showTarget(
        target: BaseFragment2,
        action: FragmentTransactionType,
        addToBackstack: Boolean
    ) {
        view?.let { AppUtils.hideKeyboard(it) }
        // replace = true swaps out the current child, and with a null tag this fragment cannot
        // later be found with findFragmentByTag.
        BaseFragment.commitFragmentTransition(
            childFragmentManager, FragmentTransactionOptions().apply {
                addToBackStack = addToBackstack
                tag = null
                replace = true
                containerId = R.id.fragmentContainer
                type = action
            }, target
        )
        // This runs after the transaction is requested, so the visibility follows the fragment now
        // being shown.
        navManager.setJalveDorVisible(target.isNotSpecialFragment())
    }

    override fun navigateToTarget(target: BaseFragment2, action: FragmentTransactionType) {
        view?.let { AppUtils.hideKeyboard(it) }
        // The tab is switched before the target is shown there with a back stack entry. Nothing is
        // shown if the current tab is not a JalveDorEventListAdapter.
        navManager.selectByTag(JalveDorEventListAdapter::class.java.name)
        (navManager.currentTab as? JalveDorEventListAdapter)?.showTarget(
            target,
            action,
            true
        )
    }
}
