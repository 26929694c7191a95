/*
 * Acts as the host that the other tabs forward their navigateToTarget calls to, rooted at a
 * CropViewFragment in the couponPageFrame container of a FrameLayout root. Each commit made here
 * goes into couponPageFrame, tagged with the fragment's class name; navigation pushes are kept on
 * the back stack and overlays are not. JalveDor visibility is set both on the host MainActivity
 * and through the navigator, and a flag on MainActivity delays that update for every push after
 * the first. Creating the view also asks MainActivity for a delayed deep-link navigation.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.FrameRootBinding
import app.avatarupload.CropViewFragment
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
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity

class MainContainerFragment : BaseTabFragment<FrameRootBinding>(),
    FragmentNavigator {
    private val contentLazy = lazy { CropViewFragment() }
    lateinit var navManager: TabNavigator

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FrameRootBinding {
        // The root of main_container_fragment must be a FrameLayout or the cast below throws.
        val view =
            inflater.inflate(R.layout.main_container_fragment, container, false)
                ?: throw NullPointerException("rootView")

        return FrameRootBinding(
            view as FrameLayout,
            24,
        )
    }

    override fun getLayoutId(): Int {
        // The same container that every commit in this class targets, so the child stack and all
        // later pushes and overlays share one frame.
        return R.id.couponPageFrame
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
        // The activity first shows JalveDor unconditionally; afterwards the navigator sets
        // visibility from the target's isNotSpecialFragment result.
        view?.hideKeyboard()
        (activity as? MainActivity)?.setJalveDorVisible(true)
        val tag = target::class.java.name

        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.couponPageFrame,
                animated = true,
                transactionType = transactionType,
                fragmentName = tag,
                addToBackStack = true
            ),
            target
        )
        requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())

    }

    override fun addChildTarget(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        animated: Boolean
    ) {

        view?.hideKeyboard()
        (activity as? MainActivity)?.setJalveDorVisible(true)
        // Tagging with the class name lets the pushed fragment be found later by that name.
        val tag = target::class.java.name

        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.couponPageFrame,
                animated = animated,
                transactionType = transactionType,
                fragmentName = tag,
                addToBackStack = true
            ),
            target
        )
        // after the first added fragment, the bet slip update waits briefly
        if ((activity as MainActivity).hasAddedFragment) {
            view?.postDelayed(Runnable{
                requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())
            }, 500)
        } else {
            requireNavManager().setJalveDorVisible(target.isNotSpecialFragment())
        }
        (activity as MainActivity).hasAddedFragment = true

    }

    override fun showOverlay(
        fragment: BaseFragment<*>,
        transactionType: FragmentTransactionType
    ) {
        view?.hideKeyboard()
        val tag = fragment::class.java.name
        // Committed without a back stack entry, unlike the navigation pushes above, so it is not
        // popped as one of them.
        BaseFragment.commitFragmentTransition(
            childFragmentManager,
            FragmentTransactionOptions(
                containerId = R.id.couponPageFrame,
                animated = true,
                transactionType = transactionType,
                fragmentName = tag,
                addToBackStack = false
            ),
            fragment
        )

        requireNavManager().setJalveDorVisible(fragment.isNotSpecialFragment())
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        DefaultLogger.e()
        (activity as? MainActivity)?.delayedDeepLinkNavigate(1500L)
    }
}

/** The tab that the bulletin and coupon containers open their targets in: the full-screen host. */
typealias JalveDorEventListAdapter = MainContainerFragment
