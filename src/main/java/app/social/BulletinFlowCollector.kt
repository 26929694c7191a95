/*
 * Routes values from many flows into the screens and view models that own them. One collector type
 * serves every case: the integer caseId picks which branch of emit runs and which type owner is
 * cast to. Most branches unwrap a Resource and either post it straight to LiveData or derive UI
 * state from it before updating a state flow. Cases 16, 17, 18 and 22 pass a FirestoreOperation to
 * handleBulletinChange, which switches on caseId a second time, and case 28 goes to
 * updateEventList. The collector holds only owner and caseId, so everything it changes belongs to
 * the owner or to shared defaults; the file-level suppressions allow the unchecked generic casts
 * and the use of AbortFlowException, which kotlinx.coroutines marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.social

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth2.AuthManager
import app.social.authors.AuthorsViewModel
import app.games.GamesOfChanceViewModel
import app.jalvedor.JalveDorViewModel
import app.bulletin5.LiveBulletinViewModel
import app.bulletin5.BulletinViewModel
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterDataEvent
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.model.world_cup.WorldCup
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinListFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.content_dashboard.ContentDashboard
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponFilterResponse
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponSetting
import com.oblelia.oblelia_mobile_android.vo.scratch_card.ScratchCardResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import app.bulletins.BulletinListViewModel
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorDefaults
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorLimits
import contactinfo.ContactInfoBottomSheet
import app.web.ContentViewModel
import contentdashboard.DashboardItem
import contentdashboard.DashboardViewModel
import app.coupons2.CouponPagerAdapter
import extensions.orPositive
import app.bulletin2.BulletinChangeType
import app.bulletin2.BulletinRepository
import app.bulletin2.FirestoreOperation
import app.social.filter.FilterListViewModel
import hooks.EventHooks
import app.profile.payment.BannerViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.SysaViaViewModel
import evtavio.BetSettingsViewModel
import app.coupon.filter.CouponFilterType
import app.coupon.filter.CouponFilterViewModel
import app.coupon.filter.EvtaVioCouponFilter
import app.coupon.filter.EvtaVioCouponFilterLimit
import app.coupon.filter.EvtaVioCouponFilterSorting
import app.coupon.filter.EvtaVioCouponFilterTab
import app.coupon.filter.EvtaVioEvneTiaFilter
import app.evtavio.EvtaVioFragment
import app.scratchcard.scratchCardOf
import app.scratchcard.PlayResult
import app.scratchcard.ScratchCardViewModel
import app.scratchcard.copy
import app.scratchcard.CardLayer
import simulation.WorldCupSimulationViewModel
import socialauthors.SocialAuthorsViewModel
import socialcoupons.SocialCouponEventsManager
import app.jalvedor.SocialCouponsViewModel
import app.filterlist.EvleTiaDialog
import app.coupon.model.ProfileViewModel
import app.fetch.WorldCupViewModel
import app.worldcup.WorldCupItem

/**
 * Flow collector shared by several screens; [caseId] selects how an emitted value is handled for [owner].
 */
class BulletinFlowCollector(val owner: Any?, val caseId: Int) :
    FlowCollector<Any?> {
    /**
     * Each caseId expects a fixed owner type and value type, and every cast is unchecked. A caseId
     * paired with the wrong owner fails with ClassCastException on the first emission, not when
     * the collector is built. Cases 3, 6, 8 and the else branch read
     * com.oblelia.data.util.Resource, a sealed type checked with `is`. The other Resource cases
     * read the wrapper Resource and switch on its status.
     */
    override suspend fun emit(value: Any?) {
        // Each branch casts owner on its own, so the owner type is checked only when a value for
        // that case arrives. Any caseId outside 0 to 28, negative ones included, falls into the
        // else branch and is handled as the social authors case.
        when (caseId) {
            0 -> {
                // The whole Resource is posted as it is, whatever its status, so observers of
                // bulletins see loading and error states as well as data. With postValue, several
                // posts made before the main thread runs deliver only the last one.
                val it = value as Resource<*>
                (owner as BulletinListViewModel).bulletins.postValue(it)
            }
            1 -> {
                // A null filter is stored as well. The tab rebuild below runs only when the view
                // model reports at least one page item after the assignment.
                val evtaVioCouponFilter =
                    value as EvtaVioCouponFilter?
                (owner as EvtaVioFragment).apply {
                    viewModel.pageKeyList = evtaVioCouponFilter
                    if (viewModel.getPageItems().isNotEmpty()) {
                        prepareTabLayout()
                        // Clearing listeners before adding this fragment keeps it registered once,
                        // even when the filter flow emits many times.
                        binding2.tabLayout.clearOnTabSelectedListeners()
                        binding2.tabLayout.addOnTabSelectedListener(this)
                        // Tabs are rebuilt from scratch on each emission, one per page item in
                        // list order, so tab index i matches page item i.
                        binding2.tabLayout.removeAllTabs()
                        viewModel.getPageItems().forEach {
                            binding2.tabLayout.addTab(binding2.tabLayout.newTab().also { tab ->
                                tab.setText(it.name)
                            })
                        }
                        // The saved position is applied to both the pager and the tab strip; for
                        // example a selectedPosition of 2 shows the third page and selects the
                        // third tab.
                        val pos = viewModel.selectedPosition()
                        selectPage(pos)
                        binding2.tabLayout.getTabAt(pos)?.select()
                        // getOrNull guards a position beyond the list, in which case no tab state
                        // is applied. A null queryString is passed as an empty string.
                        viewModel.getPageItems().getOrNull(viewModel.selectedPosition())?.let {
                            applyTabState(it.queryString.orEmpty())
                        }
                    }
                }
            }
            2 -> {
                val it = value as Resource<*>
                (owner as GamesOfChanceViewModel).apply {
                    // LOADING, EMPTY and NO_INTERNET_CONNECTION change nothing here, so
                    // isRequestRunning keeps its value for those statuses.
                    when (it.status) {
                        Status.NO_INTERNET_CONNECTION -> {}
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            isRequestRunning = false
                            val contentList =
                                (it.data as List<BannerResponse>?).orEmpty()
                            val bannerList = ArrayList<BannerResponse>()
                            // Only banners whose first content entry has a non-empty image are
                            // kept, and a banner with no contents counts as having no image. For
                            // example, three banners where the second has an empty image give a
                            // list of two and a count of 2.
                            for (banner in contentList) {
                                val content =
                                    banner.contents.getOrNull(
                                        0
                                    )
                                if (!content?.image.isNullOrEmpty()) {
                                    bannerList.add(
                                        banner
                                    )
                                }
                            }
                            // The positional copy sets the filtered list and its size together, so
                            // the count in the state follows the kept banners, not the raw
                            // response.
                            _uiState.update { state ->
                                state.copy(
                                    bannerList,
                                    bannerList.size
                                )
                            }
                        }
                        Status.ERROR -> {
                            // The running flag is cleared on error as well, before the message is
                            // shown.
                            isRequestRunning = false
                            showError(it.message)
                        }
                        Status.EMPTY -> {
                        }
                    }
                }
            }
            3 -> {
                try {
                    // Only a Success with non-null data reaches unreadCounts. Loading, Error and a
                    // null payload leave the last posted counts in place.
                    val response = value as com.oblelia.data.util.Resource<*>
                    if (response is com.oblelia.data.util.Resource.Success) {
                        (response.data as UnreadCountListResponse?)?.let {
                            (owner as ProfileViewModel).run {
                                unreadCounts.postValue(it)
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val response = value as Resource<*>
                when (response.status) {
                    Status.NO_INTERNET_CONNECTION -> {}
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        (owner as DashboardViewModel).apply {
                            // The new dashboard items replace the previous list wholesale through
                            // copy. Every other status leaves the state untouched.
                            _uiState.update { prevState ->
                                val data = (response.data as List<ContentDashboard>?).orEmpty()
                                // Contents of all dashboard sections are flattened into one list.
                                // Entries are dropped when their slug is null or empty, equal to
                                // currentSlug, or raffle or scratch. At most the first six that
                                // remain are kept, in response order.
                                val items =
                                    data.flatMap { it.contents }.filter { item ->
                                        item.slug?.isNotEmpty() == true && item.slug != currentSlug && item.slug != "raffle" && item.slug != "scratch"
                                    }.take(6)
                                prevState.copy(
                                    items.map {
                                        // An image link that already contains https: is used as it
                                        // is. Any other value gets the scheme prefixed, so
                                        // img/a.png becomes https:img/a.png.
                                        DashboardItem(
                                            it.slug,
                                            it.image.takeIf { imageLink -> imageLink.contains("https:") }
                                                ?: "https:${it.image}")
                                    })
                            }
                        }
                    }
                    Status.EMPTY -> {
                    }
                    Status.ERROR -> {
                    }
                }
            }
            // Cases 5, 6, 9, 10, 11 and 13 forward each emission unchanged into one LiveData of
            // the owner, including loading and error states.
            5 -> {
                val it = value as Resource<*>
                (owner as WorldCupSimulationViewModel).simulation.postValue(it)
            }
            6 -> {
                (owner as SysaViaViewModel).result.postValue(value as com.oblelia.data.util.Resource<*>)
            }
            7 -> {
                val response = value as Resource<*>
                (owner as ScratchCardViewModel).apply {
                    // LOADING and every terminal status except NO_INTERNET_CONNECTION call
                    // setLoading, so the indicator is cleared on success, error and empty alike.
                    when (response.status) {
                        Status.NO_INTERNET_CONNECTION -> {}
                        Status.LOADING -> {
                            setLoading(true)
                        }
                        Status.SUCCESS -> {
                            setLoading(false)
                            val data01 = response.data as ScratchCardResponse?
                            val cardImages = data01?.resultCardImages?.map {
                                it.copy(
                                    value = if (it.value?.contains("https:") == true) it.value
                                    else "https:${it.value}"
                                )
                            }
                            // The first ticket whose state is neither LOST nor PAID is the one to
                            // play. For ticket states LOST, PAID, then two playable ones, this
                            // gives 2.
                            var firstPlayableTicketIndex =
                                data01?.tickets?.indexOfFirst {
                                    val status = PlayResult.fromString(it.state)
                                    status != PlayResult.LOST &&
                                            status != PlayResult.PAID
                                }
                            // indexOfFirst reports no match as -1, and that is turned into null so
                            // that orPositive decides the index used below. With a null ticket
                            // list the value is already null.
                            if (firstPlayableTicketIndex == -1) firstPlayableTicketIndex = null
                            _uiState.update {
                                // With four tickets and a playable index of 2, isWinVisible
                                // compares 2 with lastIndex 3 and is true. isExchangeButtonVisible
                                // is also true, because 2 is above 0.
                                it.copy(
                                    cards = data01?.tickets?.mapIndexed { index, ticket ->
                                        val ticketStatus = PlayResult.fromString(ticket.state)
                                        // Each ticket becomes a card, marked scratched when its
                                        // state is LOST or PAID. Every card takes the first
                                        // background and the first scraping image found in
                                        // cardImages, and isLastCard is true only for the final
                                        // index, such as index 3 of four tickets.
                                        return@mapIndexed scratchCardOf(
                                            card = ticket,
                                            isScratched = ticketStatus == PlayResult.LOST || ticketStatus == PlayResult.PAID,
                                            cardBackground = cardImages?.find { item ->
                                                item.type == CardLayer.CARD_BACKGROUND.value
                                            }?.value,
                                            scrapingImage = cardImages?.find { item ->
                                                item.type == CardLayer.SCRAPING_AREA.value
                                            }?.value,
                                            isLastCard = data01.tickets.size - 1 == index
                                        )
                                    }.orEmpty(),
                                    currentPlayingCardIndex = firstPlayableTicketIndex.orPositive(),
                                    totalCost = data01?.totalCost,
                                    totalTickets = data01?.totalTicket,
                                    biggestPrize = data01?.biggestPrize,
                                    totalPrize = data01?.totalPrize.orPositive(),
                                    isWinVisible = firstPlayableTicketIndex.orPositive() <
                                            data01?.tickets?.lastIndex.orPositive(),
                                    isExchangeButtonVisible = firstPlayableTicketIndex.orPositive() > 0
                                )
                            }
                        }
                        Status.ERROR -> {
                            // Each error is counted. When a previous request is stored,
                            // fetchScratchCards is launched again on the view model's dispatcher;
                            // that launch is not awaited, so emit returns before the retry runs.
                            setLoading(false)
                            errorCount++
                            if (lastRequest != null) {
                                viewModelScope.launch(dispatcher) {
                                    fetchScratchCards()
                                }
                            }
                        }
                        Status.EMPTY -> {
                            setLoading(false)
                        }
                    }
                }
            }
            8 -> {
                val viewModel = owner as WorldCupViewModel
                try {
                    val response = value as com.oblelia.data.util.Resource<*>
                    // isLoading is true only for Loading, so both Success and Error switch it off.
                    viewModel.isLoading.postValue(response is com.oblelia.data.util.Resource.Loading)
                    if (response is com.oblelia.data.util.Resource.Success) {
                        (response.data as WorldCup?)?.let {
                            // Items are built in a fixed order: every image as type 0, then one
                            // type 2 item with empty text, then every description as type 1. For
                            // example, two images and one description give types 0, 0, 2, 1, and
                            // the type 2 item is added even when both lists are null.
                            val item =
                                mutableListOf<WorldCupItem>().apply {
                                    it.images?.forEach { image ->
                                        add(WorldCupItem(0, image))
                                    }
                                    add(WorldCupItem(2, String()))
                                    it.descriptions?.forEach { desc ->
                                        add(WorldCupItem(1, desc))
                                    }
                                }
                            item.let {
                                viewModel.items.postValue(
                                    it
                                )
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    e.printStackTrace()
                }
            }
            // authors is cast to MutableLiveData of Any?, so postValue accepts the Resource
            // whatever type the property is declared with.
            9 -> {
                ((owner as AuthorsViewModel).authors as androidx.lifecycle.MutableLiveData<Any?>).postValue(value as Resource<*>)
            }
            10 -> {
                (owner as ContentViewModel).content.postValue(value as Resource<*>)
            }
            11 -> {
                (owner as BannerViewModel).messages.postValue(value as Resource<*>)
            }
            12 -> {
                (owner as ProducerScope<Resource<*>>).send(
                    value as Resource<*>
                )
            }
            13 -> {
                (owner as JalveDorViewModel).couponResult.postValue(
                    value as Resource<*>
                )
            }
            14 -> {
                // Stores the first value and stops the collection
                (owner as Ref.ObjectRef<Any?>).element = value
                // The thrown exception carries this collector as its owner, which identifies the
                // collection that was stopped. owner must be an ObjectRef, and its element holds
                // the result once the throw unwinds.
                throw AbortFlowException(this)
            }
            15 -> {
                (owner as BulletinRepository).operations.emit(value as FirestoreOperation)
            }
            16 -> {
                // Cases 16, 17, 18 and 22 share handleBulletinChange, which reads caseId again to
                // choose the owner type. Case 22 has no branch of its own there and lands in that
                // method's else branch.
                val flowResponse =
                    value as FirestoreOperation
                handleBulletinChange(flowResponse)
            }
            17 -> {
                val flowResponse =
                    value as FirestoreOperation
                handleBulletinChange(flowResponse)
            }
            18 -> {
                val flowResponse =
                    value as FirestoreOperation
                handleBulletinChange(flowResponse)
            }
            19 -> {
                val flowResponse =
                    value as FirestoreOperation
                val fragment = owner as EventDetailFragment
                // Unlike the list screens, this case hands the whole BulletinResponse to the
                // fragment for modifications and additions, without checking its event for null.
                when (flowResponse.operationType) {
                    BulletinChangeType.REMOVED -> {
                        val response = flowResponse.item as BulletinResponse
                        // A removal matters only for the event currently shown, which is then
                        // replaced by an empty BulletinResponse. Removals of any other event are
                        // ignored.
                        if (fragment.viewModel.eventId.value == response.event?.id) {
                            fragment.detailFragment()?.updateEvent(BulletinResponse())
                        }
                    }
                    BulletinChangeType.MODIFIED -> {
                        fragment.onEventModified(flowResponse.item as BulletinResponse)
                    }
                    BulletinChangeType.ADDED -> {
                        fragment.onEventAdded(flowResponse.item as BulletinResponse)
                    }
                }
            }
            20 -> {
                // Only a true value opens the sheet. False leaves it closed.
                if (value as Boolean) {
                    showContactInfoUpdate()
                }
            }
            21 -> {
                // A null filter, or one with no tabs, leaves the pager untouched. Otherwise a new
                // adapter with one page per tab is built on the child fragment manager, and
                // setupTabs runs only after that adapter is installed.
                val evtaVioCouponFilter = value as EvtaVioCouponFilter?
                if (!evtaVioCouponFilter?.tabs.isNullOrEmpty()) {
                    val fragment = owner as MyCouponsTabsFragment
                    val childFragmentManager = fragment.childFragmentManager
                    fragment.setPagerAdapter(
                        CouponPagerAdapter(childFragmentManager, evtaVioCouponFilter?.tabs.orEmpty())
                    )
                    fragment.setupTabs()
                }
            }
            22 -> {
                val flowResponse =
                    value as FirestoreOperation
                handleBulletinChange(flowResponse)
            }
            23 -> {
                val it = value as Resource<*>
                (owner as SocialCouponsViewModel).run {
                    // Loading marks the page as not loaded, and Success sets both flags the other
                    // way, posting the list only when data is non-null. Error and Empty clear only
                    // isLoading, so isPageLoaded stays false after a failed first load.
                    when (it.status) {
                        Status.NO_INTERNET_CONNECTION -> {}
                        Status.LOADING -> {
                            isPageLoaded.postValue(false)
                            isLoading.postValue(true)
                        }
                        Status.SUCCESS -> {
                            isLoading.postValue(false)
                            isPageLoaded.postValue(true)
                            val list = it.data as List<*>?
                            list?.let { it1 ->
                                coupons.postValue(
                                    it1
                                )
                            }
                        }
                        Status.EMPTY -> {
                            isLoading.postValue(false)
                        }
                        Status.ERROR -> {
                            isLoading.postValue(false)
                        }
                    }
                }
            }
            24 -> {
                val it = value as Resource<*>
                when (it.status) {
                    Status.NO_INTERNET_CONNECTION -> {}
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        // Each limit is looked up by name in the settings list. A missing name, or
                        // a null list, leaves that limit null. The exceeded-stake entry supplies
                        // its data field, not its value.
                        val value =
                            it.data as List<CouponSetting>?
                        val multipleCouponMinAmount =
                            value?.find { it.name == "multipleCouponMinAmount" }?.value
                        val maximumCouponAmount =
                            value?.find { it.name == "maximumCouponAmount" }?.value
                        val minimumCouponAmount =
                            value?.find { it.name == "minimumCouponAmount" }?.value
                        val jalveDorMaxRatio =
                            value?.find { it.name == "jalveDorMaxRatio" }?.value
                        val jalveDorMaxWinAmount =
                            value?.find { it.name == "jalveDorMaxWinAmount" }?.value
                        val belraBexMinStake =
                            value?.find { it.name == "belraBexMinStake" }?.value
                        val belraBexMaxStake =
                            value?.find { it.name == "belraBexMaxStake" }?.value
                        val belraBexMaxColumn =
                            value?.find { it.name == "belraBexMaxColumn" }?.value
                        val belraBexMaxStakeExceeded =
                            value?.find { it.name == "belraBexMaxLimitExceededMessage" }?.data
                        // The parsed limits replace the shared JalveDorDefaults.instance before
                        // settingsLoaded is posted, so observers of that flag find the new limits
                        // already set. Only Success posts the flag; every other status keeps the
                        // previous defaults.
                        JalveDorDefaults.instance =
                            JalveDorLimits(
                                multipleCouponMinAmount = multipleCouponMinAmount,
                                maximumCouponAmount = maximumCouponAmount,
                                minimumCouponAmount = minimumCouponAmount,
                                jalveDorMaxRatio = jalveDorMaxRatio,
                                jalveDorMaxWinAmount = jalveDorMaxWinAmount,
                                belraBexMinStake = belraBexMinStake,
                                belraBexMaxStake = belraBexMaxStake,
                                belraBexMaxColumn = belraBexMaxColumn,
                                belraBexMaxLimitExceeded = belraBexMaxStakeExceeded
                            )
                        (owner as BetSettingsViewModel).settingsLoaded.postValue(true)
                    }
                    Status.EMPTY -> {
                    }
                    Status.ERROR -> {
                    }
                }
            }
            25 -> {
                val response = value as Resource<*>
                (owner as CouponFilterViewModel).run {
                    when (response.status) {
                        Status.NO_INTERNET_CONNECTION -> {}
                        Status.LOADING -> {
                            setLoading(true)
                        }
                        Status.SUCCESS -> {
                            setLoading(false)
                            // The filter at position i takes the CouponFilterType constant whose
                            // ordinal is i, so the response order has to follow the enum order.
                            // Filters beyond the last constant get a null enum.
                            val data =
                                response.data as List<CouponFilterResponse>?
                            val filters =
                                data?.mapIndexed { index, item ->
                                    EvtaVioCouponFilter(
                                        enum = CouponFilterType.values()
                                            .firstOrNull { it.ordinal == index },
                                        name = item.name,
                                        sorting = item.sorting?.map {
                                            // Only the part after order= is kept, so the query
                                            // name=x&order=desc yields desc. A query without
                                            // order= yields an empty string.
                                            EvtaVioCouponFilterSorting(
                                                it.name,
                                                it.queryString.substringAfter(
                                                    "order=",
                                                    ""
                                                )
                                            )
                                        },
                                        limit = item.limit.map {
                                            mapLimit(
                                                it
                                            )
                                        },
                                        tabs = item.tabs?.map {
                                            // Tab queries keep only what follows state=, so
                                            // state=open becomes open. A missing key gives an
                                            // empty string.
                                            EvtaVioCouponFilterTab(
                                                name = it.name,
                                                queryString = it.queryString?.substringAfter(
                                                    "state=",
                                                    ""
                                                ),
                                                limit = it.limit?.map {
                                                    mapLimit(
                                                        it
                                                    )
                                                }
                                            )
                                        },
                                        evneTiaFilter = item.filters?.map {
                                            // Game filters keep what follows gameSlug=, and an
                                            // empty string when that key is missing.
                                            EvtaVioEvneTiaFilter(
                                                name = it.name,
                                                couponTypeId = it.couponTypeId,
                                                queryString = it.queryString?.substringAfter(
                                                    "gameSlug=",
                                                    ""
                                                ),
                                                limit = it.limit?.map { evneTiaLimit ->
                                                    var startDate = ""
                                                    var endDate = ""
                                                    // Start and end values are read only when the query
                                                    // contains &: the first part gives start_date and
                                                    // the second gives end_date. For
                                                    // start_date=A&end_date=B this yields A and B, and a
                                                    // query with no & leaves both empty. A part that
                                                    // lacks its key is kept whole, because
                                                    // substringAfter then returns its input.
                                                    if (evneTiaLimit.queryString.contains(
                                                            "&"
                                                        )
                                                    ) {
                                                        evneTiaLimit.queryString.split(
                                                            "&"
                                                        ).let { splitValue ->
                                                            startDate =
                                                                splitValue.getOrNull(0)
                                                                    ?.substringAfter(
                                                                        "start_date="
                                                                    ) ?: ""
                                                            endDate =
                                                                splitValue.getOrNull(1)
                                                                    ?.substringAfter(
                                                                        "end_date="
                                                                    ) ?: ""
                                                        }
                                                    }
                                                    // day is read from the whole query on its own, so
                                                    // start_date=A&end_date=B&day=3 still yields 3 for
                                                    // day, with B as the end.
                                                    EvtaVioCouponFilterLimit(
                                                        evneTiaLimit.name,
                                                        start_date = startDate,
                                                        end_date = endDate,
                                                        day = evneTiaLimit.queryString.substringAfter(
                                                            "day=",
                                                            ""
                                                        )
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }.orEmpty()
                            // A null data list yields an empty filter list, which replaces the
                            // previous filters.
                            couponFilters.value = filters
                        }
                        Status.ERROR -> {
                            // Error does not call setLoading; the screen state copy takes false
                            // and the message as its first two properties.
                            val message = response.message
                            _screenState.update {
                                it.copy(false, message)
                            }
                        }
                        Status.EMPTY -> {
                            setLoading(false)
                        }
                    }
                }
            }
            26 -> {
                val it = value as Resource<*>
                (owner as FilterListViewModel).run {
                    // Only a Success with non-null data changes games; every other status keeps
                    // the previous list.
                    when (it.status) {
                        Status.NO_INTERNET_CONNECTION -> {}
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            (it.data as List<*>?)?.let { it1 ->
                                games.postValue(
                                    it1
                                )
                            }
                        }
                        Status.EMPTY -> {
                        }
                        Status.ERROR -> {
                        }
                    }
                }
            }
            27 -> {
                // An empty or null list leaves both adapters as they were. Otherwise the event
                // adapter's items are replaced in place and redrawn. The league adapter is then
                // refilled with the leagues of the saved event, but only when one is selected.
                val flowResponse = value as List<EvleTiaListTabSubFilterDataEvent>?
                if (flowResponse?.isNotEmpty() == true) {
                    (owner as EvleTiaDialog).eventAdapter.run {
                        items.clear()
                        items.addAll(flowResponse)
                        notifyDataSetChanged()
                    }
                    val savedFilterData = (owner as EvleTiaDialog).filterViewModel.selectedEvent()
                    savedFilterData?.let { savedEvent ->
                        (owner as EvleTiaDialog).leagueAdapter.run {
                            val savedLeagues = savedEvent.league
                            items.clear()
                            items.addAll(savedLeagues)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            28 -> {
                updateEventList(value)
            }
            else -> {
                // The default branch expects a SocialAuthorsViewModel. isLoading follows Loading
                // exactly, and authors receives the Success data cast to a MutableList.
                val viewModel = owner as SocialAuthorsViewModel
                try {
                    val response = value as com.oblelia.data.util.Resource<*>
                    viewModel.isLoading.postValue(response is com.oblelia.data.util.Resource.Loading)
                    if (response is com.oblelia.data.util.Resource.Success) {
                        viewModel.authors.postValue(response.data as MutableList<Author>)
                    }
                } catch (e: CancellationException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Emits false into the auth manager's contactInfoUpdates, and only then shows a new contact
     * info sheet in the activity's fragment manager. owner must be a MainActivity whose
     * authService is an AuthManager.
     */
    suspend fun showContactInfoUpdate() {
        ((owner as MainActivity).authService as AuthManager).contactInfoUpdates.emit(false)
        val supportFragmentManager = (owner as MainActivity).supportFragmentManager
        ContactInfoBottomSheet.newInstance().show(supportFragmentManager, "contact_info_update_bottom_sheet")
    }

    /**
     * Applies one live change to the owner chosen by caseId: 16 is the live list fragment, 17 the
     * bulletin list, 18 the dashboard, and any other value a SocialCouponEventsManager. For each
     * owner, REMOVED and MODIFIED work on the response's event and skip a null event, while ADDED
     * differs most between owners. Callbacks that add or remove rows run on the main dispatcher,
     * and updateEvent calls run in the caller's context.
     */
    suspend fun handleBulletinChange(flowResponse: FirestoreOperation) {
        when (caseId) {
            16 -> {
                val fragment = owner as LiveBulletinFragment
                when (flowResponse.operationType) {
                    BulletinChangeType.REMOVED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        // The event is dropped from both the filtered and the full bulletin data
                        // before the fragment is told on the main thread, so the UI callback sees
                        // lists that no longer hold it.
                        if (event != null) {
                            val viewModel = fragment.viewModel
                            val id = event.id
                            LiveBulletinViewModel.removeEvent(viewModel.filteredBulletins.value?.data, id)
                            LiveBulletinViewModel.removeEvent(viewModel.bulletins.value?.data, id)
                            withContext(Dispatchers.Main) {
                                fragment.onEventRemoved(event)
                            }
                        }
                    }
                    BulletinChangeType.MODIFIED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            fragment.updateEvent(event)
                        }
                    }
                    BulletinChangeType.ADDED -> {
                        val bulletinResponse = flowResponse.item as BulletinResponse
                        // Without a selected filter group an added event is ignored entirely,
                        // including the updatedEventId post.
                        val filterGroup = fragment.selectedFilterGroup()
                        if (filterGroup != null) {
                            val event = bulletinResponse.event
                            if (event != null) {
                                fragment.viewModel.updatedEventId.postValue(event.id)
                                // Odds already selected are marked on the new event, and its odds
                                // are built for the selected filter group, before it is inserted
                                // anywhere.
                                AppUtils.markSelectedOdds(fragment.jalveDorViewModel.selectedOdds.value, event)
                                event.populateOdds(event.marketList, filterGroup)
                                val viewModel = fragment.viewModel
                                if (event.eventTypeId == viewModel.eventTypeId) {
                                    // Insert the event at the top of each list that does not contain it yet
                                    val bulletins = viewModel.bulletins
                                    val bulletinList = bulletins.value?.data?.events?.toMutableList()
                                    // The duplicate check runs on a copy, but the insert goes into
                                    // the live events list. If that list is not a MutableList, the
                                    // safe cast yields null and nothing is inserted.
                                    if (bulletinList == null || bulletinList.none { it.id == event.id }) {
                                        (bulletins.value?.data?.events as? MutableList<BulletinItem>)?.add(0, event)
                                    }
                                    val filteredBulletins = viewModel.filteredBulletins
                                    val filteredList = filteredBulletins.value?.data?.events?.toMutableList()
                                    if (filteredList == null || filteredList.none { it.id == event.id }) {
                                        (filteredBulletins.value?.data?.events as? MutableList<BulletinItem>)?.add(0, event)
                                    }
                                }
                                // The fragment is told only when no league or date filter is set
                                // and the event type matches. Otherwise the event may enter the
                                // view model lists without an onEventAdded call.
                                if (fragment.viewModel.leagueFilter.value == null &&
                                    fragment.viewModel.dateFilter.value == null &&
                                    fragment.viewModel.eventTypeId == event.eventTypeId
                                ) {
                                    withContext(Dispatchers.Main) {
                                        fragment.onEventAdded(event)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val fragment = owner as BulletinListFragment
                when (flowResponse.operationType) {
                    BulletinChangeType.REMOVED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            withContext(Dispatchers.Main) {
                                fragment.onEventRemoved(event)
                            }
                        }
                    }
                    BulletinChangeType.MODIFIED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            fragment.updateEvent(event)
                        }
                    }
                    BulletinChangeType.ADDED -> {
                        // An added event does not touch this fragment; only EventHooks is
                        // notified.
                        EventHooks.onEventAdded()
                    }
                }
            }
            18 -> {
                val fragment = owner as DashboardFragment
                when (flowResponse.operationType) {
                    BulletinChangeType.REMOVED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            // Any pending removal job is cancelled and replaced by the new one. In
                            // a quick series of removals, only the most recently launched job is
                            // certain to still be running.
                            fragment.removeJob?.cancel()
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                fragment.onEventRemoved(event)
                            }.also { fragment.removeJob = it }.start()
                        }
                    }
                    BulletinChangeType.MODIFIED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            fragment.updateEvent(event)
                        }
                    }
                    BulletinChangeType.ADDED -> {
                        val bulletinResponse = flowResponse.item as BulletinResponse
                        // The event is taken from a copy of the response. Selected odds are marked
                        // and dashboard odds are built before the duplicate check.
                        val event = bulletinResponse.copy().event
                        if (event != null) {
                            AppUtils.markSelectedOdds(fragment.jalveDorViewModel.selectedOdds.value, event)
                            event.populateOddsForDashboard(event.marketList, true)
                            val bulletins = fragment.bulletinViewModel.bulletins
                            // The event goes to the head of the list only when no event with the
                            // same id is present and the list is mutable. Any exception here is
                            // printed, and the fragment is still told about the event afterwards.
                            try {
                                val events = bulletins.value?.data?.events
                                if (events == null || events.none { it.id == event.id }) {
                                    (bulletins.value?.data?.events as? MutableList<BulletinItem>)?.add(0, event)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            withContext(Dispatchers.Main) {
                                fragment.onEventAdded(event)
                            }
                        }
                    }
                }
            }
            else -> {
                // A removed event is set to Inactive and an added event has its state set to null.
                // A modified event is passed to updateEvent.
                val manager = owner as SocialCouponEventsManager
                when (flowResponse.operationType) {
                    BulletinChangeType.REMOVED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            manager.updateEventState(event, BulletinOddState.Inactive)
                        }
                    }
                    BulletinChangeType.MODIFIED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            manager.updateEvent(event)
                        }
                    }
                    BulletinChangeType.ADDED -> {
                        val event = (flowResponse.item as BulletinResponse).event
                        if (event != null) {
                            manager.updateEventState(event, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies one operation to the owner's grouped bulletin items, where each event type keeps its
     * events in a map keyed by event id. A response without an event returns at once. ADDED, and
     * MODIFIED for an unknown event, go through addItemToEventType followed by sortEventTypes.
     */
    private suspend fun updateEventList(value: Any?) {
        val flowResponse = value as FirestoreOperation
        (owner as BulletinViewModel).run {
            (flowResponse.item as BulletinResponse).let { bulletinResponse ->
                val event = bulletinResponse.event ?: return
                when (flowResponse.operationType) {
                    BulletinChangeType.ADDED -> {
                        addItemToEventType(event)
                        sortEventTypes()
                    }
                    BulletinChangeType.REMOVED -> {
                        // The event is removed by id from every event type whose eventSgId matches
                        // its eventTypeId. Removing an id that is not present changes nothing, and
                        // sortEventTypes still runs afterwards.
                        for ((index, eventType) in (bulletinItems.value
                            ?: emptyList()).withIndex()) {
                            if (eventType.eventSgId == event.eventTypeId) {
                                bulletinItems.value!![index].eventList
                                    .remove(event.id)
                            }
                        }
                        sortEventTypes()
                    }
                    BulletinChangeType.MODIFIED -> {
                        // A modified event replaces the entry under its id in its own event type.
                        // For example, an event with type 5 and id 42 overwrites entry 42 of the
                        // type whose eventSgId is 5.
                        var isEventFound = false
                        // When bulletinItems holds null, the loop runs over an empty list, no
                        // match is found and the event is handed to addItemToEventType.
                        val eventTypes = bulletinItems.value ?: ArrayList<EventType>()
                        for ((index, eventType) in eventTypes.withIndex()) {
                            if (event.eventTypeId == eventType.eventSgId &&
                                eventTypes[index].eventList.containsKey(event.id)
                            ) {
                                //event type mevcut eventler listesi icinde varsa
                                //event verisi guncelleniyor
                                eventTypes[index].eventList[event.id] = event
                                isEventFound = true
                            }
                        }
                        //mevcut listede yoksa yeni eklenmis
                        if (!isEventFound) {
                            // An update for an event that is not listed yet is handled as an
                            // addition, so the next MODIFIED inserts an event whose ADDED was
                            // never applied. Sorting runs only in this case.
                            addItemToEventType(event)
                            sortEventTypes()
                        }
                    }
                }
            }
        }
    }
}
