/*
 * Shows a filterable bank list, the user's account in an EFT view, and links to live chat and a
 * web support form. onCreate starts loading banks and invest details through the fragment-scoped
 * payment view model. onViewCreated then wires the toolbar, list and click listeners and observes
 * that model. Each filter state refills the adapter and the free-bank filter, and each IBAN value
 * fills the EFT view. inflateBinding builds the binding by looking up every required child view
 * and throws, naming the first one that is absent.
 */
package app.profile.payment

import app.extensions.MiscUtils
import app.ui.CommentsAndCouponsViewModel
import android.content.Intent
import android.net.Uri
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapters.BankListAdapter
import app.adapters.BankListListener
import binding.IbanBinding
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.ui.support.web2case.Web2CaseWebViewActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.BottomSpacing
import com.oblelia.oblelia_mobile_android.util.EndSpacing
import com.oblelia.oblelia_mobile_android.util.SpacingItemDecoration
import com.oblelia.oblelia_mobile_android.util.StartSpacing
import com.oblelia.oblelia_mobile_android.util.TopSpacing
import com.oblelia.oblelia_mobile_android.util.ViewSide
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankList
import com.oblelia.oblelia_mobile_android.widgets.BankFilterView
import com.oblelia.oblelia_mobile_android.widgets.EFTView
import com.oblelia.oblelia_mobile_android.widgets.FilterClickListener
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import extensions.applyBorder
import app.extensions.setOnDebouncedClickListener
import extensions.disableNestedScrolling
import livechat.LiveChatUser
import tabs.navigation.FragmentTransactionType
import login.viewmodel.LoginViewModel
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.views.ViewLookup
import app.actions.BankPaymentViewModel

class IbanFragment : BaseFragment<IbanBinding>(), CommentsAndCouponsViewModel, FilterClickListener, BankListListener, ToolbarHost {

    /**
     * Both lateinit fields must be assigned before use: viewModelFactory before onCreate's first
     * payment view-model access, and userManager before onViewCreated.
     */
    lateinit var userManager: UserManager
    override fun onRefreshState() {
    }
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which needs an attached context; getFilterState returns this same
     * instance.
     */
    val fragmentToolbar: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }

    override fun getFilterState(): ToolbarView = fragmentToolbar


    /**
     * Scoped to this fragment. The factory lambda is read only when the model is first created,
     * which happens in onCreate.
     */
    private val withdrawViewModel by viewModels<BankPaymentViewModel> {
        viewModelFactory
    }


    /**
     * Scoped to the activity, so fragments of the same activity that request this type share one
     * instance.
     */
    val profileViewModel by activityViewModels<LoginViewModel> {
        viewModelFactory
    }

    /**
     * Lazy, so the adapter, which takes this fragment as its listener, is created on first use in
     * onViewCreated.
     */
    private val adapter by lazy { BankListAdapter(this) }

    /**
     * On the JVM this is named getWithdrawViewModelAlias; it returns the same instance as the
     * viewModel property.
     */
    @JvmName("getWithdrawViewModelAlias")
    fun getWithdrawViewModel(): BankPaymentViewModel = withdrawViewModel
    /** The payment view model under the name the bank filter's compare button uses. */
    val viewModel: BankPaymentViewModel get() = withdrawViewModel


    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests start in onCreate, once per fragment instance, and not again each time the view
        // is recreated.
        getWithdrawViewModel().fetchBanks()
        getWithdrawViewModel().fetchInvestDetailInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentToolbar.setTitle(getString(R.string.money_withdraw_page_change_iban))
        fragmentToolbar.setActionIcon(ContextCompat.getDrawable(fragmentToolbar.context, R.drawable.ic_oblelia_support_24))
        fragmentToolbar.setSecondaryActionIcon(ContextCompat.getDrawable(fragmentToolbar.context, R.drawable.ic_arrow_back))
        // The fragment receives the toolbar's actions, and the toolbar is bound to the hosting
        // activity.
        fragmentToolbar.listener = this
        fragmentToolbar.hostActivity = requireActivity()


        binding.recyclerView.apply {
            disableNestedScrolling()
            layoutManager = LinearLayoutManager(context)
            adapter = this@IbanFragment.adapter

            // Gives each item a small top gap and a large bottom gap, with no start or end
            // spacing.
            addItemDecoration(
                SpacingItemDecoration(
                    StartSpacing(0),
                    TopSpacing(resources.getDimension(R.dimen.space_sm).toInt(), true),
                    EndSpacing(0),
                    BottomSpacing(resources.getDimension(R.dimen.space_lg).toInt()),
                    1
                )
            )
        }

        // Both support links use a 1000 ms debounce on clicks.
        binding.sysaVia.setOnDebouncedClickListener(1000L) {
            openSysaVia()
        }

        binding.writeUs.setOnDebouncedClickListener(1000L) {
            openWeb2Case()
        }

        binding.bankFilterView.setClickListener(this)

        // Without a user, the EFT view gets neither a user id nor this fragment as its state
        // listener.
        userManager.user?.let { userData ->
            binding.eftView.setUserId(userData.id.toString())
            binding.eftView.setStateChangeListener(this)
        }

        // The spinner stays until the first filter state arrives. That state hides it even when it
        // carries no data.
        showLoading()

        getWithdrawViewModel().filterState.observe(viewLifecycleOwner) {
            hideLoading()
            it.data?.let { state ->
                adapter.bankLists.clear()
                adapter.bankLists.addAll(state.filteredBanksList)
                adapter.notifyDataSetChanged()
                // A null free-bank list is passed as empty.
                binding.bankFilterView.setFreeBanks(state.freeBanksList.orEmpty())
            }
        }

        getWithdrawViewModel().ibanLiveData.observe(viewLifecycleOwner) {
            // An IBAN value without data leaves the EFT view unchanged.
            it.data?.let { account -> binding.eftView.setAccount(account.bankName, account.iban) }
        }
    }

    fun applyFilter(filter: BankFilterView.FilterType) {
        getWithdrawViewModel().filterBanksByType(filter)
    }

    fun openBankDetail(bankItem: BankList) {
        // The detail screen receives the bank as a Parcelable under the key bankDetail, through a
        // Replace transaction.
        getNavigationManager()?.commitFragmentTransition(
            BankDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bankDetail",bankItem)
                }
            },
            FragmentTransactionType.Replace,
            true
        )
    }


    override fun getMainActivity(): MainActivity {
        // Requires a MainActivity host; a missing or different host makes this cast throw.
        return activity as MainActivity
    }

    override fun openWeb2Case() {
        getMainActivity().startActivity(Intent(getMainActivity(), Web2CaseWebViewActivity::class.java))
    }

    override fun openSysaVia() {
        // Reads the latest profile from the activity-scoped login view model. If no resource or
        // data is stored, liveChatUser is null and is passed on as null. Missing first or last
        // names become empty strings.
        val userData = (profileViewModel.resultMessageView.value as Resource<*>?)?.data as MyProfileData?
        val liveChatUser = userData?.let { data ->
            LiveChatUser(
                data.getFirstName() ?: "",
                data.getLastName() ?: "",
                data.getNumber().toString(),
                data.getEmail()
            )
        }
        // Nothing is launched while the fragment has no context.
        context?.let { SysaViaActivity.launch(it, liveChatUser) }
    }


    /** Calls the bank's phone banking line. */
    fun callPhoneBank(phone: String) {
        MiscUtils.openDial(phone, requireContext())
    }

    /** Opens the bank's payment page (its app or web page) that the deposit goes through. */
    fun openDeepLink(link: Uri) {
        // If no app handles the URI, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, link))
    }

    override fun onViewReady() {
        // Adds a bottom border to the write-us link once the view is ready.
        binding.writeUs.applyBorder(ViewSide.BOTTOM)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): IbanBinding {
        val view = inflater.inflate(2131558563, container, false)
        // id is updated before each lookup, so it always holds the view being searched for, and
        // the exception below names the first one missing.
        var id = 2131361836
        val bankFilterView = ViewLookup.findChildViewById(2131361836, view) as BankFilterView?
        if (bankFilterView != null) {
            id = 2131361948
            val eftView = ViewLookup.findChildViewById(2131361948, view) as EFTView?
            if (eftView != null) {
                id = 2131362025
                val titleText = ViewLookup.findChildViewById(2131362025, view) as ObleliaTextView?
                if (titleText != null) {
                    // The root itself must be a NestedScrollView; it is passed both as the binding
                    // root and as the scroll view.
                    val scrollView = view as NestedScrollView
                    id = 2131363377
                    val sysaVia = ViewLookup.findChildViewById(2131363377, view) as ObleliaTextView?
                    if (sysaVia != null) {
                        id = 2131363691
                        val contentLayout = ViewLookup.findChildViewById(2131363691, view) as LinearLayout?
                        if (contentLayout != null) {
                            id = 2131363865
                            val recyclerView = ViewLookup.findChildViewById(2131363865, view) as RecyclerView?
                            if (recyclerView != null) {
                                id = 2131364719
                                val writeUs = ViewLookup.findChildViewById(2131364719, view) as ObleliaTextView?
                                if (writeUs != null) {
                                    return IbanBinding(
                                        scrollView,
                                        bankFilterView,
                                        eftView,
                                        titleText,
                                        scrollView,
                                        sysaVia,
                                        contentLayout,
                                        recyclerView,
                                        writeUs
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the stored id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
