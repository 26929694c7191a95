/*
 * Shows the notification list, which is fed by the shared coupons LiveData of a CouponViewModel,
 * and opens a coupon detail screen when a row is tapped. onViewCreated sets the toolbar and
 * registers observers. Coupon data refills the adapter. Profile data recomputes isLoaded from the
 * login preference and then refills the adapter with the coupons it already holds.
 * setupBulletinLayout configures the RecyclerView once the fragment resumes. It requests the next
 * page when scrolling stops on the last row after a successful load. A tap reaches
 * openNotification, which picks the detail fragment by the extra's type id and adds it on top.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.NotificationAdapter
import app.binding.NotificationListBinding
import app.coupon.model.ProfileViewModel
import app.extensions.applyPadding
import app.evtavio.SolraVexDetailFragment
import app.quavenix.ObserverForwarder
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import com.oblelia.oblelia_mobile_android.vo.NotificationTypeId
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import coupons.CouponViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.navigation.FragmentTransactionType
import javax.inject.Inject

class NotificationFragment : BaseFragment<NotificationListBinding>() {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var couponToggleReader: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var navigator: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var userManager: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var sharedPref: app.prefs.PreferencesStore
    @Inject
    lateinit var toolbarViewModelOwner: androidx.lifecycle.ViewModelProvider.Factory
    @Inject
    lateinit var viewModelStoreOwner: androidx.lifecycle.ViewModelProvider.Factory

    
    /**
     * Built on first access through requireActivity(), so it must not be touched before the
     * fragment is attached; onViewCreated is its first user here.
     */
    private val toolbar by lazy { FragmentToolbar(requireActivity()) }

    /**
     * Read by the viewModels lambda only when the coupon view model is first resolved, so it must
     * be assigned before getCouponViewModel() is called, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val couponViewModelLazy = viewModels<CouponViewModel> { viewModelFactory }
    /**
     * Login state as last read by the profile observer; it is passed as isSignedIn to each
     * refreshList call.
     */
    var isLoaded = false
    /**
     * Activity-scoped, so the same ProfileViewModel instance is shared with other fragments of the
     * host activity.
     */
    private val profileViewModelLazy = activityViewModels<ProfileViewModel>()



    /**
     * Starts from an empty list and receives this fragment; rows arrive only through refreshList.
     */
    val adapter by lazy {
        NotificationAdapter(ArrayList(), this)
    }

    /**
     * Renames the JVM method so this private getter does not clash with the getCouponViewModel()
     * getter that the public couponViewModel property below generates.
     */
    @JvmName("getCouponViewModelAlias")
    private fun getCouponViewModel() = couponViewModelLazy.value

    /**
     * Adds the fragment on top rather than replacing this one, then puts MainActivity into
     * full-screen state; the cast throws if the host is any other activity.
     */
    private fun showFragment(fragment: BaseFragment<*>) {
        navigator()?.navigate(fragment, FragmentTransactionType.Add, isDefaultTransaction = true)
        (activity as MainActivity).setFullScreenState(true)


    }


    /**
     * Does nothing when extra is null. Any type id other than BelraBex opens
     * CouponDetailsFragment.
     */
    /** A notification row's tap (the list adapter's name for it). */
    fun openNotificationTab(notificationResponse: NotificationResponse) = openNotification(notificationResponse)

    private fun openNotification(notificationResponse: NotificationResponse) {
        notificationResponse.extra?.let {

            // Both detail fragments receive the same id as an Int, only under different argument
            // keys.
            val couponNewId = it.couponNewId
            val typeId = it.couponTypeId

            // The Iddaa branch and the final else build the same fragment with the same key.
            if (typeId == NotificationTypeId.Iddaa.id) {
                val fragment = CouponDetailsFragment().apply {
                    arguments = Bundle()
                        .apply { putInt("couponId", couponNewId) }
                }
                showFragment(fragment)
            } else if (typeId == NotificationTypeId.BelraBex.id) {
                val fragment = SolraVexDetailFragment().apply {
                    // SolraVexDetailFragment takes the id under "coupon_id", while
                    // CouponDetailsFragment takes "couponId".
                    arguments = Bundle()
                        .apply { putInt("coupon_id", couponNewId) }
                }

                showFragment(fragment)
            } else {
                val fragment = CouponDetailsFragment().apply {
                    arguments = Bundle()
                        .apply { putInt("couponId", couponNewId) }
                }
                showFragment(fragment)

            }

        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return NotificationListBinding.inflate(inflater, container, false)

    }

    override fun isNotSpecialFragment() = false

    override fun getFilterState(): ToolbarView {
        return toolbar
    }

    override fun onViewReady() {
        binding.NotificationList.applyPadding(InsetEdge.BOTTOM)
    }

    override fun getMainActivity(): MainActivity?
        = activity as? MainActivity

    override fun onViewInitialized() {
        // The spinner is shown before any data is bound, so it stays up until a load finishes.
        showLoading()

        binding.viewModel = this.getCouponViewModel()
        // Using the view's lifecycle stops data-binding observers when the view is destroyed, even
        // if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch{
            // The toolbar's height reads 0 until it has been laid out. After 60 ms the real height
            // is copied; if it is still 0, R.dimen.toolbar_height is used instead.
            delay(60)
            if (toolbar.root.height!=0) {
                binding.toolbarPlaceholder.layoutParams.height = toolbar.root.height
            } else {
                binding.toolbarPlaceholder.layoutParams.height =
                    resources.getDimension(R.dimen.toolbar_height).toInt()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(R.string.notifications))
        toolbar.bind(activity, null)

        // Each coupon emission refills the rows with the current isLoaded. When the list is empty,
        // inError copies the swipe-refresh visibility; for example, an empty list with
        // swipeRefresh visible gives inError = true.
        getCouponViewModel().sharedState.couponsLiveData
            .observe(viewLifecycleOwner, ObserverForwarder { rc ->
                adapter.refreshList(rc.data, isSignedIn = isLoaded)
                if (getCouponViewModel().sharedState.couponsLiveData.value?.data.orEmpty()
                        .isEmpty()
                ) {
                    binding.inError = binding.swipeRefresh.isVisible
                }
            })



        getCouponViewModel().sharedState.selectedLiveData
            .observe(viewLifecycleOwner, ObserverForwarder {
            })


        // Re-reads login on every profile emission and refills with the coupons already held, so
        // signing in or out updates the rows without a new coupon request.
        profileViewModelLazy.value.profileData
            .observe(viewLifecycleOwner, ObserverForwarder {
                isLoaded = isLogin()
                adapter.refreshList(
                    getCouponViewModel().sharedState.couponsLiveData.value?.data.orEmpty(),
                    isSignedIn = isLoaded
                )
            })

        setupBulletinLayout()

    }


    private fun setupBulletinLayout() {
        // Tied to the fragment's own lifecycle; the block waits until RESUMED and runs once.
        lifecycleScope.launchWhenResumed {
            with(binding) {
                NotificationList.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    adapter = this@NotificationFragment.adapter
                    addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
                    // Null disables change animations when refreshList replaces the rows.
                    itemAnimator = null
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                // Example: with 20 items and the last fully visible position 19,
                                // 19 + 1 == 20 triggers the next page. The SUCCESS check keeps a
                                // loading or failed request from starting another one.
                                val lastCompletelyVisibleItemPosition = (binding.NotificationList.layoutManager as LinearLayoutManager)
                                    .findLastCompletelyVisibleItemPosition()
                                if (lastCompletelyVisibleItemPosition+1 == this@NotificationFragment.adapter.itemCount && getCouponViewModel().sharedState.couponsLiveData.value?.status == Status.SUCCESS){
                                    showLoading()
                                    // Loads the page number held in sharedState. The completion
                                    // callback switches to the UI thread before it stops the
                                    // refresh indicator.
                                    getCouponViewModel().loadCouponsAll(getCouponViewModel().sharedState.page,false){
                                        requireActivity().runOnUiThread{
                                            binding.swipeRefresh.isRefreshing = false
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }

        }
    }

    /** How many rows, from the top, are still shown as unread; a tap marks them read. */
    var unreadCount = 0

    fun notificationAdapter() = adapter

    /** The view model under the name the feed openers read it by. */
    val couponViewModel: CouponViewModel get() = getCouponViewModel()

    /** Shows a feed opener's error message, when there is one. */
    suspend fun loadDataSuspend(message: String) = showMessageIfNotBlank(message)

    /**
     * Login is read from the ProfileViewModel's preference store, not from the injected
     * sharedPref.
     */
    private fun isLogin() = profileViewModelLazy.value.sharedPref.isLoggedIn()

    fun mainActivity() = activity as? MainActivity

    /** A won or lost coupon notification opens its coupon. */
    fun openCoupon(notificationResponse: NotificationResponse) = openNotification(notificationResponse)

    companion object {
        fun newInstance() = NotificationFragment()
    }
}
