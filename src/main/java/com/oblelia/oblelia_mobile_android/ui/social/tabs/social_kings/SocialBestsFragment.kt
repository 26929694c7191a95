/*
 * Fragment showing ranking tabs in a ViewPager, driven by three view models and
 * SocialBestsCallback observers. RankingViewModel is scoped to this fragment and built by the
 * injected viewModelFactory. SocialCouponsViewModel and LoginViewModel come from the activity's
 * store, so they are shared across that activity. onViewCreated starts loading, then registers
 * observers, and tab changes flow through viewModel.selectTab.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.FragmentSocialBestsBinding
import app.jalvedor.SocialCouponsViewModel
import app.coupons2.SocialBestsTabsAdapter
import app.social.RankingLoader
import app.social.RankingViewModel
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import kotlinx.coroutines.launch
import login.viewmodel.LoginViewModel

class SocialBestsFragment : BaseFragment<FragmentSocialBestsBinding>() {
    /**
     * Owner type 5 returns this fragment, so each fragment gets its own instance. viewModelFactory
     * must be assigned before viewModel is first read, or the lateinit access throws.
     */
    val bestsViewModelDelegate = viewModels<RankingViewModel>(
        ownerProducer = ActivityStoreProvider2<ViewModelStoreOwner>(this, 5),
        factoryProducer = ViewModelFactoryProvider(this, 0)
    )
    val viewModel by bestsViewModelDelegate

    val socialViewModelDelegate = createViewModelLazy(
        SocialCouponsViewModel::class,
        ActivityStoreProvider2<ViewModelStore>(this, 0),
        ActivityStoreProvider2<CreationExtras>(this, 1),
        ViewModelFactoryProvider(this, 1)
    )
    /**
     * Assigned by the type-1 callback once tabs arrive; reading it earlier throws.
     */
    lateinit var socialBestsTabFragmentAdapter: SocialBestsTabsAdapter

    /**
     * LoginViewModel is taken from the activity store with the activity's default factory rather
     * than the injected one.
     */
    val filterViewModelDelegate = createViewModelLazy(
        LoginViewModel::class,
        ActivityStoreProvider2<ViewModelStore>(this, 2),
        ActivityStoreProvider2<CreationExtras>(this, 3),
        ActivityStoreProvider2<ViewModelProvider.Factory>(this, 4)
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun selectTabByUrl(url: String) {
        // With duplicate URLs the first matching tab wins. With no match the URL is parked in
        // selectedSubMenuId, where the tab-list callback retries it after the next load.
        var index = viewModel.tabsList.indexOfFirst { item ->
            item.url == url
        }
        if (index == -1) {
            viewModel.selectedSubMenuId = url
        } else {
            viewModel.selectTab(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored position on every resume.
        viewModel.selectTab(viewModel.currentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ibLeft.setOnClickListener(KingsClickListener(this@SocialBestsFragment, 0))
            ibRight.setOnClickListener(KingsClickListener(this@SocialBestsFragment, 1))
            btnInfo.setOnClickListener(KingsClickListener(this@SocialBestsFragment, 2))
        }
        viewModel.run {
            // Loading runs on the view model's scope, so it outlives this view and is cancelled
            // only when the view model is cleared.
            viewModelScope.launch(defaultDispatcher) {
                RankingLoader(this@run).load()
            }

            // Called right after the launch, not when loading completes.
            hideLoading()
            // errorState feeds the web-content dialog branch (type 3), and loadingState feeds the
            // tab-list branch (type 1).
            errorState.observe(viewLifecycleOwner, SocialBestsCallback(this@SocialBestsFragment, 3))
            loadingState.observe(
                viewLifecycleOwner,
                SocialBestsCallback(this@SocialBestsFragment, 1)
            )
            socialViewModelDelegate.value.let {
                it.pendingTabUrl.observe(
                    viewLifecycleOwner,
                    SocialBestsCallback(this@SocialBestsFragment, 6)
                )
                it.emptyLiveData.observe(
                    viewLifecycleOwner,
                    SocialBestsCallback(this@SocialBestsFragment, 4)
                )
            }
            tabsData.observe(viewLifecycleOwner, SocialBestsCallback(this@SocialBestsFragment, 5))
            filterViewModelDelegate.value.let {
                it.resultMessageView.observe(
                    viewLifecycleOwner,
                    SocialBestsCallback(this@SocialBestsFragment, 2)
                )
            }
            webContentData.observe(
                viewLifecycleOwner,
                SocialBestsCallback(this@SocialBestsFragment, 0)
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentSocialBestsBinding {
        return FragmentSocialBestsBinding.inflate(inflater, group, false)
    }
}
