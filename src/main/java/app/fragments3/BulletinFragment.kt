/*
 * Hosts a tab whose child stack lives in the contentFrame container of its own layout, rooted at a
 * LiveBulletinFragment built once from eventType and eventUrl. The stack is set up on the first
 * resume, gated on the loading flag of the activity-scoped BulletinViewModel. Pushes inside the
 * tab go onto this fragment's own child back stack, while navigateToTarget hands the target to the
 * MainContainerFragment tab instead. navManager must be assigned before onViewCreated, and
 * viewModelFactory before the first resume, because both are read there.
 */
package app.fragments3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.bulletin5.BulletinViewModel
import app.binding.DualRootBinding
import app.common.utils.validateTransaction
import app.image.AppUtils.Companion.hideKeyboard
import logging.DefaultLogger
import app.views.ViewLookup
import tabs.navigation.BaseTabFragment
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import javax.inject.Inject

class BulletinFragment : BaseTabFragment<DualRootBinding>(),
    FragmentNavigator {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    @JvmField
    var tabNavigator: tabs.navigation.TabNavigator? = null


    /**
     * Read by the bulletinViewModel delegate on its first access in onResume; if it is left
     * unassigned, that access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var searchQuery = ""
    var eventType: String? = null
    var eventUrl: String? = null
    lateinit var navManager: TabNavigator
    private var firstResume = true
    private val bulletinViewModel by activityViewModels<BulletinViewModel> { viewModelFactory }
    /**
     * Built on first access from the eventType and eventUrl values of that moment, under the keys
     * eventType and event_type_url; later changes to those fields do not reach the fragment
     * already built.
     */
    private val contentLazy: Lazy<Fragment> =
        lazy { LiveBulletinFragment().apply { arguments = Bundle().apply { putString("eventType", eventType); putString("event_type_url", eventUrl) } } }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DualRootBinding {
        // The checks below run in order and keep in missingViewId the view being checked, so the
        // error names the first absent one: with contentFrame present and progressBar absent, the
        // message names progressBar. The root must be a ConstraintLayout or the cast throws.
        val view = inflater.inflate(R.layout.bulletins_fragment, container, false)
        var missingViewId = R.id.contentFrame
        if (ViewLookup.findChildViewById(R.id.contentFrame, view) as FrameLayout? != null) {
            missingViewId = R.id.progressBar
            if (ViewLookup.findChildViewById(R.id.progressBar, view) as ProgressBar? != null) {
                return DualRootBinding(view as ConstraintLayout, 1)
            }
        }
        val missingViewIdName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingViewIdName")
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
        // Selects the tab tagged with MainContainerFragment's class name and adds the target
        // there; if the current fragment is not a MainContainerFragment after the switch, the safe
        // cast gives null and nothing is added.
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
        // Pushed into contentFrame with addToBackStack set and no fragment name. Visibility then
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
        // Nothing is committed here; the overlay and its type only go to validateTransaction.
        validateTransaction(fragment, transactionType)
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

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            with(bulletinViewModel) {
                // The child stack is set up now if loading is already true, else once it turns true.
                if (loadingLive.value == true) {
                    setupChildStack()
                } else {
                    // The owner is the fragment, not its view, so the observer lasts until the
                    // fragment is destroyed and calls setupChildStack for every true value it
                    // delivers.
                    loadingLive.observe(this@BulletinFragment) {
                        if (it == true) setupChildStack()
                    }
                }
            }

        }
        // Cleared after the first resume whichever branch ran, so later resumes neither check the
        // flag nor add another observer.
        firstResume = false
    }
}
