/*
 * Runs a four-column pick screen where one loaded event list is bound to four RecyclerViews
 * (columns A to D), each with its own adapter, and only the selected tab's column is shown. A
 * selection change flows into recalculateKolons, which recounts the active column's combinations.
 * updateAmount then sums all four columns, multiplies by the multiplier and the configured price,
 * and checks the configured limits, rolling the counts back from the kolonsMap snapshot when they
 * are exceeded. The view model's LiveData carries the load, save and play requests and their
 * results. Saving and playing both need a logged-in user and go through a dialog whose static
 * Runnable pushes the request, and a successful play resets every column.
 */
package app.belrabex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.toEventModels
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.belrabex.EventsModel
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexPlayItem
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexPlayRequest
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexResult
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexSaveRequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject
import app.analytics.sendCustomEvent
import app.extensions.applyPadding
import app.extensions.setOnDebouncedClickListener
import app.jalvedor.JalveDorViewModel
import app.belrabex.adapter.BelrabexEventsAdapter
import app.belrabex.viewmodel.BelrabexResultsViewModel
import tabs.navigation.TabNavigator
import app.binding.BelrabexPlayBinding
import app.listeners.MultiplierChangeListener
import app.listeners.PlayNowClickListener
import app.listeners.BulletinEventListener

/**
 * Implements several listener interfaces so that the tabs, the multiplier view, the play buttons,
 * the empty state and the coupon dialog all call back into this one fragment, which holds all
 * selection and count state.
 */
class BelrabexPlayFragment(
) : BaseFragment<BelrabexPlayBinding>(), TabLayout.OnTabSelectedListener, MultiplierChangeListener,
    PlayNowClickListener, CouponListenerHolder, BulletinEventListener {

    /**
     * Static entry points that forward to the given instance, so callers holding only a fragment
     * reference can reset or clear columns.
     */
    companion object {
        fun newInstance() = BelrabexPlayFragment()
        fun resetKolons(fragment: BelrabexPlayFragment) = fragment.resetKolons()
        fun onClearClicked(fragment: BelrabexPlayFragment, view: android.view.View) = fragment.onClearClicked()
    }

    /**
     * Position of the selected tab, 0 to 3 for columns A to D. It chooses which column
     * recalculateKolons recounts and which list updateTabs shows, and as a fragment field it
     * outlives a recreated view.
     */
    private var lastActiveTab = 0
    /**
     * Set when login is requested and passed to every adapter on the next successful load, then
     * cleared, so only the first load after a login request receives true.
     */
    private var isSavedState = false
    /**
     * Last accepted total of count × multiplier × price, compared against maxAmount in playNow.
     */
    private var kolonAmount = 0.0
    /**
     * Sum of the four per-column counts, recomputed by updateAmount.
     */
    private var kolonNumber = 0
    /**
     * Per-column combination counts, each the product of selectCount over the column's events, or
     * 0 when any event has no pick. Only the active column is recounted at a time, and the others
     * keep their last value.
     */
    private var kolonNumberA = 0
    private var kolonNumberB = 0
    private var kolonNumberC = 0
    private var kolonNumberD = 0

    /**
     * Tab titles read from resources in onViewCreated. updateTabs reads them, so calling it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var columnA: String
    private lateinit var columnB: String
    private lateinit var columnC: String
    private lateinit var columnD: String

    /**
     * Built in playNow and sent later through the confirmation dialog's Runnable, so it holds the
     * selections as they were when Play was tapped.
     */
    private var belraBexPlayRequest: BelraBexPlayRequest? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navManager: TabNavigator

    @Inject
    lateinit var userManager: UserManager

    /**
     * Fragment-scoped view model holding the load, save and play LiveData. mainViewModel is scoped
     * to the activity instead.
     */
    val viewModel: BelrabexResultsViewModel by viewModels { viewModelFactory }
    val mainViewModel: JalveDorViewModel by activityViewModels { viewModelFactory }

    /**
     * Multiplier last accepted by updateAmount. It starts at 1 and is restored from kolonsMap when
     * a change is rejected.
     */
    private var multiplierValue = 1
    /**
     * Filled by the save dialog through setCouponName and read by pushSaveRequest.
     */
    private var couponName = ""

    private val tabs by lazy { BelrabexTabsCustomView() }

    /**
     * One adapter per column, each given this fragment as its listener. Each receives its own
     * toEventModels result in onResultLoaded, and selections are read back from its events.
     */
    val adapterKolonA: BelrabexEventsAdapter by lazy { BelrabexEventsAdapter(this) }
    val adapterKolonB: BelrabexEventsAdapter by lazy { BelrabexEventsAdapter(this) }
    val adapterKolonC: BelrabexEventsAdapter by lazy { BelrabexEventsAdapter(this) }
    val adapterKolonD: BelrabexEventsAdapter by lazy { BelrabexEventsAdapter(this) }

    /**
     * Snapshot of the last accepted state under the keys "A" to "D", "Amount", "Kolons" and
     * "Multiplier", which updateAmount restores from when limits are exceeded. A key missing from
     * the map leaves the current value unchanged. "Multiplier" is written only by
     * onMultiplierChanged.
     */
    private val kolonsMap = mutableMapOf<String, Number>()

    /**
     * With isBulletin true it logs the go-to-bulletin click and opens the bulletin, otherwise it
     * logs the popular-coupons click and opens the social coupons tab. Both branches cast activity
     * to MainActivity, which throws ClassCastException under any other host.
     */
    override fun onEmptyStateAction(isBulletin: Boolean) {
        if (isBulletin) {
            requireContext().sendCustomEvent(
                listOf(
                    AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.SPOR_TOTO, AnalyticsLabel.SPOR_TOTO_PLAY,
                    AnalyticsLabel.EMPTY_STATE
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_GO_TO_BULLETIN
            )
            (activity as MainActivity).openBulletinDeepLink()
        } else {
            requireContext().sendCustomEvent(
                listOf(
                    AnalyticsLabel.LISTING_PAGE,
                    AnalyticsLabel.SPOR_TOTO, AnalyticsLabel.SPOR_TOTO_PLAY,
                    AnalyticsLabel.EMPTY_STATE
                ),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_POPULAR_COUPONS
            )
            (activity as MainActivity).openSocialCouponsTab()
        }
    }

    /**
     * Positions map to columns A to D in the order the tabs were added in onViewCreated.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        lastActiveTab = tab.position
        when (lastActiveTab) {
            0 -> sendShowTabsEvent(AnalyticsLabel.LABEL_KOLON_A)
            1 -> sendShowTabsEvent(AnalyticsLabel.LABEL_KOLON_B)
            2 -> sendShowTabsEvent(AnalyticsLabel.LABEL_KOLON_C)
            3 -> sendShowTabsEvent(AnalyticsLabel.LABEL_KOLON_D)
        }
        updateTabs(lastActiveTab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * The tabs are added and the remembered tab is selected before addOnTabSelectedListener, so
     * that selection neither logs a tab event nor calls updateTabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        columnA = getString(R.string.belrabex_column_a)
        columnB = getString(R.string.belrabex_column_b)
        columnC = getString(R.string.belrabex_column_c)
        columnD = getString(R.string.belrabex_column_d)

        // Starts hidden, and updateAmount slides it in once the total count is above zero.
        binding.clfooter.visibility = View.GONE

        binding.tabLayout.run {
            var tab = newTab()
            tab.text = columnA

            addTab(tab)
            tab = newTab()
            tab.text = columnB

            addTab(tab)
            tab = newTab()
            tab.text = columnC

            addTab(tab)
            tab = newTab()
            tab.text = columnD
            addTab(tab)
            getTabAt(lastActiveTab)?.select()
            addOnTabSelectedListener(this@BelrabexPlayFragment)
        }

        // Fills the active column with popular picks.
        binding.tvRandom.setOnClickListener {
            onPopularClicked()
        }

        binding.btnClear.setOnDebouncedClickListener(500L) {
            onClearClicked()
        }

        // The observers are registered before loadTrigger is set, so the loading and result states
        // of the first load reach them. All three are bound to the view lifecycle.
        viewModel.belrabexResult.observe(viewLifecycleOwner, Observer(::onResultLoaded))
        viewModel.saveResponse.observe(viewLifecycleOwner, Observer(::onSaveResult))
        viewModel.playResponse.observe(viewLifecycleOwner, Observer(::onPlayResult))

        binding.emptyState.setActionListener(this)
        binding.multiplierSelectionView.multiplierChangeListener = this

        binding.playNowButtons.setClickListener(this)

        viewModel.loadTrigger.value = true

        hideFooter()
    }

    override fun onViewReady() {
        binding.run {
            rvActiveProgramKolonA.applyPadding(InsetEdge.BOTTOM)
            rvActiveProgramKolonB.applyPadding(InsetEdge.BOTTOM)
            rvActiveProgramKolonC.applyPadding(InsetEdge.BOTTOM)
            rvActiveProgramKolonD.applyPadding(InsetEdge.BOTTOM)
            playNowButtons.applyPadding(InsetEdge.BOTTOM)
        }
    }

    /**
     * Only SUCCESS acts, clearing every column and showing multiplier 1. Other statuses do nothing
     * here.
     */
    private fun onPlayResult(model: Resource<*>) {
        when (model.status) {
            Status.SUCCESS -> resetKolons()
            else -> {
            }
        }
    }

    private fun resendPlayRequest() {
        viewModel.playRequest.value = belraBexPlayRequest
    }

    private fun onSaveResult(model: Resource<*>?) {
    }

    /**
     * Logs a tab-view event with the column's label, called from onTabSelected.
     */
    private fun sendShowTabsEvent(label: AnalyticsLabel) {
        requireContext().sendCustomEvent(
            listOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_SPOR_TOTO, AnalyticsLabel.SPOR_TOTO_PLAY
            ),
            AnalyticsLabel.EVENT_SHOW_TABS,
            label
        )
    }

    /**
     * Converts each column's events into numbered picks and keeps a column only when every event
     * has a pick, which shows as the converted list being as long as the events. Example: with 5
     * events and column B's third event unpicked, toPlayItems returns 2 items, 2 ≠ 5, so B is
     * skipped. A column with no events gives 0 = 0 and is added as an empty list. The cast needs
     * each events list to be a MutableList at runtime, or it throws ClassCastException.
     */
    private fun buildSelectionLists(): ArrayList<List<BelraBexPlayItem>> {
        val lists = ArrayList<List<BelraBexPlayItem>>()
        val kolonAItems = (adapterKolonA.events as MutableList<EventsModel>).toPlayItems()
        val kolonBItems = (adapterKolonB.events as MutableList<EventsModel>).toPlayItems()
        val kolonCItems = (adapterKolonC.events as MutableList<EventsModel>).toPlayItems()
        val kolonDItems = (adapterKolonD.events as MutableList<EventsModel>).toPlayItems()

        if (kolonAItems.size == adapterKolonA.events.size) {
            lists.add(kolonAItems)
        }
        if (kolonBItems.size == adapterKolonB.events.size) {
            lists.add(kolonBItems)
        }
        if (kolonCItems.size == adapterKolonC.events.size) {
            lists.add(kolonCItems)
        }
        if (kolonDItems.size == adapterKolonD.events.size) {
            lists.add(kolonDItems)
        }

        return lists
    }

    // An event without a selection ("---") empties the list, so an incomplete column is left out
    private fun List<EventsModel>.toPlayItems(): ArrayList<BelraBexPlayItem> {
        val items = ArrayList<BelraBexPlayItem>()
        // Numbers are 1-based positions. Clearing drops only the items collected so far, so events
        // after the blank one are still added. With 5 events and the third blank the result holds
        // items 4 and 5 only, which the size check in buildSelectionLists rejects.
        forEachIndexed { index, event ->
            if (event.selectedOddsText() != "---") {
                items.add(BelraBexPlayItem(index + 1, event.selectedOddsText()))
            } else {
                items.clear()
            }
        }
        return items
    }

    /**
     * For each odd in list order, appends its name when it is selected or a dash when it is not.
     * With odds X, Y, Z and Y selected the result is -Y-, and with X and Y selected it is XY-.
     * Three odds with none selected give ---, the value toPlayItems treats as no pick.
     */
    private fun EventsModel.selectedOddsText(): String {
        var text = ""
        for (odd in oddList) {
            if (odd.isSelected) {
                text += odd.name
                continue
            }
            text = "$text-"
        }
        return text
    }

    /**
     * Sets isSavedState so the next successful load passes true to the adapters.
     */
    private fun onLoginRequested() {
        (activity as MainActivity).showLoginPage()
        isSavedState = true
    }

    /**
     * The visibility set first is overridden when recalculateKolons reaches updateTabs, which
     * picks between the clear button and the random text from the new count. Only the active tab's
     * adapter is cleared, and only that column is recounted.
     */
    fun onClearClicked() {
        setRandomVisible(false)
        when (lastActiveTab) {
            0 -> adapterKolonA.clearSelection()
            1 -> adapterKolonB.clearSelection()
            2 -> adapterKolonC.clearSelection()
            3 -> adapterKolonD.clearSelection()
        }
        recalculateKolons()
    }

    /**
     * Logs the click, fills the active column with popular picks and recounts it. When every event
     * got selectCount 1 the column's count becomes 1, so updateTabs then shows the clear button.
     */
    private fun onPopularClicked() {
        setRandomVisible(true)
        requireContext().sendCustomEvent(
            listOf(
                AnalyticsLabel.CATEGORY_LISTING_PAGE,
                AnalyticsLabel.CATEGORY_SPOR_TOTO, AnalyticsLabel.SPOR_TOTO_PLAY,
            ),
            AnalyticsLabel.EVENT_CLICKED_POPULAR,
            AnalyticsLabel.LABEL_EMPTY
        )

        when (lastActiveTab) {
            0 -> {
                this.context?.sendCustomEvent(
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.SPOR_TOTO
                    ),
                    AnalyticsLabel.ACTION_CLICKED_POPULAR,
                    AnalyticsLabel.LABEL_KOLON_A
                )
                selectMostPopular(adapterKolonA)
            }
            1 -> {
                this.context?.sendCustomEvent(
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.SPOR_TOTO
                    ),
                    AnalyticsLabel.ACTION_CLICKED_POPULAR,
                    AnalyticsLabel.LABEL_KOLON_B
                )
                selectMostPopular(adapterKolonB)
            }
            2 -> {
                this.context?.sendCustomEvent(
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.SPOR_TOTO
                    ),
                    AnalyticsLabel.ACTION_CLICKED_POPULAR,
                    AnalyticsLabel.LABEL_KOLON_C
                )
                selectMostPopular(adapterKolonC)
            }
            3 -> {
                this.context?.sendCustomEvent(
                    listOf(
                        AnalyticsLabel.CATEGORY_CHECKOUT,
                        AnalyticsLabel.SPOR_TOTO
                    ),
                    AnalyticsLabel.ACTION_CLICKED_POPULAR,
                    AnalyticsLabel.LABEL_KOLON_D
                )
                selectMostPopular(adapterKolonD)
            }
        }

        recalculateKolons()
    }

    /**
     * Clears the column first, then checks the limits against the total with one more column at
     * the current multiplier. Example: kolonNumber 4, multiplierValue 2 and kolonPrice 1.5 give 5
     * × 2 × 1.5 = 15 against maxAmount, and 5 against maxKolonCount. The check runs only when both
     * limits are set, and on failure the method returns with the column already cleared.
     */
    private fun selectMostPopular(eventsAdapter: BelrabexEventsAdapter) {
        eventsAdapter.clearSelection()

        val totalCost = (kolonNumber + 1) * multiplierValue * (JalveDorDefaults.instance.kolonPrice?.toFloat() ?: 1f)
        val totalColumns = kolonNumber + 1

        JalveDorDefaults.instance.maxKolonCount?.let { maxColumns ->
            JalveDorDefaults.instance.maxAmount?.let { maxCost ->
                if (totalColumns > maxColumns.toInt() || totalCost > maxCost.toFloat()) {
                    showMaxLimitMessage()
                    return
                }
            }
        }

        // Each event gets the odd whose name matches mostPopular, or failing that a random entry
        // of mostPopularOdds matched by name. selectCount is set to 1 for every event whether or
        // not a match was found, so recalculateKolons counts one combination per event.
        for (eventsModel in eventsAdapter.events) {
            if (eventsModel.mostPopular != null) {
                val selected = eventsModel.oddList.firstOrNull { odd -> eventsModel.mostPopular!!.name == odd.name }
                selected?.isSelected = true
            } else {
                if (eventsModel.mostPopularOdds?.isNotEmpty() == true) {
                    val popularOdd = eventsModel.mostPopularOdds!!.random()
                    val selected = eventsModel.oddList.firstOrNull { odd -> popularOdd.name == odd.name }
                    selected?.isSelected = true
                }
            }
            eventsModel.selectCount = 1
        }
        // Full refresh, since every row may have changed.
        eventsAdapter.notifyDataSetChanged()
    }

    /**
     * true shows the random text and hides the clear button, and false does the reverse.
     */
    private fun setRandomVisible(value: Boolean) {
        if (!value) {
            binding.btnClear.visibility = View.VISIBLE
            binding.tvRandom.visibility = View.GONE
        } else {
            binding.btnClear.visibility = View.GONE
            binding.tvRandom.visibility = View.VISIBLE
        }
    }

    /**
     * The clear/random toggle follows the current column's count. Every tab then gets a new custom
     * view whose fourth argument says whether its column's count is above zero. The current tab is
     * rebuilt with false instead of true as the third argument, making it the only tab with that
     * flag false.
     */
    private fun updateTabs(currentPage: Int) {
        binding.run {
            setRandomVisible(
                when (currentPage) {
                    0 -> kolonNumberA <= 0
                    1 -> kolonNumberB <= 0
                    2 -> kolonNumberC <= 0
                    3 -> kolonNumberD <= 0
                    else -> kolonNumberA <= 0
                }
            )
            val tabCount = binding.tabLayout.tabCount
            for (tabPos in 0 until tabCount) {
                val tab = binding.tabLayout.getTabAt(tabPos)
                tab?.customView = null
                tab?.let {
                    tabs.createCustomView(
                        tabLayout.context,
                        when (tabPos) {
                            0 -> columnA
                            1 -> columnB
                            2 -> columnC
                            3 -> columnD
                            else -> columnA
                        },
                        true,
                        when (tabPos) {
                            0 -> kolonNumberA > 0
                            1 -> kolonNumberB > 0
                            2 -> kolonNumberC > 0
                            3 -> kolonNumberD > 0
                            else -> kolonNumberA > 0
                        },
                        false
                    ).let { customView ->
                        it.setCustomView(customView)
                    }
                }
            }

            val tab = tabLayout.getTabAt(currentPage)
            tab?.customView = null
            tab?.let {
                tabs.createCustomView(
                    tabLayout.context,
                    when (currentPage) {
                        0 -> columnA
                        1 -> columnB
                        2 -> columnC
                        3 -> columnD
                        else -> columnA
                    },
                    false,
                    when (currentPage) {
                        0 -> kolonNumberA > 0
                        1 -> kolonNumberB > 0
                        2 -> kolonNumberC > 0
                        3 -> kolonNumberD > 0
                        else -> kolonNumberA > 0
                    },
                    false
                ).let { customView ->
                    it.setCustomView(customView)
                }
            }

            // Hides all four lists and shows only the one for currentPage, so a value outside 0 to
            // 3 leaves them all hidden, while the when branches above fall back to column A.
            binding.run {
                rvActiveProgramKolonA.visibility = View.GONE
                rvActiveProgramKolonB.visibility = View.GONE
                rvActiveProgramKolonC.visibility = View.GONE
                rvActiveProgramKolonD.visibility = View.GONE
                when (currentPage) {
                    0 -> rvActiveProgramKolonA.visibility = View.VISIBLE
                    1 -> rvActiveProgramKolonB.visibility = View.VISIBLE
                    2 -> rvActiveProgramKolonC.visibility = View.VISIBLE
                    3 -> rvActiveProgramKolonD.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears every column, zeroes all four counts and shows multiplier 1, then recounts only the
     * active column and selects tab 0.
     */
    fun resetKolons() {
        listOf(
            adapterKolonA,
            adapterKolonB,
            adapterKolonC,
            adapterKolonD,
        ).forEach {
            it.clearSelection()
        }

        kolonNumberA = 0
        kolonNumberB = 0
        kolonNumberC = 0
        kolonNumberD = 0

        binding.multiplierSelectionView.setMultiplierValue("1")
        recalculateKolons()
        // If another tab was active, selecting tab 0 calls onTabSelected, which logs and redraws
        // the tabs. If tab 0 was already selected, TabLayout reports a reselect instead, which
        // does nothing here.
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * Posts the stored play request, and the confirmation dialog runs this through the Runnable
     * set in playNow.
     */
    private fun pushPlayRequest() {
        viewModel.playRequest.value = belraBexPlayRequest
    }

    /**
     * SUCCESS shows the end date, binds all four columns to the loaded events and reveals the
     * content. ERROR shows the empty state and hides the content. LOADING shows the progress
     * indicator.
     */
    private fun onResultLoaded(model: Resource<BelraBexResult>) {
        binding.run {
            when (model.status) {
                Status.SUCCESS -> {
                    hideLoading()

                    // The end date is parsed as yyyy-MM-dd'T'HH:mm. DateFormat.parse reads from
                    // the start of the string, so any trailing text such as seconds is ignored. A
                    // missing or unparsable date leaves the label empty.
                    val dateFormatForPresenting = SimpleDateFormat("dd MMMM yyyy HH:mm", TimeUtils.locale)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", TimeUtils.locale)

                    val date = try {
                        dateFormat.parse(model.data?.endDate ?: "")
                    } catch (e: ParseException) {
                        null
                    }
                    val formattedDate = date?.let { dateFormatForPresenting.format(it) } ?: ""
                    tvEndDate.text = formattedDate

                    // Each adapter gets its own toEventModels result and the saved-state flag, and
                    // the flag is cleared afterwards so only this load sees it. Adapters and
                    // layout managers are reattached on every success.
                    if (model.data?.events != null) {
                        val events = model.data.events
                        adapterKolonA.replaceEvents(events.toEventModels(), isSavedState)
                        rvActiveProgramKolonA.adapter = adapterKolonA
                        rvActiveProgramKolonA.layoutManager = LinearLayoutManager(context)
                        adapterKolonB.replaceEvents(events.toEventModels(), isSavedState)
                        rvActiveProgramKolonB.adapter = adapterKolonB
                        rvActiveProgramKolonB.layoutManager = LinearLayoutManager(context)
                        adapterKolonC.replaceEvents(events.toEventModels(), isSavedState)
                        rvActiveProgramKolonC.adapter = adapterKolonC
                        rvActiveProgramKolonC.layoutManager = LinearLayoutManager(context)
                        adapterKolonD.replaceEvents(events.toEventModels(), isSavedState)
                        rvActiveProgramKolonD.adapter = adapterKolonD
                        rvActiveProgramKolonD.layoutManager = LinearLayoutManager(context)
                        isSavedState = false
                    }

                    emptyState.visibility = View.GONE
                    rlContent.visibility = View.VISIBLE
                    tabLayout.visibility = View.VISIBLE

                    // Redraws the tabs and shows the active column's list now that the adapters
                    // are bound.
                    updateTabs(lastActiveTab)
                }
                Status.ERROR -> {
                    hideLoading()
                    emptyState.visibility = View.VISIBLE
                    emptyState.setContent("", true)

                    rlContent.visibility = View.GONE
                    tabLayout.visibility = View.GONE

                    rvActiveProgramKolonA.visibility = View.GONE
                    clfooter.visibility = View.GONE
                }
                Status.LOADING -> showLoading()
                else -> {
                }
            }
        }
    }

    /**
     * Logs the click, asks a guest to log in, and returns when no column is complete. Otherwise it
     * opens the save dialog. The Runnable and the listener are stored on the dialog class rather
     * than in its arguments, so they are set before show and point at this fragment instance.
     */
    override fun saveCoupon() {
        context?.sendCustomEvent(
            listOf(
                AnalyticsLabel.CATEGORY_CHECKOUT,
                AnalyticsLabel.SPOR_TOTO
            ),
            AnalyticsLabel.ACTION_CLICKED_SAVE_COUPON,
            AnalyticsLabel.LABEL_EMPTY
        )

        val user = userManager.user
        if (user == null) {
            (requireActivity() as MainActivity).showLoginSheet()
            return
        }
        if (buildSelectionLists().isEmpty()) {
            return
        }
        BelrabexSaveCouponDialog.runnable = Runnable { pushSaveRequest() }
        BelrabexSaveCouponDialog.setCouponListener(this)
        val mSaveCouponDialog = BelrabexSaveCouponDialog()
        mSaveCouponDialog.arguments = Bundle()
        mSaveCouponDialog.show(childFragmentManager, "belrabex_save_coupon_modal")
    }

    /**
     * Selections are read again when this runs, not when the dialog opened, together with the
     * couponName set through setCouponName.
     */
    private fun pushSaveRequest() {
        viewModel.saveRequest.value = BelrabexSaveRequest(
            couponName,
            multiplierValue,
            buildSelectionLists()
        )
    }

    override fun setCouponName(couponName: String) {
        this.couponName = couponName
    }

    /**
     * Called by the multiplier view, and the return value tells it whether the new multiplier was
     * accepted. updateAmount is tried with the new value before multiplierValue changes. Example
     * with 8 columns, price 1 and maxAmount 100: multiplier 12 gives 96 and is accepted, while 13
     * gives 104 and is rejected.
     */
    override fun onMultiplierChanged(multiplier: Int): Boolean {
        val updated = updateAmount(multiplier)
        if (updated) {
            // The snapshot gets the accepted multiplier, so a later rollback keeps it.
            kolonsMap["Multiplier"] = multiplier
            multiplierValue = multiplier
        }
        return updated
    }

    /**
     * Recounts only the active column. The count starts at 0, becomes 1 at the first event with
     * picks, then is multiplied by each selectCount, and an event with selectCount 0 resets it to
     * 0 and stops the loop. Examples: selectCounts 1, 2, 3 give 1, 2, 6; selectCounts 2, 0, 3 give
     * 0; no events give 0.
     */
    fun recalculateKolons(): Boolean {
        when (lastActiveTab) {
            0 -> {
                kolonNumberA = 0
                for (event in adapterKolonA.events) {
                    if (event.selectCount != 0) {
                        if (kolonNumberA == 0) {
                            kolonNumberA++
                        }
                        kolonNumberA *= event.selectCount
                    } else {
                        kolonNumberA = 0
                        break
                    }
                }
            }
            1 -> {
                kolonNumberB = 0
                for (event in adapterKolonB.events) {
                    if (event.selectCount != 0) {
                        if (kolonNumberB == 0) {
                            kolonNumberB++
                        }
                        kolonNumberB *= event.selectCount
                    } else {
                        kolonNumberB = 0
                        break
                    }
                }
            }
            2 -> {
                kolonNumberC = 0
                for (event in adapterKolonC.events) {
                    if (event.selectCount != 0) {
                        if (kolonNumberC == 0) {
                            kolonNumberC++
                        }
                        kolonNumberC *= event.selectCount
                    } else {
                        kolonNumberC = 0
                        break
                    }
                }
            }
            3 -> {
                kolonNumberD = 0
                for (event in adapterKolonD.events) {
                    if (event.selectCount != 0) {
                        if (kolonNumberD == 0) {
                            kolonNumberD++
                        }
                        kolonNumberD *= event.selectCount
                    } else {
                        kolonNumberD = 0
                        break
                    }
                }
            }
        }

        updateTabs(lastActiveTab)

        // Uses the stored multiplier. If the limits are exceeded, updateAmount has already
        // restored the counts from the snapshot, so the putAll below writes those restored values
        // back.
        val updated = updateAmount(multiplierValue)

        // This snapshot is the rollback point for the next change.
        kolonsMap.putAll(mapOf(
            Pair("A", kolonNumberA),
            Pair("B", kolonNumberB),
            Pair("C", kolonNumberC),
            Pair("D", kolonNumberD),
            Pair("Amount", kolonAmount),
            Pair("Kolons", kolonNumber)
        ))

        return updated
    }

    /**
     * Sums the four counts and computes amount = count × multiplier × price, converting the price
     * with toInt and using 1 when it is unset. Example: A 6, B 2, multiplier 3, price 2 give 8
     * columns and 48.0. When both limits are set and either is exceeded, it shows the limit
     * dialog, restores from kolonsMap, reselects the static multiplier entry whose text matches
     * the edit text, and returns false without updating the footer or labels.
     */
    private fun updateAmount(mislimantarValue: Int): Boolean {
        binding.run {
            kolonNumber = kolonNumberA + kolonNumberB + kolonNumberC + kolonNumberD
            kolonAmount = (kolonNumber * mislimantarValue) * (JalveDorDefaults.instance.kolonPrice?.toInt() ?: 1).toDouble()
            JalveDorDefaults.instance.maxKolonCount?.let { maxColumns ->
                JalveDorDefaults.instance.maxAmount?.let { maxCost ->
                    if (kolonNumber.toString().toInt() > maxColumns.toInt() || kolonAmount > maxCost.toInt()) {
                        showMaxLimitMessage()
                        // Over the limit: go back to the last accepted values
                        kolonNumberA = kolonsMap["A"]?.toInt() ?: kolonNumberA
                        kolonNumberB = kolonsMap["B"]?.toInt() ?: kolonNumberB
                        kolonNumberC = kolonsMap["C"]?.toInt() ?: kolonNumberC
                        kolonNumberD = kolonsMap["D"]?.toInt() ?: kolonNumberD
                        kolonAmount = kolonsMap["Amount"]?.toDouble() ?: kolonAmount
                        kolonNumber = kolonsMap["Kolons"]?.toInt() ?: kolonNumber
                        multiplierValue = kolonsMap["Multiplier"]?.toInt() ?: multiplierValue
                        binding.multiplierSelectionView.run {
                            val selectedMultiplier = staticMultipliers.find {
                                it.text.toString() == multiplierEditText.text.toString()
                            }
                            selectedMultiplier?.let {
                                setSelected(selectedMultiplier)
                            }
                        }
                        return false
                    }
                }
            }

            // The footer slides up from its own height over 500 ms only when it changes to
            // visible, so repeated updates don't restart the animation. A total of 0 hides it.
            if (kolonNumber > 0) {
                if (clfooter.visibility != View.VISIBLE) {
                    clfooter.visibility = View.VISIBLE
                    TranslateAnimation(
                        0F, 0F, clfooter.height.toFloat(), 0F
                    ).apply {
                        duration = 500
                        clfooter.startAnimation(this)
                    }
                }
            } else {
                hideFooter()
            }

            // playNow later parses this text for its limit check.
            tvKolonCount.text = kolonNumber.toString()
            tvTotalAmount.text = getString(
                R.string.bet_amount_ticket,
                AppUtils.formatTwoDecimals(
                    kolonAmount.toFloat()
                )
            )
        }
        return true
    }

    /**
     * Requires a logged-in user and captures the selections and multiplier into
     * belraBexPlayRequest. It rechecks both limits using the count shown in tvKolonCount, then
     * opens the confirmation dialog with the count and multiplier as string arguments. The parse
     * throws NumberFormatException if the label does not hold an integer.
     */
    override fun playNow() {
        if (userManager.user == null) {
            (requireActivity() as MainActivity).showLoginSheet()
            return
        }
        belraBexPlayRequest = BelraBexPlayRequest(
            multiplierValue,
            buildSelectionLists()
        )

        JalveDorDefaults.instance.maxKolonCount?.let { maxColumns ->
            JalveDorDefaults.instance.maxAmount?.let { maxCost ->
                if (binding.tvKolonCount.text.toString()
                        .toInt() > maxColumns.toInt() || kolonAmount > maxCost.toInt()
                ) {
                    showMaxLimitMessage()
                    return
                }
            }
        }

        // pushPlayRequest reads belraBexPlayRequest when it runs, so a later playNow replaces what
        // a pending dialog would send.
        context?.let {
            val kolonCount = kolonNumber.toString()
            val misliCount = multiplierValue.toString()
            ConfirmationDialog.runnable = Runnable { pushPlayRequest() }
            val confirmationDialog = ConfirmationDialog()
            confirmationDialog.arguments = Bundle().apply {
                putString("kolonNumber", kolonCount)
                putString("misliNumber", misliCount)
            }
            confirmationDialog.show(childFragmentManager, "belrabex_play_confirmation_modal")
        }
    }

    /**
     * The title comes from a resource id and the message from maxLimitMessage, or empty text when
     * that is unset. Nothing is shown without a context.
     */
    private fun showMaxLimitMessage() {
        context?.let {
            val title = getString(2131952075)
            DialogUtils.showMessageDialog(it, title, JalveDorDefaults.instance.maxLimitMessage ?: "")
        }
    }

    /**
     * Acts only when the footer is visible, starting a 300 ms slide down by its height and setting
     * GONE in the same call.
     */
    private fun hideFooter() {
        binding.clfooter.apply {
            if (visibility == View.VISIBLE) {
                TranslateAnimation(
                    0F, 0F, 0F, height.toFloat()
                ).apply {
                    duration = 300
                    startAnimation(this)
                }
                visibility = View.GONE
            }
        }
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    /**
     * Inflated with attachToRoot false, since the FragmentManager attaches a fragment's view
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BelrabexPlayBinding {
        return BelrabexPlayBinding.inflate(inflater, container, false)
    }

    /** The add-coupon button: the columns are played. */
    fun requestAddCoupon() = playNow()
}
