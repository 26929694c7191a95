/*
 * Hosts a tab rooted at a ProfileFragment in the contentFrame container and observes the
 * activity-scoped LoginViewModel while its view lives. Unlike the other tabs, it commits overlays
 * itself, into contentFrame without a back stack entry. After forwarding navigateToTarget to the
 * MainContainerFragment tab, it also updates the JalveDor visibility itself. navManager must be
 * assigned before onViewCreated.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.activity.AppServiceHolder
import app.coupon3.ProfileFragment
import app.image.AppUtils.Companion.hideKeyboard
import app.image.AppUtils.Companion.observeWith
import logging.DefaultLogger
import login.viewmodel.LoginViewModel
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2

class EventDetailsFragment : BaseTabFragment<AppServiceHolder>(),
    FragmentNavigator {
    private val contentLazy = lazy { ProfileFragment() }
    lateinit var navManager: TabNavigator
    /**
     * Shared with the activity and built by the activity's default factory, since no factory is
     * passed.
     */
    private val eventDetailsViewModel by activityViewModels<LoginViewModel>()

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
        // Selects the MainContainerFragment tab by its class-name tag; the target is added there
        // only if the current fragment then casts to that type.
        requireNavManager().setCurrentByTag(MainContainerFragment::class.java.name)
        val mainFragment =
            requireNavManager().currentFragment as? MainContainerFragment
        mainFragment?.addChildTarget(target, transactionType, true)
        // Runs even when no MainContainerFragment was found. When one was found, its
        // addChildTarget sets the same value too, possibly 500 ms later, so the update can be
        // applied twice.
        requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())
    }

    override fun addChildTarget(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        animated: Boolean
    ) {
        view?.hideKeyboard()
        // Pushes go into contentFrame with addToBackStack set and no fragment name.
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
        view?.hideKeyboard()

        // Animated and kept off the back stack, so the overlay has no entry of its own to pop; no
        // tag is given either.
        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.contentFrame,
                animated = true,
                addToBackStack = false,
                transactionType = transactionType,
                fragmentName = null
                ), fragment
        )
        requireNavManager().setJalveDorVisible(fragment.isNotSpecialFragment())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        eventDetailsViewModel.resultMessageView.observeWith(viewLifecycleOwner) {
        }

        // fails early when no navigator was set
        requireNavManager()
        DefaultLogger.e()

    }
}
