/*
 * Shows a tab pager under a toolbar and serves as the listener for tab changes, toolbar actions,
 * the logout view and the open and close callbacks. onViewCreated wires everything in order:
 * toolbar title and listener, the logout view's click listener, the pager adapter, then the tab
 * layout. It finishes by observing loginViewModel, so any result message brings up the login
 * sheet. activeTab holds the selected position; each selection stores it and redraws every tab
 * view through updateTabStyles. toolbarFragment and logoutView call requireContext on first use,
 * so neither may be touched before the fragment is attached.
 */
package app.belrabex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.FullScreenContainer
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.widgets.LogoutView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.binding.TabPagerBinding
import androidx.lifecycle.ViewModelLazy
import app.extensions.MiscUtils
import app.profile.payment.IbanFragment
import app.coupon3.ProfileFragment
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType
import app.belrabex.adapters.TabPagerAdapterNew
import app.belrabex.adapter.TabsPagerAdapter
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.ui.ActionCallback
import callbacks.TransportListener

/**
 * Hosts the Belrabex tab pager and its toolbar, and handles the tab-selection, toolbar,
 * logout-view and transport callbacks itself.
 */
class BelrabexTabsFragment :
    BaseFragment<TabPagerBinding>(),
    TabLayout.OnTabSelectedListener,
    ToolbarHost,
    ActionCallback,
    TransportListener {

    /**
     * vMFactory must be assigned before loginViewModel is first read, because the factory lambda
     * returns it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stringResourceProvider: StringResourceProvider
    lateinit var vMFactory: ViewModelProvider.Factory
    /**
     * Starts at 0, so the first tab is drawn bold when the view is created.
     */
    private var activeTab = 0
    /**
     * The store and creation extras come from the activity, so this fragment gets the
     * LoginViewModel instance held in the activity's store rather than one of its own.
     */
    private val loginViewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        { requireActivity().viewModelStore },
        { vMFactory },
        { requireActivity().defaultViewModelCreationExtras })
    private val logoutView by MiscUtils.createUnsafeLazy { LogoutView(requireContext()) }
    /**
     * childFragmentManager keeps the page fragments nested under this fragment: the program page
     * and the results page.
     */
    private val tabAdapter by MiscUtils.createUnsafeLazy {
        // The value from DialogLazyProvider index 2 is cast, so that index must yield a
        // TabsPagerAdapter or the first access throws.
        DialogLazyProvider(this, 2)() as TabsPagerAdapter
    }
    private val tabs by MiscUtils.createUnsafeLazy { TabViewFactory() }
    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): TabPagerBinding {

        return TabPagerBinding.inflate(inflater, viewGroup, false)
    }


    val toolbarFragment: FragmentToolbar by MiscUtils.createUnsafeLazy { FragmentToolbar(requireContext()) }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarFragment.setTitle(getString(R.string.sporoto_headline))
        toolbarFragment.apply {
            listener = this@BelrabexTabsFragment
            fragmentManager = activity
        }
        logoutView.apply {
            setClickListener(this@BelrabexTabsFragment)
        }

        binding.run {
            // The listener image and onPrimaryAction both replace the bottom fragment with a new
            // ProfileFragment; if navigationManager is null, nothing happens.
            toolbarFragment.binding.listenerImage.setOnClickListener {
                navigationManager?.replaceBottomFragment(ProfileFragment(), FragmentTransactionType.Replace)
            }
            vpTabs.run {
                // The limit covers both pages of tabAdapter, so neither is torn down when
                // offscreen.
                offscreenPageLimit = 2
                adapter = tabAdapter
            }
            tabLayout.run {
                // setupWithViewPager builds the tabs from the adapter, so the adapter must be set
                // first; updateTabStyles then walks those tabs by tabCount.
                setupWithViewPager(vpTabs)
                addOnTabSelectedListener(this@BelrabexTabsFragment)
                updateTabStyles(activeTab)
            }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed and adds
        // a new one on each onViewCreated; the message content itself is ignored.
        loginViewModel.resultMessage.observe(
            viewLifecycleOwner,
            Observer {
                (requireActivity() as? BaseActivity<*>)?.showLoginSheet()
            })
    }


    /**
     * Only selection needs work: updateTabStyles redraws every tab, so unselection and reselection
     * are left empty.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        activeTab = tab.position
        updateTabStyles(activeTab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}


    // Every tab is drawn with the regular font first, then the selected one is redrawn bold
    private fun updateTabStyles(selectedTabPosition: Int = 0) {
        binding.run {
            // With three tabs and position 1 selected, four views are created: regular ones for
            // tabs 0, 1 and 2, then a bold one that replaces tab 1's.
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.run {
                    customView = null
                    this@BelrabexTabsFragment.tabs.createTabView(
                        tabLayout.context,
                        tabAdapter.getPageTitle(i)?.toString(),
                        false
                    ).let {
                        customView = it
                    }
                }
            }
            // getTabAt returns null for an out-of-range position, so a bad selectedTabPosition
            // only skips the bold pass.
            tabLayout.getTabAt(selectedTabPosition)?.run {
                customView = null
                this@BelrabexTabsFragment.tabs.createTabView(
                    tabLayout.context,
                    tabAdapter.getPageTitle(selectedTabPosition)?.toString(),
                    true
                ).let {
                    customView = it
                }
            }
        }
    }

    override fun onPageHidden() {}

    override fun onPageShown() {}

    override fun getFilterState(): ToolbarView? {
        return toolbarFragment
    }

    override fun onPrimaryAction() {
        navigationManager?.replaceBottomFragment(ProfileFragment(), FragmentTransactionType.Replace)
    }

    /**
     * The parent fragment must be a FullScreenContainer, or this cast throws.
     */
    override fun onSecondaryAction() {
        (parentFragment as FullScreenContainer).addOverlayScreen(IbanFragment(), FragmentTransactionType.Add)
    }

    override fun onTextRightClicked() {

    }

    /**
     * onOpened starts registration; onClosed shows the login sheet only when the activity is a
     * BaseActivity.
     */
    override fun onOpened() {
        RegisterActivity.start(requireActivity())
    }

    override fun onClosed() {
        (requireActivity() as? BaseActivity<*>)?.showLoginSheet()
    }

    companion object
}
