package app.coupon.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.coupons2.CouponCategory
import app.remote.ApiCaller
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponFilterLimit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CouponFilterViewModel(val couponsRepository: ApiCaller, val ioDispatcher: CoroutineDispatcher) : ViewModel() {
    // Tabs state
    private val _tabs = MutableStateFlow<List<EvtaVioCouponFilter>>(emptyList())
    val tabsFlow = _tabs.asStateFlow()
    val couponFilters: MutableStateFlow<List<EvtaVioCouponFilter>> get() = _tabs

    // Selected tab state
    private val _selectedTab = MutableStateFlow<EvtaVioCouponFilter?>(null)
    val selectedTabFlow = _selectedTab.asStateFlow()
    val couponFilter get() = selectedTabFlow

    // Loading state
    private val _filterState = MutableStateFlow(EvtaVioScreenState(false, null))
    val filterStateFlow = _filterState.asStateFlow()
    val filterState: MutableStateFlow<EvtaVioScreenState> get() = _filterState
    val _screenState: MutableStateFlow<EvtaVioScreenState> get() = _filterState

    // Refreshing state
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = _isRefreshing.asStateFlow()
    var isRefreshing: Boolean
        get() = _isRefreshing.value
        set(value) { _isRefreshing.value = value }

    fun setLoading(isLoading: Boolean) {
        // Only isLoading changes; any current errorMessage is carried over.
        _filterState.update { current ->
            current.copy(isLoading = isLoading, errorMessage = current.errorMessage)
        }
    }

    /**
     * Reads queryString as "start_date=A&end_date=B": the first pair gives startDate "A" and the
     * second gives endDate "B". Without "&", both stay empty.
     */
    fun mapLimit(limit: CouponFilterLimit): EvtaVioCouponFilterLimit = limit.toFilterItem()

    private fun CouponFilterLimit.toFilterItem(): EvtaVioCouponFilterLimit {
        var startDate = ""
        var endDate = ""
        if (this.queryString.contains("&")) {
            val args = this.queryString.split("&")
            startDate = args.getOrNull(0) ?.substringAfter("start_date=") ?: ""
            endDate = args.getOrNull(1) ?.substringAfter("end_date=") ?: ""
        }
        return EvtaVioCouponFilterLimit(
            name = this.name,
            start_date = startDate,
            end_date = endDate,
            day = this.queryString.substringAfter("day=", "")
        )
    }

    /** False while the games of chance tab is the selected one. */
    val nonChanceGame = MutableStateFlow(true)
    fun setNonChanceGame(value: Boolean) { nonChanceGame.value = value }

    /** A handled refresh request is cleared with false (the games tab's collector). */
    fun setRefreshRequested(requested: Boolean) { isRefreshing = requested }

    @JvmName("setRefreshingAlias")
    fun setRefreshing(isRefreshing: Boolean) {
        _isRefreshing.value = isRefreshing
    }

    /** Selects the loaded tab at [index] (nothing before the tabs arrive). */
    fun setTabPosition(index: Int) {
        _tabs.value.getOrNull(index)?.tab?.let { selectTab(it) }
    }

    fun selectTab(tab: CouponFilterType) {
        // Becomes null when no loaded tab matches, for example before tabs arrive.
        _selectedTab.value = _tabs.value.firstOrNull { it.tab == tab }
    }

    fun getItemsForTabAndCode(tab: CouponFilterType, state: String?): List<EvtaVioCouponFilterLimit>? {
        val item = tabsFlow.value
            .firstOrNull { it.tab == tab }
        // Only IDDAA in the LongTerms state reads limits from the nested tab whose state matches.
        // Every other case uses the top-level limits.
        val tabs = if (state == CouponCategory.LongTerms.code && tab == CouponFilterType.IDDAA) {
            item?.tabs?.firstOrNull { it.state == state }?.limit
        } else {
            item?.limit
        }
        return tabs
    }

    /**
     * Entries whose tab is null are dropped.
     */
    fun getTabs(): ArrayList<CouponFilterType> = _tabs.value.mapNotNullTo(ArrayList()) { it.tab }

    fun getSortingItems(tab: CouponFilterType): List<EvtaVioCouponFilterSorting>? = _tabs.value.firstOrNull { it.tab == tab }?.sorting


    /** One-shot events for the games screen: a game's redirect link and a request to clear the coupon state. */
    val couponEvent = CouponEvent()

    class CouponEvent {
        val redirectUrl = Effect<String?>()
        val clearCoupon = Effect<Boolean>()
    }

    class Effect<T> {
        val effectFlow = kotlinx.coroutines.flow.MutableSharedFlow<T>(extraBufferCapacity = 1)
    }

    /** Clears the shared coupon state: no tab selected and the filter state back to its start. */
    fun clearCoupon() {
        _selectedTab.value = null
        _filterState.value = EvtaVioScreenState(false, null)
    }

    /** The coupon families' tabs, sortings and date limits load once, when the screen first asks for them. */
    init {
        viewModelScope.launch(ioDispatcher) { collectBets() }
    }
}
