/*
 * Shows a paged list of waiting profiles for one user, ordered by the waiting tab, with a toolbar
 * titled with that user's name. onViewInitialized copies the arguments into fields and the view
 * model. onViewCreated then attaches the RecyclerView to the paging flow, requests the first page,
 * and pushes each emitted page into the adapter. The adapter is given this fragment, and
 * updateWaiting redraws the whole list once the view model reports the change.
 */
package app.profile3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentWaitingBinding
import app.coupon.model.ProfileTab
import app.coupon.model.ProfileViewModel
import app.coupon3.SocialProfileFragment
import app.profile.search.ProfileSearchViewModel
import app.waiting.WaitingAdapter
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType

class WaitingFragment: BaseFragment<FragmentWaitingBinding>(), ToolbarHost {
    /**
     * Must be assigned before either view model is first read, because both viewModels delegates
     * build through it; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var navManager: tabs.navigation.TabNavigator? = null
    @JvmField var userManager: com.oblelia.oblelia_mobile_android.base.UserManager? = null
    private val waitingViewModel: ProfileSearchViewModel by viewModels { viewModelFactory }
    private val playerViewModel: ProfileViewModel by viewModels { viewModelFactory }

    private val toolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }
    private var userId: String = ""
    private var userName: String = ""

    val adapter: WaitingAdapter by lazy {  WaitingAdapter(arrayListOf(), this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are set before the coroutine below resets the paging flow and asks for the first
        // page.
        waitingViewModel.search.value = ""
        waitingViewModel.sortOrder.value = ProfileTab.WAITING

        lifecycleScope.launchWhenCreated {
            showLoading()
            binding.list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@WaitingFragment.adapter
                // The paging flow's own scroll listener is attached here, and the same listener is
                // told below to load the first page.
                addOnScrollListener(waitingViewModel.pagingFlow.scrollListener)
                setHasFixedSize(true)
            }
            delay(100)
            waitingViewModel.pagingFlow.reset()
            waitingViewModel.pagingFlow.scrollListener.loadNextPage()
        }

        showLoading()
        // Each emission replaces the adapter's list with a new mutable copy and redraws every row;
        // any emission also hides the loading indicator shown above.
        waitingViewModel.pagingFlow.items.observe(viewLifecycleOwner) {
            hideLoading()
            adapter.list = it.toMutableList()
            adapter.notifyDataSetChanged()
        }

        toolbar.apply {
            listener = this@WaitingFragment
            fragmentManager = activity
        }

        lifecycleScope.launch {
            // userName is non-blank only when the user_name argument was read in
            // onViewInitialized.
            if (userName.isNotBlank()) {
                toolbar.setTitle(userName)
            } else {
                // No user name was passed in, so load it from the profile
                val profile = playerViewModel.fetchProfile(userId, true) ?: return@launch
                userName = profile.username
                // This overwrites the count taken from the waiting_count argument with the fetched
                // profile's count.
                waitingViewModel.page.value = profile.waitingCount
                toolbar.setTitle(userName)
            }
        }
    }

    override fun onSearchClicked() {}

    override fun onFilterClicked() {}

    override fun onMenuClicked() {}

    override fun getFilterState(): ToolbarView = toolbar

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaitingBinding =
        FragmentWaitingBinding.inflate(inflater, container, false)

    override fun isNotSpecialFragment(): Boolean = false

    override fun onViewInitialized() {
        showLoading()
        // Missing arguments or keys fall back to an empty id and name and a count of 0; an empty
        // name triggers the profile fetch in onViewCreated.
        userId = arguments?.getString("user_id", "") ?: ""
        userName = arguments?.getString("user_name", "") ?: ""
        waitingViewModel.page.value = arguments?.getInt("waiting_count", 0) ?: 0

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.waitingViewModel
    }

    fun openProfile(profile: ShallowProfile) {
        navigationManager?.openFragment(SocialProfileFragment.newPlayerFragment(profile.id), FragmentTransactionType.Replace)
    }

    fun updateWaiting(profile: ShallowProfile, value: Boolean) {
        // The view model invokes this callback once the change is applied, and the whole list is
        // then redrawn.
        waitingViewModel.updateWaiting(profile.id, value) {
            adapter.notifyDataSetChanged()
        }
    }

    /** The waiting list's view model (its page holds the waiting count). */
    fun viewModel() = waitingViewModel
}
