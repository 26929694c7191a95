/*
 * Builds and drives a screen that lists game-of-chance entries in three paginated lists, showing
 * at most one at a time according to the selected game type held in a fragment-scoped view model.
 * inflateBinding checks every required child view and fails with the resource name of the first
 * one missing. onViewCreated then attaches adapters, pagination listeners and click handlers, and
 * starts collectors bound to the view lifecycle. Those collectors call populateGameSpinner on each
 * UI state and updateTitleAndMessage on each loading change; the latter runs updateVisibility, so
 * every visibility decision comes from selectedGameType and the loading flag. A filter view model
 * shared with the activity is told on each resume that this tab is selected.
 */
package app.miralix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.GameChanceBinding
import app.extensions.applyPadding
import extensions.setEnabledState
import app.extensions.setVisibleOrHidden
import app.holder2.ViewFinder
import collections.CollectionUtils
import factories.EventFactory
import lottery.TicketListAdapter
import scratchcard.selection.GameSelectionAdapter
import app.coupon.filter.CouponFilterViewModel
import app.coupon.filter.CouponFilterType

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.other_game_transaction.OtherGameTransactionList

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MiraLixFragment : BaseFragment<GameChanceBinding>() {

    /**
     * Must be assigned before gameViewModel or any of the filter view model properties is first
     * read, because their lazy providers read it at that moment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The factory under the name the lazy providers read. */
    val vmFactory: ViewModelProvider.Factory get() = viewModelFactory

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment; it holds the
     * selected game type, draw, filters and the three list loaders wired up below.
     */
    val gameViewModel: TicketGameViewModel by viewModels { viewModelFactory }

    /** The activity's shared filter view model, as the tab's collectors read it (a lazy). */
    val transactionViewModel: Lazy<CouponFilterViewModel> = activityViewModels { viewModelFactory }
    /** The same lazy under the name the Java collectors read. */
    @JvmField val couponFilterViewModel = transactionViewModel

    /**
     * Delegates to the same Lazy as transactionViewModel, so this property, transactionViewModel
     * and couponFilterViewModel all resolve to one activity-scoped instance.
     */
    private val couponViewModel: CouponFilterViewModel by transactionViewModel

    /**
     * Held by the fragment rather than the view, so the adapter created on the first read of value
     * is attached again to a new itemLotteryList after the view is recreated.
     */
    @JvmField val gameAdapter: Lazy<TicketListAdapter> = lazy {
        TicketListAdapter()
    }

    /**
     * Backs scratchCardList and, like gameAdapter, is reused across view recreations; its item
     * click handler is set in onViewCreated.
     */
    @JvmField val transactionAdapter: Lazy<GameSelectionAdapter> = lazy {
        GameSelectionAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameChanceBinding {
        // Inflated with attachToRoot false, so the container only supplies layout parameters.
        val view = inflater.inflate(2131558576, container, false)
        // Bulunamayan view'un id'si hata mesajinda kullanilir
        var id = 2131362561
        // Eleven required children are looked up in a fixed order, and id is updated before each
        // lookup; when a lookup returns null, the children after it are not checked and the
        // exception reports the child that failed.
        val actionButton = ViewFinder.findChildViewById(2131362561, view) as Button?
        if (actionButton != null) {
            id = 2131362591
            val progressLayout = ViewFinder.findChildViewById(2131362591, view) as CardView?
            if (progressLayout != null) {
                id = 2131362695
                val containerBottom = ViewFinder.findChildViewById(2131362695, view) as LinearLayout?
                if (containerBottom != null) {
                    id = 2131362712
                    val spinnerLayout = ViewFinder.findChildViewById(2131362712, view) as CardView?
                    if (spinnerLayout != null) {
                        id = 2131363136
                        // This image view only has to exist; it is not passed into the binding.
                        if (ViewFinder.findChildViewById(2131363136, view) as AppCompatImageView? != null) {
                            id = 2131363674
                            val otherGameTransactionList =
                                ViewFinder.findChildViewById(2131363674, view) as OtherGameTransactionList?
                            if (otherGameTransactionList != null) {
                                id = 2131363795
                                val itemLotteryList = ViewFinder.findChildViewById(2131363795, view) as RecyclerView?
                                if (itemLotteryList != null) {
                                    id = 2131363797
                                    val scratchCardList = ViewFinder.findChildViewById(2131363797, view) as RecyclerView?
                                    if (scratchCardList != null) {
                                        id = 2131364023
                                        val placeholderSpinner =
                                            ViewFinder.findChildViewById(2131364023, view) as AppCompatSpinner?
                                        if (placeholderSpinner != null) {
                                            id = 2131364024
                                            val spinner = ViewFinder.findChildViewById(2131364024, view) as AppCompatSpinner?
                                            if (spinner != null) {
                                                id = 2131364236
                                                val date = ViewFinder.findChildViewById(2131364236, view) as ObleliaTextView?
                                                if (date != null) {
                                                    id = 2131364239
                                                    val message =
                                                        ViewFinder.findChildViewById(2131364239, view) as ObleliaTextView?
                                                    if (message != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type fails here with
                                                        // ClassCastException rather than with the
                                                        // missing-view error.
                                                        return GameChanceBinding(view as ConstraintLayout, actionButton,
                                                            progressLayout, containerBottom, spinnerLayout,
                                                            otherGameTransactionList, itemLotteryList, scratchCardList,
                                                            placeholderSpinner, spinner, date, message)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, at which point id holds that child's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The tab's spinner and title steps, called with the screen by its Java collectors and coroutines. */
    companion object {
    /**
     * Shows placeholderSpinner only when the game list info has a non-empty filters list;
     * otherwise it hides it and returns, leaving the spinner's adapter, selection and listener as
     * they were.
     */
    @JvmStatic fun populateGameSpinner(fragment: MiraLixFragment) {
        val binding = fragment.binding
        val couponFilter = fragment.gameViewModel.gameListInfo
        val hideSpinner = couponFilter?.filters.isNullOrEmpty()
        binding.placeholderSpinner.setVisibleOrHidden(!hideSpinner)
        if (hideSpinner) return

        // For SelectGame, a localized prompt row is placed before the names, so games start at
        // position 1; for example, names [A, B] become [prompt, A, B] and position 0 selects the
        // prompt.
        val type = fragment.gameViewModel.selectedGameType
        val gameList = if (type == GameType.SelectGame) {
            CollectionUtils.concat(EventFactory.listOf(fragment.getString(R.string.select_game)), fragment.gameViewModel.getUpperCaseNames())
        } else {
            fragment.gameViewModel.getUpperCaseNames()
        }
        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.simple_spinner_item, gameList)
        val spinner = binding.spinner
        spinner.adapter = adapter

        // Secili oyunun listedeki yerini bul, bulunamazsa ilk eleman secilir
        val selectedIndex =
            if (fragment.gameViewModel.selectedGameType == GameType.SelectGame) 0
            else {
                val couponFilter = fragment.gameViewModel.gameListInfo
                // The position of the first filter whose typeId matches the selected game becomes
                // the spinner position, so it points at the right row only while getUpperCaseNames
                // lists names in filters order. For example, typeIds [3, 7, 9] with selected
                // typeId 7 give 1. No match, a null selectedGame or null filters all give 0.
                val index = couponFilter?.filters?.indexOfFirst {
                    val selectedGame = fragment.gameViewModel.selectedGame
                    selectedGame != null && it.typeId == selectedGame.typeId
                }
                if (index != null && index != -1) index else 0
            }

        spinner.setSelection(selectedIndex)

        // The listener receives the game type read before the list was built, along with this
        // fragment.
        spinner.setOnItemSelectedListener(GameItemSelectedListener(fragment, type, 1))
    }

    /**
     * Refreshes visibility first, then the action button title, and only while loading sets the
     * message and date texts; when loading is false, those two views keep their previous text.
     */
    @JvmStatic fun updateTitleAndMessage(fragment: MiraLixFragment, loading: Boolean) {
        fragment.updateVisibility(loading)
        // The when has no else branch, so it must cover every GameType value; a new type will not
        // compile here until it is mapped to a title.
        val title = when (fragment.gameViewModel.selectedGameType) {
            GameType.SelectGame, GameType.OtherGame -> R.string.game_chance_issue_title
            GameType.ItemLottery -> R.string.game_chance_happy_title
            GameType.ScratchCard -> R.string.game_chance_scratch_title
        }
        fragment.binding.actionButton.text = fragment.getString(title)

        if (loading) {
            fragment.binding.message.text = fragment.getString(R.string.game_chance_reward_date)
            val selectedDraw = fragment.gameViewModel.selectedDraw
            // The draw's own day is used when present; an empty string counts as missing, just
            // like null.
            var day = selectedDraw?.day
            val start = selectedDraw?.startDate
            val end = selectedDraw?.endDate

            // Gun bilgisi yoksa baslangic ve bitis tarihinden hesapla
            if (day.isNullOrEmpty()) {
                // This path also covers a null selectedDraw, in which case start and end reach
                // daysBetween empty.
                day = TimeUtils.daysBetween(start.orEmpty(), end.orEmpty())
            }

            // The day value is the format argument of game_chance_reward_day.
            fragment.binding.date.text = fragment.getString(R.string.game_chance_reward_day, day)
        }
    }
    }

    /**
     * Visibility follows a fixed table. spinnerLayout is shown only while loading. progressLayout
     * and otherGameTransactionList are shown only when not loading with OtherGame. Each
     * RecyclerView is shown only when not loading with its own type. containerBottom is shown for
     * every type except SelectGame, regardless of loading. For example, isLoading false with
     * ItemLottery shows containerBottom and itemLotteryList and hides the other four.
     */
    fun updateVisibility(isLoading: Boolean) {
        val binding = binding
        val selectedGameType = gameViewModel.selectedGameType

        binding.spinnerLayout.setVisibleOrHidden(isLoading)
        binding.progressLayout.setVisibleOrHidden(!isLoading && selectedGameType == GameType.OtherGame)
        binding.containerBottom.setVisibleOrHidden(selectedGameType != GameType.SelectGame)
        binding.itemLotteryList.setVisibleOrHidden(!isLoading && selectedGameType == GameType.ItemLottery)
        binding.scratchCardList.setVisibleOrHidden(!isLoading && selectedGameType == GameType.ScratchCard)
        binding.otherGameTransactionList.setVisibleOrHidden(!isLoading && selectedGameType == GameType.OtherGame)
    }

    fun shouldShowToolbar(): Boolean {
        // Returns a constant; no state is consulted.
        return false
    }

    override fun onViewReady() {
        // Applies padding on the bottom edge of containerBottom through applyPadding.
        binding.containerBottom.applyPadding(InsetEdge.BOTTOM)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen marks GAME_OF_CHANCES as the selected
        // tab again in the activity-scoped view model.
        couponViewModel.selectTab(CouponFilterType.GAME_OF_CHANCES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts in the loading layout, with every list hidden, until isLoadingFlow delivers a
        // value.
        updateVisibility(true)

        // Each list gets its loader's pagination listener, so scrolling drives that loader's
        // paging; the loaded items reach the adapters through the observers further down.
        binding.itemLotteryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = gameAdapter.value
            addOnScrollListener(gameViewModel.itemLotteryLoader.paginationListener)
        }
        binding.scratchCardList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionAdapter.value
            addOnScrollListener(gameViewModel.scratchCardLoader.paginationListener)
        }
        binding.otherGameTransactionList.apply {
            setPaginationListener(gameViewModel.otherGameLoader.paginationListener)
            setTransactionItemClick {
                gameViewModel.onTransactionClick(it)
            }
        }

        // A click on a scratch card item asks the view model for that item's game detail.
        transactionAdapter.value.itemClickListener = { item ->
            gameViewModel.getGameDetail(item)
        }

        binding.actionButton.setOnClickListener {
            gameViewModel.onActionButtonClick()
        }

        // placeholderSpinner stays disabled and is only shown or hidden by populateGameSpinner,
        // which puts the game names into spinner.
        binding.placeholderSpinner.setEnabledState(false)

        (binding.otherGameTransactionList.viewBinding.infoText as ObleliaTextView).text = getString(R.string.other_game_reward_info)

        // Every coroutine here runs in the view lifecycle scope, so it is cancelled when the view
        // is destroyed and started again by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { collectFilterState(this@MiraLixFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each UI state sets autoLoad to true before the spinner is rebuilt from the view
            // model's current state.
            gameViewModel.uiStateFlow.collectLatest {
                gameViewModel.autoLoad = true
                populateGameSpinner(this@MiraLixFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each loading value goes through updateTitleAndMessage, which is where
            // updateVisibility runs after the initial call above.
            gameViewModel.isLoadingFlow.collectLatest {
                updateTitleAndMessage(this@MiraLixFragment, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gameViewModel.itemLotteryLoader.onLoadingStateChanged().collectLatest { gameAdapter.value.setLoading(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            gameViewModel.scratchCardLoader.onLoadingStateChanged().collectLatest { transactionAdapter.value.setLoading(it) }
        }

        // The LiveData observers are tied to viewLifecycleOwner, so a recreated view receives the
        // latest items and last-page flags again as soon as it registers.
        gameViewModel.itemLotteryLoader.items.observe(viewLifecycleOwner) { gameAdapter.value.replaceItems(it) }
        gameViewModel.itemLotteryLoader.isLastPage.observe(viewLifecycleOwner) { gameAdapter.value.setLastPage(it) }
        gameViewModel.scratchCardLoader.items.observe(viewLifecycleOwner) { transactionAdapter.value.replaceItems(it) }
        gameViewModel.scratchCardLoader.isLastPage.observe(viewLifecycleOwner) { transactionAdapter.value.setLastPage(it) }
        gameViewModel.otherGameLoader.items.observe(viewLifecycleOwner) { binding.otherGameTransactionList.submitData(it) }
        gameViewModel.otherGameLoader.isLastPage.observe(viewLifecycleOwner) { binding.otherGameTransactionList.setLastPage(it) }

        // Each event is passed to a new CouponScreenObserver built with this fragment and a fixed
        // number.
        gameViewModel.openCardEvent.observe(viewLifecycleOwner) { CouponScreenObserver(this, 1).invoke(it) }
        gameViewModel.openTransactionEvent.observe(viewLifecycleOwner) { CouponScreenObserver(this, 4).invoke(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // otherGameTransactionList receives the loading state directly, whereas the two
            // RecyclerViews receive it through their adapters.
            gameViewModel.otherGameLoader.onLoadingStateChanged().collectLatest {
                binding.otherGameTransactionList.setLoading(it)
            }
        }
    }
}
