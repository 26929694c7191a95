/*
 * Shows the tickets of one lottery. The id comes from the fragment arguments, the list is a
 * RecyclerView fed by LotteryTicketAdapter, and a LotteriesViewModel is resolved lazily through
 * ViewModelLazyDelegate with its factory taken from LotteryFragmentProvider. onViewCreated wires
 * the toolbar, the list and its divider, observes the view model's countLiveData, then writes the
 * lottery id into selectionTrigger. viewModelFactory must be assigned before onViewCreated first
 * reads viewModelLazy.value, because the provider reads that lateinit field. The binding is built
 * by hand in inflateBinding, which throws if a required view is absent.
 */
package app.coupons

import viewmodels.ViewModelLazyDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LotteryListBinding
import app.blockedusers.ObserverAdapter
import app.fragments.ProviderAccessor
import app.lottery.LotteryTicketAdapter
import app.lottery2.LotteriesViewModel
import app.blockedusers.ViewModelOwnerSupplier
import app.ui.ContextBoundWidget
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.my_bets.lottery.LotteryView
import androidx.core.content.ContextCompat
import app.views.ViewLookup

class LotteryFragment : BaseFragment<LotteryListBinding>(), ToolbarHost {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModelFactoryProvider = LotteryFragmentProvider(this, 0)
    private val ownerAccessor = ProviderAccessor(this, 23)
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderAccessor(ownerAccessor, 24))
    val viewModelLazy = ViewModelLazyDelegate(
        LotteriesViewModel::class,
        ViewModelOwnerSupplier(ownerLazy, 10),
        viewModelFactoryProvider,
        ViewModelOwnerSupplier(ownerLazy, 11)
    )
    var lotteryId: Int = -1
    val adapter by lazy { LotteryTicketAdapter() }

    /**
     * Created on first access through the provider, which calls requireContext, so it must not be
     * touched before the fragment is attached.
     */
    val toolbar: FragmentToolbar by lazy {
        LotteryFragmentProvider(this, 1).invoke() as FragmentToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when there are no arguments or no lottery_id key, and that value is
        // later sent to selectionTrigger unchanged.
        this.lotteryId = getArguments()?.getInt("lottery_id", -1) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.toolbar.setTitle(getString(R.string.lottery_tickets))
        val hostActivity = getActivity()
        // Toolbar events come back to this fragment through its ToolbarHost methods.
        this.toolbar.listener = this
        this.toolbar.activity = hostActivity

        binding2.ticketList.layoutManager = LinearLayoutManager(context)
        binding2.ticketList.adapter = this.adapter
        val fragmentContext = this.requireContext()
        val dividerItemDecoration = ContextBoundWidget(fragmentContext)
        val drawable = ContextCompat.getDrawable(fragmentContext, R.drawable.separator_horizontal_full_width)

        dividerItemDecoration.divider = drawable!!
        binding2.ticketList.addItemDecoration(dividerItemDecoration)
        (this.viewModelLazy.value as LotteriesViewModel)
            .countLiveData
            .observe(this.getViewLifecycleOwner(), ObserverAdapter(this, 13))
        (this.viewModelLazy.value as LotteriesViewModel).selectionTrigger.value = this.lotteryId
    }


    override fun getMainActivity(): MainActivity {
        return getActivity() as MainActivity
    }


    override fun onToolbarAction() {
    }


    override fun onToolbarClose() {
    }

    override fun onToolbarSearch() {
    }


    override fun getRecyclerViews(): List<RecyclerView> {
        return listOf(binding2.ticketList)
    }


    /**
     * Because this is non-null, TabNavigator.updateToolbarFragment hides the shared toolbar's
     * default container and places this toolbar's view in its content frame instead.
     */
    override fun getFilterState(): ToolbarView {
        return this.toolbar
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LotteryListBinding {
        val v = inflater.inflate(R.layout.lottery_list, container, false)
        // Holds the id named in the error: the lottery view at first, switched to the ticket list
        // once the lottery view has been found.
        var missingId = R.id.lottery
        val lottery = ViewLookup.findChildView(R.id.lottery, v) as LotteryView?
        if (lottery != null) {
            // The root of lottery_list is cast to FrameLayout, so a different root type would
            // throw ClassCastException.
            val layout = v as FrameLayout
            val ticketList = ViewLookup.findChildView(R.id.ticket_list, v) as RecyclerView?
            if (ticketList != null) {
                return LotteryListBinding(layout, lottery, ticketList)
            }
            missingId = R.id.ticket_list
        }
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
