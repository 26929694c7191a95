/*
 * Shows the games-of-chance screen: a rotating banner pager, filter chips, a game grid, recent
 * games and a feed, and sends taps on games to game screens. onCreate stores the redirect argument
 * and the filter list on GamesOfChanceViewModel and starts its banner and loading work.
 * onViewCreated wires the views and starts view-scoped collectors that push the view model's state
 * into them. Banner rotation shares callbackHandler and pendingRunnable between the page callback,
 * which schedules the next step, and onPause, which cancels it. Every game tap goes through
 * navigateToGameList, which sends guests to the login sheet.
 */
package app.games

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner.BannerAdapter
import app.callback.RaffleFragmentFactory
import app.coupon.filter.CouponFilterViewModel
import app.databinding.FragmentGamesOfChanceBinding
import app.dispatch2.DelayedRunnable
import app.extensions.applyPadding
import app.forgotpassword.TouchActionListener
import app.evnetia.EvneTiaFragment
import app.image.loadImage
import app.prefs.PreferencesStore
import app.remote.getBanners
import app.scratchcard2.WebFragmentFactory
import tabs.navigation.FragmentTransactionType
import com.google.android.material.snackbar.Snackbar
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GameFilterEntity
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList.GameFilterType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GamesOfChanceFragment : BaseFragment<FragmentGamesOfChanceBinding>() {

    @Inject
    lateinit var toolbarViewModelOwner: ViewModelProvider.Factory
    /**
     * Both view model lookups below read the injected factory through this getter, so injection
     * must have happened before gamesViewModel is first read in onCreate.
     */
    val viewModelFactory: ViewModelProvider.Factory get() = toolbarViewModelOwner

    /** The factory under the name the lazy providers read. */
    val vmFactory: ViewModelProvider.Factory get() = viewModelFactory

    @Inject
    lateinit var sharedPref: app.prefs.SharedPrefs

    override fun isNotSpecialFragment(): Boolean = false

    /**
     * Created on first access from the host activity, so it must not be read before the fragment
     * is attached; onViewCreated sets its title and host.
     */
    private val toolbar by lazy {
        FragmentToolbar(requireActivity())
    }

    val gamesViewModel by viewModels<GamesOfChanceViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this model gets
     * this instance and its coupon events.
     */
    val sharedViewModel: CouponFilterViewModel by activityViewModels { viewModelFactory }

    /**
     * The main-looper handler and the auto-advance step posted on it; both are null until a page
     * is first selected, and again after onPause.
     */
    var callbackHandler: Handler? = null
    var pendingRunnable: DelayedRunnable? = null

    override fun getFilterState() = toolbar
    /**
     * Pads the bottom of the grid's RecyclerView by the bottom inset.
     */
    override fun onViewReady() = binding.dataHolder.gridList.getRecyclerView().applyPadding(InsetEdge.BOTTOM)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGamesOfChanceBinding =
        FragmentGamesOfChanceBinding.inflate(inflater, container, false)

    internal val pagerAdapter = BannerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was opened without arguments or without this key.
        gamesViewModel.redirectUrl = arguments?.getString("redirect_url_for_game")

        // Only the All entry passes the third argument, true; the list order is the chip order.
        gamesViewModel.gameFilters = listOf(
            GameFilterEntity(getString(R.string.generic_all), GameFilterType.NONE, true),
            GameFilterEntity(getString(R.string.my_favorites), GameFilterType.FAVORITE_GAMES),
            GameFilterEntity(getString(R.string.popular_games), GameFilterType.POPULAR_GAMES),
            GameFilterEntity(getString(R.string.new_games), GameFilterType.NEW_GAMES)
        )

        // Both jobs run on viewModelScope with the view model's dispatcher, so they outlive this
        // fragment's view and stop only when that scope is cancelled.
        with(gamesViewModel) {
            viewModelScope.launch(dispatcher) {
                // Every banner result emitted for the games_of_chance placement goes to
                // onBannerResult, for as long as the scope lives.
                bannerRepository.getBanners("games_of_chance").collect { onBannerResult(it) }
            }
            viewModelScope.launch(dispatcher) {
                populateUiStateAfterLoading()
            }
        }
    }

    /**
     * Shows the navigation again on detach; getNavigation throws if the host is not a
     * MainActivity.
     */
    override fun onDetach() {
        getNavigation().setNavigationVisible(true)

        super.onDetach()
    }

    /**
     * Cancels the queued auto-advance so the pager does not move while paused; because the handler
     * is dropped too, rotation restarts only when onPageSelected next fires.
     */
    override fun onPause() {
        super.onPause()
        pendingRunnable?.let { callbackHandler?.removeCallbacks(it) }
        pendingRunnable = null
        callbackHandler = null
    }

    /**
     * Shows the activity's navigation bar on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setNavigationBarVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            loadImage(BuildConfig.GAMES_OF_CHANCE_BG, dataHolder.bgImage)
            loadImage(BuildConfig.GAMES_OF_CHANCE_BG, skeleton.bgImage)

            toolbar.setTitle(getString(R.string.games_of_chance_title))
            toolbar.hostFragment = null
            toolbar.hostActivity = requireActivity()

            dataHolder.pager.adapter = pagerAdapter

            dataHolder.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page selection, manual or automatic, restarts a 5000 ms timer: the
                    // earlier step is removed, the handler is made on first use, and the new step
                    // moves to the next page. With 3 banners on page 2 the step computes (2 + 1) %
                    // 3 = 0 and wraps to the first; that selection schedules the next step, so
                    // rotation keeps going on its own.
                    pendingRunnable?.let { callbackHandler?.removeCallbacks(it) }
                    val handler = callbackHandler ?: Handler(Looper.getMainLooper()).also { callbackHandler = it }
                    pendingRunnable = DelayedRunnable {
                        // A pager with no items is left alone, which also avoids a modulo by zero.
                        dataHolder.pager.adapter?.itemCount?.takeIf { it > 0 }?.let { count ->
                            dataHolder.pager.currentItem = (dataHolder.pager.currentItem + 1) % count
                        }
                    }.also { handler.postDelayed(it, 5000) }
                }
            })

            // The banner click handler and, below, the touch listener on the pager's first child
            // both receive this fragment; if that child is not a RecyclerView, the safe cast skips
            // the listener.
            pagerAdapter.listener = GamesOfChanceClickHandler(this@GamesOfChanceFragment, 0)

            (dataHolder.pager.getChildAt(0) as? RecyclerView)
                ?.setOnTouchListener(TouchActionListener(this@GamesOfChanceFragment, 1))
            dataHolder.filterList.setOnGameFilterClick { tag ->
                gamesViewModel.setFilterQuery(tag)
            }
            // Grid taps, feed redirects and recent-game taps all go by slug through
            // navigateToGameList.
            dataHolder.gridList.setGridGameItemClick { game ->
                navigateToGameList(game.slug)
            }
            // Favouriting needs a stored token: guests get the login sheet and favGame is not
            // called, and a failure of favGame shows as a snackbar.
            dataHolder.gridList.setGridGameItemFavClick { game, _ ->
                launchSafe(ensureLoggedIn = true) { gamesViewModel.favGame(game) }
            }
            dataHolder.feed.setRedirectionListener { game ->
                navigateToGameList(game.slug)
            }
            dataHolder.recentGames.setOnRecentGameItemClick { game ->
                navigateToGameList(game.slug)
            }
            // The banners, the game list's sections (the filter chips among them) and the
            // favourite marks follow the view model's states.
            viewLifecycleOwner.lifecycleScope.launch { launchCollectStartedSuspend() }
            viewLifecycleOwner.lifecycleScope.launch { launchCollectFilterSuspend() }
            viewLifecycleOwner.lifecycleScope.launch { launchCollectRecentSuspend() }

            // This block restarts each time the view reaches RESUMED and is cancelled when it
            // leaves, so setResume(true) runs on every resume and redirect URLs are followed only
            // while resumed; null or empty ones are ignored.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    gamesViewModel.setResume(isResumed = true)

                    sharedViewModel.couponEvent.redirectUrl.effectFlow.collectFlow {
                        if (!it.isNullOrEmpty()) {
                            navigateToGameList(it)
                        }
                    }
                }
            }
            // While started, a true clear-coupon event clears the shared coupon; false is ignored.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sharedViewModel.couponEvent.clearCoupon.effectFlow.collectFlow {
                        if (it) sharedViewModel.clearCoupon()
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only changes to the game list resubmit the grid. Other uiState updates are
                    // filtered out.
                    gamesViewModel.uiState.map { it.games }.distinctUntilChanged().collectFlow {
                        dataHolder.gridList.submitList(it)
                    }
                }
            }
            // As with the grid, recent games are resubmitted only when that list changes.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    gamesViewModel.uiState.map { it.recentGames }.distinctUntilChanged().collectFlow {
                        dataHolder.recentGames.submitList(it)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // combine waits until both flows have emitted once, then emits on each change
                    // of either, pairing it with the other's latest value.
                    combine(
                        gamesViewModel.isLoading,
                        gamesViewModel.errorMessageFlow
                    ) { isLoading, error -> isLoading to error }
                        .collectFlow { (isLoading, error) ->
                            binding.skeleton.root.isVisible = isLoading
                            // Null and empty messages show nothing; any other message stays until
                            // dismissed, because the snackbar is indefinite.
                            error?.takeIf { it.isNotEmpty() }?.let { message ->
                                showSnackbar(message = message, duration = Snackbar.LENGTH_INDEFINITE)
                            }
                        }
                }
            }
        }
    }

    /**
     * Routes a slug: raffle and scratch open their screens for anyone, and a null or empty slug
     * does nothing. Any other slug opens EvneTiaFragment with the slug under bundle_slug, but only
     * when a token is stored; otherwise the login sheet is shown.
     */
    fun navigateToGameList(slug: String?) {
        when (slug) {
            "raffle" -> {
                navigationManager?.navigateTo(RaffleFragmentFactory.newInstance(), FragmentTransactionType.Add)
            }
            "scratch" -> {
                navigationManager?.navigateTo(WebFragmentFactory.newInstance(), FragmentTransactionType.Add)
            }
            else -> {
                when {
                    slug.isNullOrEmpty() -> Unit
                    !sharedPref.getToken().isNullOrEmpty() -> {
                        navigationManager?.navigateToWithStack(
                            EvneTiaFragment().apply {
                                arguments = Bundle().apply {
                                    putString("bundle_slug", slug)
                                }
                            },
                            FragmentTransactionType.Add,
                            true
                        )
                    }
                    else -> {
                        (activity as? MainActivity)?.showLoginSheet()
                    }
                }
            }
        }
    }

    /**
     * Throws if the fragment is detached or hosted by an activity other than MainActivity.
     */
    private fun getNavigation(): MainActivity = requireActivity() as MainActivity

    /** Runs [block] on the view's scope; with [ensureLoggedIn] a guest gets the login sheet instead. */
    private fun launchSafe(ensureLoggedIn: Boolean, block: suspend () -> Unit) {
        if (ensureLoggedIn && sharedPref.getToken().isNullOrEmpty()) {
            (activity as? MainActivity)?.showLoginSheet()
            return
        }
        // runCatching turns any failure of block into a long snackbar showing its message, or an
        // empty one if it has none, instead of letting it escape the launched coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { block() }.onFailure { showSnackbar(it.message.orEmpty(), Snackbar.LENGTH_LONG) }
        }
    }

    /**
     * A thin wrapper around collect; it suspends until the flow completes or the collecting
     * coroutine is cancelled.
     */
    private suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collect { action(it) }

    private fun showSnackbar(message: String, duration: Int) = Snackbar.make(binding.root, message, duration).show()
}
