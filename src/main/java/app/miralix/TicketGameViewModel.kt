/*
 * Holds the state of a ticket history screen with three paged lists (item lottery, scratch card
 * and other-game transactions), each fetched 20 entries per page from repository.secondaryApi.
 * selectGameType records the chosen type, picks a draw from the current game's limits and asks
 * only that type's loader for its next page. The loader lambdas read selectedDraw and
 * evneTiaFilter when they run, so both must be set before a page is requested. isLoadingFlow
 * reports the state of the list in view, and two LiveData events carry coupon and transaction
 * clicks out to the screen.
 */
package app.miralix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coupon.filter.EvtaVioCouponFilter
import app.coupon.filter.EvtaVioCouponFilterLimit
import app.coupon.filter.EvtaVioEvneTiaFilter
import app.fonts.PaginationFactory
import app.remote.OtherGameApiRepository
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransaction
import com.oblelia.oblelia_mobile_android.vo.lottery_game.TicketGameResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import lottery.BarcodeInfo
import lottery.LotterySelectionItem
import lottery.TicketInfo
import lottery.findState
import scratchcard.selection.GameSelectionItem
import java.util.Locale

class TicketGameViewModel(
    private val repository: OtherGameApiRepository
) : ViewModel() {

    /**
     * Read once when the three loaders below are created, so changing it afterwards does not
     * change what those loaders were given.
     */
    @JvmField var autoLoad = true
    @JvmField var needsRefresh = true

    val itemLotteryLoader = PaginationFactory.create<LotterySelectionItem>(viewModelScope, autoLoad) {
        try {
            val startDate = selectedDraw?.startDate
            val endDate = selectedDraw?.endDate
            // Both dates are null when no draw is selected; the API page number is pageNo + 1.
            val response = repository.secondaryApi.getLotteryTicketList("raffle", null, pageNo + 1, 20, startDate, endDate)
            // A failed or short page (fewer than 20 items) is the last one
            if (!response.isSuccess() || response.data.list.size < 20) {
                isLoading = true
            } else {
                isLoading = false
            }
            // Each response goes through mapResponse, so null ticket or barcode lists arrive as
            // empty lists.
            val data = response.data.list.map {
                mapResponse(it)
            }
            data
        } catch (e: Exception) {
            // Any exception, including a null data or list, yields an empty page instead of
            // propagating.
            emptyList()
        }
    }

    val scratchCardLoader = PaginationFactory.create<GameSelectionItem>(viewModelScope, autoLoad) {
        try {
            val startDate = selectedDraw?.startDate
            val endDate = selectedDraw?.endDate
            val response = repository.secondaryApi.getLotteryTicketList("scratch", null, pageNo + 1, 20, startDate, endDate)
            // The same last-page rule as the item lottery loader: a failed response or fewer than
            // 20 entries sets isLoading to true.
            if (!response.isSuccess() || response.data.list.size < 20) {
                isLoading = true
            } else {
                isLoading = false
            }
            val data = response.data.list.map {
                // The constructor arguments are positional, so their order must match
                // GameSelectionItem's parameters.
                GameSelectionItem(
                    it.id,
                    it.purchaseDate,
                    it.drawTitle,
                    it.totalCost,
                    it.totalTicket,
                    it.totalPrize,
                    it.unScratchedCardCount
                )
            }
            data
        } catch (e: Exception) {
            emptyList()
        }

    }

    val otherGameLoader = PaginationFactory.create<OtherGameTransaction>(viewModelScope, autoLoad) {
        try {
            // Without a game slug no request is made and the page is empty; the fallback to ""
            // below therefore never reaches the API.
            if (evneTiaFilter?.gameSlug.isNullOrEmpty())
                return@create emptyList()
            val slug = evneTiaFilter?.gameSlug ?: ""
            // Other games are filtered by the draw's day, not by a start and end date.
            val day = selectedDraw?.day
            val response = repository.secondaryApi.getOtherGameTransactions("all", day, pageNo + 1, 20, slug)
            if (!response.isSuccess() || response.data.list.size < 20) {
                isLoading = true
            } else {
                isLoading = false
            }
            response.data.list
        } catch (e: Exception) {
            emptyList()
        }
    }

    private val gameTypesState = MutableStateFlow(GameSelectionScreenState())
    val gameTypesFlow = gameTypesState.asStateFlow()

    private val hasGameSelectedState = MutableStateFlow(false)
    val hasGameSelectedFlow = hasGameSelectedState.asStateFlow()

    /**
     * Starts at the SelectGame type's id. selectGameType then stores the game filter's typeId
     * here, which is null when no filter is set.
     */
    private val gameTypeState = MutableStateFlow<Int?>(GameType.SelectGame.gameType)
    val gameTypeFlow = gameTypeState.asStateFlow()

    /**
     * Delegated to property references, so reading or writing evneTiaFilter reads or writes
     * selectedGame, and couponFilter does the same with gameListInfo.
     */
    var evneTiaFilter: EvtaVioEvneTiaFilter? by this::selectedGame
    var couponFilter: EvtaVioCouponFilter? by this::gameListInfo
    var selectedGameType = GameType.SelectGame
    var selectedDraw: EvtaVioCouponFilterLimit? = null

    fun selectGameType(
        gameType: GameType = selectedGameType,
        selectedTicket: EvtaVioCouponFilterLimit? = selectedDraw
    ) {
        // Must come before the draw is chosen, because getCurrentTickets picks its list by
        // selectedGameType.
        selectedGameType = gameType
        hasGameSelectedState.value = gameType != GameType.SelectGame
        // Compares the previously stored id with the current filter's typeId. A different id means
        // a new game, so the passed draw no longer applies.
        val typeChanged = gameTypeState.value != evneTiaFilter?.typeId
        gameTypeState.value = evneTiaFilter?.typeId
        // A null or outdated draw is replaced by the first limit of the current game. For
        // SelectGame, getCurrentTickets returns null, so selectedDraw becomes null.
        selectedDraw = if (selectedTicket == null) {
            getCurrentTickets()?.firstOrNull()
        } else if (typeChanged) {
            getCurrentTickets()?.firstOrNull()
        } else {
            selectedTicket
        }
        // Only the selected type's loader is asked for a page; SelectGame loads nothing.
        when (selectedGameType) {
            GameType.SelectGame -> Unit
            GameType.ItemLottery -> {
                itemLotteryLoader.loadNextPage()
            }
            GameType.ScratchCard -> {
                scratchCardLoader.loadNextPage()
            }
            GameType.OtherGame -> {
                otherGameLoader.loadNextPage()
            }
        }
    }

    /**
     * Uses the default locale for upper-casing; returns an empty list when couponFilter or its
     * filters are null.
     */
    fun getUpperCaseNames(): List<String> {
        return couponFilter?.filters?.map { it.name.uppercase(Locale.getDefault()) } ?: emptyList()
    }

    /**
     * Returns null for SelectGame. Item lottery and scratch card draws come from
     * evneTiaFilter; other games use couponFilter.
     */
    fun getCurrentTickets(): List<EvtaVioCouponFilterLimit>? {
        return when (selectedGameType) {
            GameType.SelectGame -> null
            GameType.ItemLottery, GameType.ScratchCard -> evneTiaFilter?.limit
            GameType.OtherGame -> couponFilter?.limit
        }
    }

    /**
     * Coupon and barcode states both pass through findState. Null ticket or barcode lists map to
     * empty lists rather than failing.
     */
    private fun mapResponse(response: TicketGameResponse): LotterySelectionItem {
        return LotterySelectionItem(
            id = response.id,
            drawNo = response.drawNo,
            date = response.drawDate,
            title = response.drawTitle,
            amount = response.totalCost,
            ticketNo = response.totalTicket,
            state = findState(response.state),
            tickets = (response.tickets ?: emptyList()).map {
                TicketInfo(
                    date = it.purchaseDate,
                    barcodes = (it.barcodes ?: emptyList()).map {
                        BarcodeInfo(
                            state = findState(it.state),
                            barcode = it.barcode,
                            prizeTitle = it.prizeTitle
                        )
                    }
                )
            }
        )
    }

    /** The games and draws of the history tab (the coupon filter's game list). */
    @JvmField var gameListInfo: EvtaVioCouponFilter? = null
    /**
     * The storage behind evneTiaFilter; its typeId and limit drive selectGameType and
     * getCurrentTickets.
     */
    @JvmField var selectedGame: EvtaVioEvneTiaFilter? = null

    init {
        // selectGameType asks for a page after each choice: a list starts over when its game or draw is another.
        for (loader in listOf(itemLotteryLoader, scratchCardLoader, otherGameLoader)) loader.choice = { selectedGame to selectedDraw }
    }

    /** The draws of the selected game (the limits spinner's entries). */
    fun getGameLimits(): List<EvtaVioCouponFilterLimit>? = getCurrentTickets()

    /**
     * For example, mask 3 gives selectGameType(selectedGameType, selectedDraw). With mask 0 a null
     * gameType still falls back to the current type, while a null selectedTicket makes
     * selectGameType pick the first limit.
     */
    companion object {
        /** selectGameType with a defaults mask: bit 1 keeps the current type, bit 2 the current draw. */
        @JvmStatic
        fun `selectGameType$default`(viewModel: TicketGameViewModel, gameType: GameType?, selectedTicket: EvtaVioCouponFilterLimit?, mask: Int) =
            viewModel.selectGameType(
                if (mask and 1 != 0) viewModel.selectedGameType else gameType ?: viewModel.selectedGameType,
                if (mask and 2 != 0) viewModel.selectedDraw else selectedTicket
            )
    }

    /** Changes whenever the selected game type changes (the spinner is rebuilt then). */
    val uiStateFlow get() = gameTypeFlow
    /**
     * A page of the selected list is loading, or the list came empty: the screen shows its reward-date card instead of
     * the list then (as the list steps LoadTabsCoroutine and the others call updateTitleAndMessage with items.isEmpty()).
     */
    val isLoadingFlow get() = combine(
        itemLotteryLoader.onLoadingStateChanged(), scratchCardLoader.onLoadingStateChanged(), otherGameLoader.onLoadingStateChanged()
    ) { lottery, scratch, other -> when (selectedGameType) {
        // The loading state of the type in view is chosen. SelectGame is never loading, and its
        // null item list makes the check after || false.
        GameType.SelectGame -> false
        GameType.ItemLottery -> lottery
        GameType.ScratchCard -> scratch
        GameType.OtherGame -> other
    } || when (selectedGameType) {
        // Items are read at each emission rather than combined, so a new value comes only when one
        // of the three loading states changes. For example, ItemLottery that is not loading but
        // has an empty list gives true.
        GameType.SelectGame -> null
        GameType.ItemLottery -> itemLotteryLoader.items.value
        GameType.ScratchCard -> scratchCardLoader.items.value
        GameType.OtherGame -> otherGameLoader.items.value
    }?.isEmpty() == true }

    /** The coupon whose scratch cards to open, and the transaction whose detail to open. */
    val openCardEvent = MutableLiveData<Int?>()
    /**
     * LiveData's value setter must be called on the main thread, as the click handlers below do.
     */
    val openTransactionEvent = MutableLiveData<OtherGameTransaction>()

    fun onTransactionClick(transaction: OtherGameTransaction) {
        openTransactionEvent.value = transaction
    }

    fun getGameDetail(item: GameSelectionItem) {
        // Only the coupon's id is sent; the observer opens its scratch cards.
        openCardEvent.value = item.id
    }

    /** The tab's button reloads the selected game's list from its first page. */
    fun onActionButtonClick() {
        // All three loaders are reset, not only the selected one. selectGameType() with its
        // defaults then keeps the current type and draw, unless the draw is null or the game's
        // typeId changed.
        itemLotteryLoader.reset()
        scratchCardLoader.reset()
        otherGameLoader.reset()
        selectGameType()
    }
}
