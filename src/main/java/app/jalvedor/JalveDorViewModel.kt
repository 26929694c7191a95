package app.jalvedor

import app.image.AppUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasket
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.util.DateUtils
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalvedorSettings
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.jalvedor.web.JalveDorWebBridge
import app.bulletin2.BulletinRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.fonts.Utf8Decoder
import androidx.lifecycle.switchMap
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.vo.jalvedor.CouponSaveRequest
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorEventServerRequest
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerRequest
import app.remote.ApiContainer
import app.remote.FeedRepository
import app.remote.ProfileRepository
import app.remote.TeamContractRepository

class JalveDorViewModel(
    val couponVerificator: JalveDorWebBridge,
    val gson: Gson,
    val repository: ApiContainer,
    val userRepository: TeamContractRepository,
    @JvmField val profileRepository: ProfileRepository,
    val fireStoreManager: BulletinRepository,
    val feedRepository: FeedRepository,
    val stringResourceProvider: StringResourceProvider
) : ViewModel() {

    /** The API holder and the team/contract repository under the names the slip's requests use. */
    @JvmField val apiContainer: ApiContainer = repository
    @JvmField val teamContractRepository: TeamContractRepository = userRepository

    var hasAddedEvent: Boolean = false
    var couponSourceId: Int = 0
    var isFrozen: Boolean = false

    init {
        // The bridge keeps a reference back to this ViewModel.
        couponVerificator.resultHandler = this
        viewModelScope.launch(Dispatchers.IO) {
            // Collects on IO for as long as viewModelScope lives.
            fireStoreManager.updates.collect { (item, state) ->
                withContext(Dispatchers.Main) { updateBulletinOdd(item, state) }
            }
        }
    }

    val jalveDorEventsLiveData = MutableLiveData<List<JalveDorEvent>>()
    /** A bet was placed (and whether the slip held a long-term event); the coupon lists reload on couponsChanged. */
    @JvmField val betPlaced = MutableLiveData<Boolean>()
    @JvmField val longTermBetPlaced = MutableLiveData<Boolean>()
    @JvmField val shortTermBetPlaced = MutableLiveData<Boolean>()
    @JvmField val couponsChanged = MutableLiveData<Boolean>()
    val events = ArrayList<JalveDorEvent>()
    val basketMultiplierLiveData = MutableLiveData<Int>()
    val basket: JalveDorBasket = JalveDorBasket()
    val removedEventsLiveData = MutableLiveData<List<RemovedEventFromJalveDor>?>()
    val multiplierLiveData = MutableLiveData<Int>()
    val systemsLiveData = MutableLiveData<List<Int>>()
    val marketOddsLiveData = MutableLiveData<Any>()
    val fastCouponLiveData = MediatorLiveData<Resource<JalvedorSettings>>()
    val fastCouponVisible = MutableLiveData<Boolean>(false)
    val couponLiveData = MutableLiveData<Any>()
    val couponResult: MutableLiveData<Any> get() = couponLiveData
    val socialStateLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Resource<*>>()
    val errorLiveData = MutableLiveData<String?>()
    val oddsLiveData = MutableLiveData<Resource<*>>()
    val slipOpenLiveData = MutableLiveData<Boolean>()
    val pendingRemovals = ArrayList<RemovedEventFromJalveDor>()
    val messageLiveData = MutableLiveData<String?>()
    val countLiveData = MutableLiveData<Boolean>()
    val socialCouponLiveData = MutableLiveData<SocialFeedCoupon>()
    val liveEventsLiveData = MutableLiveData<Resource<*>>()
    val selectionLiveData = MutableLiveData<Resource<*>>()

    val eventsCountMapped: LiveData<List<JalveDorEvent>> = jalveDorEventsLiveData.map { it }
    val eventsCountLiveData: LiveData<Int> = jalveDorEventsLiveData.map { it.size }
    /**
     * A null multiplier reads as 1.
     */
    val basketMultiplierMapped = basketMultiplierLiveData.map { it ?: 1 }
    val fastCouponMapped: LiveData<Resource<JalvedorSettings>> = fastCouponLiveData.map { it }
    val removedEventsMapped = removedEventsLiveData.map { it }
    val multiplierMapped = multiplierLiveData.map { it ?: 1 }
    val messageMapped = messageLiveData.map { it }
    val systemsMapped = systemsLiveData.map { it }
    val marketOddsMapped = marketOddsLiveData.map { it }
    /** The player's balance (the answer of refreshBalance), as the account tab and the lottery coupons read it. */
    val slipOpenMapped: LiveData<Resource<Any?>> get() = fee

    /**
     * Dışarıdan gelen bülten verisindeki oran güncellemelerini uygular.
     * State bilgisi varsa selection üzerindeki durumu günceller,
     * yoksa event odds listesi üzerinden güncellemelere devam eder.
     *
     * @param resource Bülten ayıklanmış veri (BulletinItem)
     * @param state Varsa geçerli oran durumu
     */
    private suspend fun updateBulletinOdd(resource: BulletinItem, state: BulletinOddState?) {
        // A frozen slip ignores live odds updates until clearJalveDor resets isFrozen.
        if (isFrozen) return
        // events is changed on the main thread, where this also runs. Any exception during the
        // lookup drops this update.
        val event = try {
            events.firstOrNull { it.eventId == resource.id }
        } catch (e: Exception) {
            return
        } ?: return
        // A bare state change only updates the status. Otherwise the odds are re-read from the
        // item's markets.
        if (state != null) {
            event.state = state
            // LiveData.value must be set on the main thread.
            withContext(Dispatchers.Main) {
                jalveDorEventsLiveData.value = events
        if (events.isEmpty()) statusLiveData.value = STATUS_CLEAR
            }
        } else {
            refreshEventOdds(resource)
        }
    }

    fun addOrRemoveEvent(eventId: Int, marketId: Long, outComeNo: Int, add: Boolean,
                         currentView: RemovedByView, jalveDorEvent: JalveDorEvent, trackEvent: Boolean = true) {
        var jalveDorEvent = jalveDorEvent
        // Any manual add or remove detaches the slip from a social source coupon.
        couponSourceId = 0
        if (add) {
            // Motor sports team names are rewritten with the " - " separator. A null value becomes
            // an empty string first.
            if (jalveDorEvent.eventTypeId == BulletinEventType.motor_sports.eventTypeId) {
                val competitors = (jalveDorEvent.competitionTeams ?: "").substringBefore(" - ")
                jalveDorEvent = jalveDorEvent.copy(competitionTeams = competitors)
            }

            addEvent(eventId, marketId, outComeNo, currentView, jalveDorEvent, true)
            if (trackEvent) {
                val response = fastCouponMapped.value
                // Missing or unloaded settings count as enabled. The fast coupon opens only for
                // the first event on the slip, when its marketMbc is 1.
                val fastCouponEnabled = response?.data?.fastCoupon ?: true

                // Fast kupona ekle bayrağı kapalıysa hiçbir zaman kupon açılmaz
                if (events.size == 1 && events.first().marketMbc == 1 && fastCouponEnabled)
                    fastCouponVisible.value = true
            }
        } else {
            // Only eventId identifies the pick. marketId and outComeNo are reported as passed in.
            val eventToRem = events.firstOrNull { it.eventId == eventId }
            if (eventToRem != null) {
                events.remove(eventToRem)
                jalveDorEventsLiveData.value = events
                publishRemoved(listOf(RemovedEventFromJalveDor(eventId,
                    marketId, outComeNo, currentView)))
            }
            syncBasket()
        }
    }

    fun updateMultiplier(multiplier: Int) {
        // Multiplier changes are ignored until an event has been added. clearJalveDor does not
        // reset hasAddedEvent.
        if (!hasAddedEvent) return
        basket.multiplier = multiplier
        couponVerificator.sendJalveDor(basket)
    }

    fun updateSystems(systems: List<Int>) {
        // Replaces the whole system list rather than merging into it.
        basket.system.clear()
        basket.system.addAll(systems)
        couponVerificator.sendJalveDor(basket)
    }

    fun addSocialCoupon(socialFeedCoupon: SocialFeedCoupon) {
        // A non-empty slip is emptied first, with every old pick reported removed.
        if (events.isEmpty()) {
            addCoupon(socialFeedCoupon, true)
        } else {
            replaceJalveDor(socialFeedCoupon)
            if (events.isEmpty()) { jalveDorEventsLiveData.value = events; syncBasket() }
        }

        socialCouponLiveData.value = socialFeedCoupon
        // Set even when addCoupon rejected the coupon for size or for having no playable events.
        fastCouponVisible.value = true
    }

    private fun replaceJalveDor(socialFeedCoupon: SocialFeedCoupon?) {
        this.pendingRemovals.clear()
        val it = events.iterator()

        while (it.hasNext()) {
            val event = it.next()
            pendingRemovals.add(RemovedEventFromJalveDor(event.eventId, event.marketId,
                event.outComeNo, RemovedByView.None))
            it.remove()

            // Removals are collected and published as one list only after the last event is taken
            // out. The social coupon is then added while pendingRemovals is still non-empty, so
            // addEvent skips its per-event duplicate removal.
            if (!it.hasNext()) {
                publishRemoved(this.pendingRemovals)
                events.clear()
                socialFeedCoupon?.let { addCoupon(it, true) }
                this.pendingRemovals.clear()
                // events was refilled by addCoupon; the iterator must not be used again
                break
            }
        }
    }

    /**
     * Kupona yeni bir event ekler; aynı event daha önce eklenmişse önce çıkarılır.
     * Kupon dolduysa uyarı mesajı gösterilir ve event çıkarılmış olarak bildirilir.
     *
     * @param outComeNo Event için sonuç numarası
     * @param jalveDorEvent Eklenecek JalveDorEvent
     * @param trackEvents true ise sepet senkronize edilir
     */
    fun addEvent(eventId: Int, marketId: Long, outComeNo: Int, removedFrom: RemovedByView, jalveDorEvent: JalveDorEvent, trackEvents: Boolean) {
        hasAddedEvent = true
        // The slip holds at most 20 events. A 21st pick is not added and is reported as removed
        // from the JalveDor view, so observers can unselect it.
        if (events.size < 20) {
            countLiveData.postValue(true)
            // Non-empty only while replaceJalveDor refills an emptied slip, where there is no
            // earlier pick to replace.
            if (pendingRemovals.isEmpty()) {
                // Ayni maci kupona eklemek/degistirmek icin, daha once eklenmisse cikarilir
                val jalveDorEvents = eventsCountMapped.value
                val event = jalveDorEvents?.firstOrNull { it.eventId == eventId }

                // Either branch removes the slip entry with this eventId. This one reports the old
                // market and outcome as removed, so observers deselect the previously chosen odd
                // rather than the new one.
                if (event != null) {
                    removeEvent(event.eventId, event.marketId, event.outComeNo, removedFrom)
                } else {
                    removeEvent(eventId, marketId, outComeNo, removedFrom)
                }
            }

            events.add(jalveDorEvent)
            jalveDorEventsLiveData.value = events

            AppUtils.trackAdjustEvent(JalveDorViewModel::class, AdjustEvents.addOddInCoupon)

            if (trackEvents) syncBasket()
        } else {
            messageLiveData.value = stringResourceProvider.getString(R.string.message_max_event_warning)
            publishRemoved(listOf(RemovedEventFromJalveDor(eventId, marketId, outComeNo, RemovedByView.JalveDor)))
        }
    }

    fun addCoupon(modal: SocialFeedCoupon, isSocial: Boolean) {
        if (modal.playableEvents.isEmpty()) return

        // All or nothing: with 15 events on the slip, a 6-event coupon (21) is rejected whole and
        // only the warning is shown. Events that would replace an existing pick still count here.
        if (events.size + modal.playableEvents.size <= 20) {
            AppUtils.trackAdjustEvent(JalveDorViewModel::class, AdjustEvents.addCouponAndPlayKnowFromSocial)

            for (event in modal.playableEvents) {
                // couponSourceId is set only for social coupons.
                if (isSocial) couponSourceId = modal.sourceCouponId
                val eventId = event.id
                // Only the first market and its first odd are used; -1 marks a missing one.
                val marketId = event.markets?.let { it.first() }?.marketId?.toLong() ?: -1L
                val outComeNo = event.markets?.let { it.first() }?.odds?.let { it.first() }?.outcomeNo ?: -1

                // With trackEvents false, the basket is synced once after the loop instead of once
                // per event.
                this.addEvent(eventId, marketId, outComeNo, RemovedByView.None,
                    Utf8Decoder.toJalveDorEvent(event, RemovedByView.None, isSocial), false)
            }
            syncBasket()
            couponVerificator.sendJalveDor(basket)
        } else {
            messageLiveData.value = stringResourceProvider.getString(R.string.message_max_event_warning)
        }
    }

    fun refreshBasketIfExpired() {
        if (isFrozen) return
        // Nothing is checked until the mapped events have a value.
        val items = eventsCountMapped.value ?: return
        // Bugün başlayan ve canlı olmayan bir event varsa sepet yeniden gönderilir
        items.firstOrNull { DateUtils.isToday(it.eventDate) && it.isLiveEvent != 1 }?.let {
            syncBasket()
        }
    }

    fun clearJalveDor() {
        if (events.isEmpty()) return
        // Publishes one removal list covering every event before the slip is emptied.
        replaceJalveDor(null)
        events.clear()

        jalveDorEventsLiveData.value = events

        // Clearing restores multiplier 3 with no systems and unfreezes the slip.
        basket.multiplier = 3
        basket.system.clear()

        isFrozen = false
        syncBasket()
        messageLiveData.value = null
    }

    private fun publishRemoved(emitted: List<RemovedEventFromJalveDor>) {
        // A fresh copy gives observers a new instance that the later clearing of pendingRemovals
        // cannot change.
        val removedList = ArrayList<RemovedEventFromJalveDor>()
        removedList.addAll(emitted)
        removedEventsLiveData.value = removedList
    }

    /**
     * Olaya ait oranları güncellemek için gereken veriyi ayıklar ve kupona yansıtır.
     *
     * @param market Güncel market
     */
    private suspend fun refreshEventOdds(market: BulletinItem) {
        if (isFrozen) {
            return
        } else {
            val event = events.firstOrNull { it.eventId == market.id } ?: return
            val marketItem =  market.marketList.firstOrNull{it.marketId==event.marketId}
            val selection = marketItem?.odds?.firstOrNull { it.outComeNo == event.outComeNo }
            if (selection != null) {
                event.oddOutCome = selection.outcome
                event.prevOddOutCome = selection.prevOdds
                event.state = selection.state
            } else {
                // A market or outcome missing from the update marks the pick Blocked.
                event.state = BulletinOddState.Blocked
            }
            withContext(Dispatchers.Main) { jalveDorEventsLiveData.value = events }
        }
    }

    private fun removeEvent(eventId: Int, marketId: Long, outComeNo: Int, removedFrom: RemovedByView) {
        val jalveDorEvent = events.firstOrNull { it.eventId == eventId }
        if (jalveDorEvent != null) {
            events.remove(jalveDorEvent)
            publishRemoved(listOf(RemovedEventFromJalveDor(eventId, marketId, outComeNo, removedFrom)))
        }
    }

    fun openSlip(){
        slipOpenLiveData.value = true
    }

    fun openBulletin() = openSlip()

    /** The sheet handed its changed slip rows: they become the slip's events. */
    fun setCoupons(coupons: List<JalveDorEvent>) {
        val rows = ArrayList(coupons)
        events.clear()
        events.addAll(rows)
        jalveDorEventsLiveData.value = events
        syncBasket()
    }
    val jalveDorChanges: LiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData
    val jalveDorStatus: LiveData<Resource<*>> get() = statusLiveData
    /**
     * basket.events mirrors events. Changes to events reach the bridge only through here.
     */
    fun syncBasket() {
        basket.events.clear()
        basket.events.addAll(events)
        couponVerificator.sendJalveDor(basket)
    }

    /** The main screen's refresh after the player changed (resume, a new avatar): the slip is sent again and the balance asked for. */
    fun refresh() {
        syncBasket()
        refreshBalance.postValue(null)
    }

    /** The profile's reload after a new avatar: the same as refresh. */
    fun reload() = refresh()

    /** The slip's events under the names its readers use (MainActivity, bulletins, the sheet). */
    val jalveDorEvents: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData
    val jalvedorEvents: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData
    val eventsLiveData: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData
    val selectedOdds: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData

    /** The script's answer for the current basket (columns, cost, ratio, winnings). */
    val basketResponse = MutableLiveData<JalveDorBasketResponse>()
    /** True while the script computes the basket. */
    val calculating = MutableLiveData<Boolean>()
    /** Counts the selections made since the last removal from the sheet. */
    var selectionCounter = 0
    /** The coupon the slip was copied from (0: built by the player). */
    val socialSource: Int get() = couponSourceId
    /** True while a play request is on its way. */
    var isSubmitting = false
    /** Set when a played slip is to be emptied. */
    val clearAfterPlay = MutableLiveData(false)
    /** A list screen's pull-to-refresh finished (false) — the my-bets list stops its spinner on it. */
    val refreshState: MutableLiveData<Boolean?> = MutableLiveData(false)

    /** A play request; setting it sends v1/coupon/play and [playResult] carries the answer. */
    val serverRequest = MutableLiveData<JalveDorServerRequest?>()
    /** [serverRequest] under the name the bet-now flow posts to. */
    val submitRequest: MutableLiveData<JalveDorServerRequest?> get() = serverRequest
    val playResult: LiveData<Any?> = serverRequest.switchMap { JalvedorDispatcher(this, 1).invoke(it) as LiveData<Any?> }
    /** A save request; [saveResult] carries the answer of v1/coupon/save. */
    val saveRequest = MutableLiveData<CouponSaveRequest?>()
    val saveResult: LiveData<Any?> = saveRequest.switchMap { JalvedorDispatcher(this, 2).invoke(it) as LiveData<Any?> }
    /** A coupon id whose play result is asked again (v1/coupon/playResult). */
    val playResultId = MutableLiveData<Int?>()
    val couponPlayResult: LiveData<Any?> = playResultId.switchMap { JalvedorDispatcher(this, 3).invoke(it) as LiveData<Any?> }
    /** Slip settings to store (null reads them): v1/player/…-jalvedor-setting. */
    val settingsRequest = MutableLiveData<JalvedorSettings?>()
    val settingsResult: LiveData<Any?> = settingsRequest.switchMap { JalvedorDispatcher(this, 0).invoke(it) as LiveData<Any?> }
    /** Each settings answer (loaded or stored) is the slip's settings, which the fast coupon reads. */
    init { fastCouponLiveData.addSource(settingsResult) { fastCouponLiveData.value = it as Resource<JalvedorSettings>? } }

    fun getEventCount(): Int = events.size

    /** The bulletins' and MainActivity's name for [addOrRemoveEvent]. */
    fun toggleEvent(eventId: Int, marketId: Long, outComeNo: Int, add: Boolean, currentView: RemovedByView,
                    jalveDorEvent: JalveDorEvent, trackEvent: Boolean = true) =
        addOrRemoveEvent(eventId, marketId, outComeNo, add, currentView, jalveDorEvent, trackEvent)

    fun toggleOutcome(eventId: Int, marketId: Long, outComeNo: Int, add: Boolean, currentView: RemovedByView,
                      jalveDorEvent: JalveDorEvent, trackEvent: Boolean = true) =
        addOrRemoveEvent(eventId, marketId, outComeNo, add, currentView, jalveDorEvent, trackEvent)

    fun clearEvents() = clearJalveDor()

    /** The event social screen's names: a coupon from a feed, and one event toggled from a feed. */
    fun addCoupon(modal: SocialFeedCoupon) = addCoupon(modal, true)

    fun updateJalveDorEvent(eventId: Int, marketId: Int, outComeNo: Int, add: Boolean, currentView: RemovedByView,
                            jalveDorEvent: JalveDorEvent) =
        updateJalveDorEvent(eventId, marketId.toLong(), outComeNo, add, currentView, jalveDorEvent)

    fun updateJalveDorEvent(eventId: Int, marketId: Long, outComeNo: Int, add: Boolean, currentView: RemovedByView,
                            jalveDorEvent: JalveDorEvent) =
        addOrRemoveEvent(eventId, marketId, outComeNo, add, currentView, jalveDorEvent, true)

    /** Puts the multiplier and the systems back to their start values and recomputes. */
    fun resetBasket() {
        basket.multiplier = 3
        basket.system.clear()
        syncBasket()
    }

    /** Reports the given selections as removed from the slip. */
    fun removeEvents(removed: List<RemovedEventFromJalveDor>) = publishRemoved(removed)

    fun refreshBasket() = syncBasket()

    /**
     * Builds the play request from the slip and the script's last answer and sends it; the
     * player's slip settings decide whether changed odds are taken.
     */
    fun play(multiCouponCount: Int, acceptHigher: Boolean, acceptLower: Boolean) {
        val couponBasket = basketResponse.value?.couponBasket ?: return
        isSubmitting = true
        serverRequest.value = JalveDorServerRequest(
            basket.multiplier, acceptHigher, acceptLower, multiCouponCount, couponSourceId,
            couponBasket.columnCount, couponBasket.cost, couponBasket.totalRatio,
            couponBasket.totalPrice.toFloat(), basket.system.toList(),
            events.map { JalveDorEventServerRequest(it.eventId, it.marketId, it.outComeNo, it.isBank, it.oddOutCome) }
        )
    }

    // The main screen (MainActivity and its observers) reads the slip's values under these names.
    /** The slip settings' answer; the sheet takes them over. */
    val couponCount: LiveData<Resource<JalvedorSettings>> get() = fastCouponMapped
    /** True each time a selection is added (the main screen gives haptic feedback). */
    val fullScreen: LiveData<Boolean> get() = countLiveData
    /** The play request's answer, the basket-save answer and the played coupon's answer. */
    val toolbarText: LiveData<Any?> get() = playResult
    val toolbarTitle: LiveData<Any?> get() = saveResult
    val couponInfo: LiveData<Any?> get() = couponPlayResult
    /** True once a played slip is to be cleared. */
    val balance: LiveData<Boolean> get() = clearAfterPlay
    /** The settings save answer; an error is shown to the player. */
    val systemCount: LiveData<Any?> get() = settingsResult
    /** Setting refreshBalance asks for the player's balance again; fee is the answer. */
    val refreshBalance = MutableLiveData<Any?>()
    /** Set when a pool coupon was cancelled, or a coupon list should load again. */
    val cancelTicketLiveData = MutableLiveData(false)
    val reloadLiveData = MutableLiveData(false)
    val fee: LiveData<Resource<Any?>> = refreshBalance.switchMap { app.coupon.model.BalanceResource(profileRepository).asLiveData() }
    /** A social coupon to load into the slip, a coupon whose multiplier the slip takes, and removals. */
    val toolbarState: LiveData<SocialFeedCoupon> get() = socialCouponLiveData
    val registerState: MutableLiveData<Any> get() = couponLiveData
    val selectedCoupon: MutableLiveData<List<RemovedEventFromJalveDor>?> get() = removedEventsLiveData
    /** True when the played coupons are to be refreshed. */
    val refreshSettled = MutableLiveData<Boolean?>(false)
    val checkoutError = MutableLiveData<Any?>()
    val isCouponLoading = MutableLiveData<Boolean>(false)
    val couponLoaded = MutableLiveData<Boolean>(false)
    val couponSubmitted = MutableLiveData<Boolean>()
    val longTermVisible = MutableLiveData<Boolean>()
    val shortTermVisible = MutableLiveData<Boolean>()
    val jalveDorOpened = MutableLiveData<Boolean>()
    val selectedMultiplier = MutableLiveData<Int?>()
    val timeOutState = MutableLiveData<Int>()
    val systemResult = MutableLiveData<Any?>()
    var isJalveDorVisible = false
    /** 0 while the slip is in quick-bet mode (fast coupon enabled), 1 otherwise. */
    val couponType: Int get() = if (fastCouponVisible.value == true) 0 else 1
    val jalveDorMode: Int get() = couponType
    val coupon: JalveDorBasket get() = basket
    val eventsLive: MutableLiveData<List<JalveDorEvent>> get() = jalveDorEventsLiveData
    val removedEvents: ArrayList<RemovedEventFromJalveDor> get() = pendingRemovals

    fun recalculate() = syncBasket()
    fun notifyRemoved(removed: List<RemovedEventFromJalveDor>) = publishRemoved(removed)
    fun hideSelections() = clearJalveDor()
    fun updateEventTimes() = refreshBasketIfExpired()
    suspend fun refreshEvents() = refreshBasketIfExpired()
    suspend fun refreshHome() = refreshBasketIfExpired()
    suspend fun clearCoupon(clearAll: Boolean) = if (clearAll) clearJalveDor() else resetBasket()
    suspend fun collectUpdates() = fireStoreManager.startListening()
    /** One social feed post (a shared coupon the main screen opens), or null when the server has none. */
    suspend fun getSocialFeed(feedId: String): com.oblelia.data.model.socialFeed.SocialFeed? = feedRepository.loadFeed(feedId).data

    /** The event detail's name for [addOrRemoveEvent]. */
    fun toggleOdd(eventId: Int, marketId: Long, outComeNo: Int, add: Boolean, currentView: RemovedByView,
                  jalveDorEvent: JalveDorEvent, trackEvent: Boolean) =
        addOrRemoveEvent(eventId, marketId, outComeNo, add, currentView, jalveDorEvent, trackEvent)

    companion object {
        /** The slip status posted once the slip was emptied (screens unselect their odds). */
        val STATUS_CLEAR: Resource<*> = Resource.success("clear")
    }
}
