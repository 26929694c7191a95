/*
 * Shows one scratch card ticket, along with the grid of its cards and the running prize total.
 * onCreate reads the coupon id and the list filter from the arguments into the view model.
 * onViewCreated then starts loading and collects the card, screen and ticket flows and the live
 * data, redrawing the grid, the scratch cover and the total on each change. Button clicks and
 * scratch reveals are handed to the view model or a listener, and the back action chooses between
 * returning to the user's cards and a plain activity back. The binding is built by looking up
 * every required view by id and throwing when one is absent.
 */
package app.scratchcard

import lb.MultiplierSelectListener

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText
import com.oblelia.oblelia_mobile_android.widgets.scratch_view.ObleliaScratchImageView
import app.coupon.filter.CouponFilterViewModel
import databinding.ScratchCardFragmentBinding
import app.extensions.applyPadding
import extensions.formatLira
import kotlinx.coroutines.launch
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import app.holder2.ViewFinder

class ScratchCardFragment : BaseFragment<ScratchCardFragmentBinding>(), ToolbarHost {
    /**
     * This must be assigned before scratchViewModel is first read, which happens in onCreate;
     * otherwise the lazy provider fails with an uninitialized property error.
     */
    lateinit var factory: ViewModelProvider.Factory
    val viewModelFactory: ViewModelProvider.Factory get() = factory

    /** The navigator the purchase and home continuations navigate with. */
    fun getNavigator(): tabs.navigation.FragmentNavigator? = navigationManager

    /** The screen's binding, whose content view keeps the scratch gesture from its parents. */
    val bindingHolder: ScratchCardFragmentBinding get() = binding

    /** The factory under the name the lazy providers read. */
    val vmFactory: ViewModelProvider.Factory get() = viewModelFactory

    val toolbar by lazy {
        FragmentToolbarCenterText(requireContext())
    }

    /**
     * The adapter is kept for the fragment's lifetime and attached to the recycler view only in
     * showCards.
     */
    val adapter = ScratchCardAdapter(0)

    /** The ticket whose cover the scratch view holds. */
    private var coveredBarcode: String? = null

    /**
     * Without the renamed getter, the property's JVM getter would clash with the explicit
     * getScratchViewModel below.
     */
    @get:JvmName("scratchViewModelOf")
    val scratchViewModel: ScratchCardViewModel by viewModels { viewModelFactory }

    fun getScratchViewModel(): ScratchCardViewModel = scratchViewModel
    /**
     * Both of these view models are scoped to the activity, so their state outlives this fragment.
     * The first uses the default factory and the second uses viewModelFactory.
     */
    val couponViewModel by activityViewModels<JalveDorViewModel>()
    val userViewModel by activityViewModels<CouponFilterViewModel> { viewModelFactory }

    override fun onBackAction() {
        // A missing or unrecognized filter argument leaves filterState null, so the check fails
        // and back falls through to the activity.
        val isMyCards = scratchViewModel.filterState == CardFilter.MY_CARDS
        if (scratchViewModel.isPolling && isMyCards) {
            // backToMyCards is called only after the lifecycle reaches started.
            lifecycleScope.launchWhenStarted {
                scratchViewModel.backToMyCards()
            }
        } else {
            // When the fragment is detached, activity is null and nothing happens.
            activity?.onBackPressed()
        }
    }

    override fun onToolbarAction() {
    }

    override fun isNotSpecialFragment(): Boolean = false

    override fun onViewReady() {
        // The bottom inset is applied to the summary container.
        applyPadding(binding.containerSummary, edge = InsetEdge.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scratchViewModel.apply {
            // If the id is absent or not numeric, toIntOrNull gives null, and onViewCreated then
            // skips loading.
            ticketNumber = arguments?.getString("coupon_id")?.toIntOrNull()
            filterState = arguments?.getSerializable("back_stack_card_scratch") as? CardFilter
            // While isLoading is true, updateTotalPrize shows only the card state's total.
            isLoading = true
        }
    }

    override fun onDestroyView() {
        // The shared refresh flag is left set to true when this view goes away.
        userViewModel.setRefreshing(true)
        // Cleared so that a recreated view loads the cover into its new scratch view, even for the
        // same ticket.
        coveredBarcode = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The shared JalveDor state is cleared on every pause, not only on leaving the screen.
        couponViewModel.clearJalveDor()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scratchViewModel.apply {
            if (ticketNumber != null) {
                // The load runs in the view model's scope on its IO dispatcher. It is started
                // again on every view creation while a ticket number exists.
                viewModelScope.launch(ioDispatcher) {
                    loadScratchCard()
                }
            }
        }
        // Collection is suspended while the view is below started, and each emitted card state
        // redraws the grid and the total.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            scratchViewModel.cardStateFlow.collect {
                showCards(it.selectedPrizeId, it.items, it.showAllItems)
                updateTotalPrize()
                // A card not scratched yet that comes into view gets its cover to scratch off.
                scratchViewModel.getCurrentTicket()?.takeIf { card -> !card.isTicketScratched && card.ticket?.barcode != coveredBarcode }?.let { card ->
                    coveredBarcode = card.ticket?.barcode
                    // Comparing with coveredBarcode keeps loadScratchImage from being called again
                    // for the same card on later emissions.
                    binding.scratchImageView.loadScratchImage(card.scrapingArea)
                }
            }
        }
        // The loading flag of the screen state drives the shared refresh indicator.
        viewLifecycleOwner.lifecycleScope.launch {
            scratchViewModel.screenStateFlow.collect {
                userViewModel.setRefreshing(it.loading)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Ticket state, card state and the live data all feed updateTotalPrize, because the
            // total combines the ticket and card values.
            scratchViewModel.ticketStateFlow.collect {
                updateTotalPrize()
            }
        }
        scratchViewModel.liveData.observe(viewLifecycleOwner) {
            updateTotalPrize()
        }
        with(binding){
            // Multi-touch gestures are consumed so only single-finger scratching reaches the view
            scratchImageView.setOnTouchListener { _, motionEvent ->
                if (motionEvent.pointerCount > 1) {
                    // Returning true consumes the event before the scratch view sees it. Returning
                    // false lets the view handle it.
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }
        }
        toolbar.apply {
            backIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_bordered)
            )
            separateBackIcon = true
        }
        toolbar.apply {
            val hostActivity = requireActivity()
            // The fragment is the toolbar's listener, as a ToolbarHost.
            listener = this@ScratchCardFragment
            activity = hostActivity
        }
        with(binding){
            iconEnd.setOnClickListener {
                // The end icon always goes back through the activity, while the start icon goes
                // through onBackAction, which can route to the user's cards.
                activity?.onBackPressed()
            }
            iconStart.setOnClickListener {
                onBackAction()
            }
            thirdButton.setOnClickListener {
                // All four buttons pass their own view id, leaving the view model to tell them
                // apart.
                scratchViewModel.onButtonClicked(it.id)
            }
            fourthButton.setOnClickListener {
                scratchViewModel.onButtonClicked(it.id)
            }
            firstButton.setOnClickListener {
                scratchViewModel.onButtonClicked(it.id)
            }
            secondButton.setOnClickListener {
                scratchViewModel.onButtonClicked(it.id)
            }
            infoCard.setOnClickListener {
                // Tapping the info card asks the view model to scratch every card.
                scratchViewModel.scratchAll()
            }
            // The reveal listener is given both this fragment and the scratch view.
            scratchImageView.setRevealListener(MultiplierSelectListener(this@ScratchCardFragment, scratchImageView))
            scratchImageView.setOnScratchImageReadyListener {
                // The refresh indicator is turned off once the scratch image reports it is ready.
                userViewModel.setRefreshing(false)
            }
        }
    }

    override fun onCloseAction() {
    }

    /**
     * The toolbar is handed to the host as the fragment's toolbar view.
     */
    override fun getFilterState(): ToolbarView = toolbar

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScratchCardFragmentBinding {
        // The layout is inflated without attaching it to the container.
        val view = inflater.inflate(2131558548, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = 2131362551
        run lookup@{
            val firstButton = ViewFinder.findChildViewById(2131362551, view) as Button? ?: return@lookup
            missingId = 2131362556
            val secondButton = ViewFinder.findChildViewById(2131362556, view) as Button? ?: return@lookup
            missingId = 2131362559
            val thirdButton = ViewFinder.findChildViewById(2131362559, view) as Button? ?: return@lookup
            missingId = 2131362560
            val fourthButton = ViewFinder.findChildViewById(2131362560, view) as Button? ?: return@lookup
            missingId = 2131362580
            val infoCard = ViewFinder.findChildViewById(2131362580, view) as CardView? ?: return@lookup
            missingId = 2131362583
            val scratchImageView =
                ViewFinder.findChildViewById(2131362583, view) as ObleliaScratchImageView? ?: return@lookup
            missingId = 2131362584
            val coverImage = ViewFinder.findChildViewById(2131362584, view) as AppCompatImageView? ?: return@lookup
            missingId = 2131362594
            val resultCard = ViewFinder.findChildViewById(2131362594, view) as CardView? ?: return@lookup
            missingId = 2131362598
            val containerScratch =
                ViewFinder.findChildViewById(2131362598, view) as ConstraintLayout? ?: return@lookup
            missingId = 2131362710
            val containerSummary =
                ViewFinder.findChildViewById(2131362710, view) as ConstraintLayout? ?: return@lookup
            missingId = 2131363048
            // The Guideline lookup and three of the text view lookups only check that the view
            // exists. Their results are not passed to the binding.
            ViewFinder.findChildViewById(2131363048, view) as Guideline? ?: return@lookup
            missingId = 2131363123
            val iconStart = ViewFinder.findChildViewById(2131363123, view) as AppCompatImageView? ?: return@lookup
            missingId = 2131363124
            val iconEnd = ViewFinder.findChildViewById(2131363124, view) as AppCompatImageView? ?: return@lookup
            missingId = 2131363794
            val recyclerView = ViewFinder.findChildViewById(2131363794, view) as RecyclerView? ?: return@lookup
            missingId = 2131364177
            val cardTitleText = ViewFinder.findChildViewById(2131364177, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364179
            val cardSubtitleText = ViewFinder.findChildViewById(2131364179, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364180
            ViewFinder.findChildViewById(2131364180, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364181
            val prizeInfoText = ViewFinder.findChildViewById(2131364181, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364191
            ViewFinder.findChildViewById(2131364191, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364193
            val totalPrizeText = ViewFinder.findChildViewById(2131364193, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364209
            val totalPrizeLabelText =
                ViewFinder.findChildViewById(2131364209, view) as ObleliaTextView? ?: return@lookup
            missingId = 2131364210
            ViewFinder.findChildViewById(2131364210, view) as ObleliaTextView? ?: return@lookup
            // The root view is cast to ConstraintLayout, which throws a ClassCastException if the
            // layout root is another type.
            return ScratchCardFragmentBinding(
                view as ConstraintLayout, firstButton, secondButton, thirdButton, fourthButton,
                infoCard, scratchImageView, coverImage, resultCard, containerScratch, containerSummary,
                iconStart, iconEnd, recyclerView, cardTitleText, cardSubtitleText, prizeInfoText,
                totalPrizeText, totalPrizeLabelText
            )
        }
        // This is reached only when a lookup fails, because the successful path returns from
        // inside the run block.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showCards(
        selectedPrizeId: Int?,
        scratchItems: List<CardScratchUiModel>,
        showAllItem: Boolean
    ) {
        // The adapter and a three-column grid are attached only when the recycler view has none,
        // so later calls just refresh the data.
        binding.recyclerView.apply {
            if (adapter == null) adapter = this@ScratchCardFragment.adapter
            if (layoutManager == null) layoutManager = GridLayoutManager(requireContext(), 3)
        }
        this.adapter.apply {
            items.apply {
                // The adapter's list is replaced in place, and notifyDataSetChanged then redraws
                // every cell.
                clear()
                addAll(scratchItems)
            }
            this.selectedPrizeId = selectedPrizeId
            showAllItems = showAllItem
            notifyDataSetChanged()
        }
    }

    fun updateTotalPrize() {
        // For example, with isLoading false, a ticket total of 30 and a card total of 20 show 50
        // through formatLira in amber_highlight. A sum of 0 shows "-" in amber_normal.
        val (text, color) = scratchViewModel.run {
            val prize = when {
                // While loading, the ticket state's total is left out.
                isLoading -> {
                    cardStateFlow.value.totalPrize
                }

                else -> {
                    ticketStateFlow.value.totalPrize + cardStateFlow.value.totalPrize
                }
            }
            when (prize) {
                0 -> "-" to R.color.amber_normal
                else -> prize.formatLira() to R.color.amber_highlight
            }
        }

        with(binding.totalPrizeText) {
            setText(text)
            setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    /** Back to the games home (the scratch card list). */
    suspend fun navigateHome() {
        // A NavigateHomeContinuation is built with this fragment and a null completion, and then
        // run directly.
        NavigateHomeContinuation(this, null).invokeSuspend(Unit)
    }

    /** To the player's purchased cards. */
    suspend fun navigatePurchased() {
        // Same as navigateHome, but with NavigatePurchasedContinuation.
        NavigatePurchasedContinuation(this, null).invokeSuspend(Unit)
    }

    companion object {
        /** The scratch screen of coupon [couponId], opened from the [filter] list. */
        fun getInstance(couponId: String, filter: CardFilter) = ScratchCardFragment().apply {
            // The keys must match the ones read in onCreate. The id is stored as a string and
            // parsed to an Int there.
            arguments = Bundle().apply {
                putString("coupon_id", couponId)
                putSerializable("back_stack_card_scratch", filter)
            }
        }
    }
}
