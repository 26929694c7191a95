/*
 * Hosts the live results search bar: a query field with a clear icon and search lens, filter tag
 * buttons and a branch list, all wired to this view in init. Tag buttons report to
 * onTagStateChanged, which turns each Active or Passive change into a LiveResultFilter added to or
 * removed from the view model of the Presenter set through setOnStateListener, so that presenter
 * must also be a SearchQueryListener. The animators are built lazily by initAnimators from offsets
 * measured on the laid-out views or restored by restoreAnimatedState, and reverseAnimation runs
 * them back and resets the query.
 */
package com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bulletin.BulletinTag
import app.widgets.ButtonState
import com.oblelia.oblelia_mobile_android.R
import androidx.core.content.ContextCompat
import databinding.LiveResultListSearchBarBinding
import app.forgotpassword.EditorActionHandler
import livescore.LiveResultFilter
import searchbar.BulletinButtonListener
import app.games.recent.RecentGameItemMapper
import app.favorite.search.SearchQueryListener
import animation.FilterBranchAdapter
import animation.LiveSearchBarCallback
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterBranch
import animation.LiveSearchBarClickListener
import animation.Presenter
import animation.ViewAnimator
import app.belrabex.ItemSelectionListener
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.SearchTextDebouncer

class LiveResultListSearchBar(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), BulletinButtonListener {

    val binding =
        LiveResultListSearchBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set through setOnStateListener. onTagStateChanged and clearSearch cast it to
     * SearchQueryListener, so any other Presenter makes those calls throw ClassCastException;
     * while it is null, tag changes are ignored and clearSearch skips the reset call.
     */
    var stateListener: Presenter? = null
    var filterAnimator: ViewAnimator? = null
    var searchLensAnimator: ViewAnimator? = null
    /**
     * Assigned only inside initAnimators. reverseAnimation calls initAnimators first so these are
     * set before use, and any other reader must do the same or get
     * UninitializedPropertyAccessException.
     */
    lateinit var alphaSlideAnimatorClear: ViewAnimator
    lateinit var alphaSlideAnimatorQuery: ViewAnimator

    var filterVisible = false
    /**
     * reverseAnimation does nothing unless this is true and sets it back to false, while
     * restoreAnimatedState sets it to true.
     */
    var animatedState: Boolean = false

    /**
     * Horizontal offset for the filter layout; 0 means not yet known, in which case initAnimators
     * derives it from the width, while a nonzero value from restoreAnimatedState is kept.
     */
    var filterAnimatedValue: Float = 0f
        private set

    /**
     * Offset that moves the search lens onto searchLensTarget; 0 means not yet known and is
     * measured by initAnimators.
     */
    var searchLensAnimatedValue: Float = 0f
        private set

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.white_background)

        with(binding) {
            // The root can take focus in touch mode, so it can hold focus when the query field
            // gives it up in clearSearch.
            root.apply {
                isFocusableInTouchMode = true
                isFocusable = true
            }

            // The three tag buttons report their state changes back through onTagStateChanged.
            match.setListener(this@LiveResultListSearchBar)
            filter.setListener(this@LiveResultListSearchBar)
            whitelist.setListener(this@LiveResultListSearchBar)

            clearIconImageView.setOnClickListener(LiveSearchBarClickListener(this@LiveResultListSearchBar, 0))
            searchLens.setOnClickListener(LiveSearchBarClickListener(this@LiveResultListSearchBar, 1))
            searchContainer.setOnClickListener(LiveSearchBarClickListener(this@LiveResultListSearchBar,
                2
            ))

            table.onItemSelectedListener = ItemSelectionListener(this@LiveResultListSearchBar, 4)
            // Observes text changes of the search query.
            searchQueryEditText.addTextChangedListener(SearchTextDebouncer(LiveSearchBarCallback(this@LiveResultListSearchBar, 2)))

            searchQueryEditText.setOnEditorActionListener(EditorActionHandler(this@LiveResultListSearchBar, 7))
        }
    }

    /**
     * The filterAnimator null check guards the whole block, so the four animators are built once
     * and later calls, or later changes to the offsets, have no effect. Call it after layout,
     * since a width of 0 leaves the filter offset at 0.
     */
    fun initAnimators() {
        if (filterAnimator == null) {
            if (filterAnimatedValue == 0f) {
                // Example: a bar 1080 wide gives -1080, sliding the filter layout one full width
                // to the left.
                filterAnimatedValue = -1f * width
            }

            with(binding) {
                if (searchLensAnimatedValue == 0f) {
                    // Example: lens at x 900 and target at x 40 give -900 + 40 = -860.
                    searchLensAnimatedValue = -1f * searchLens.x + searchLensTarget.x
                }
                alphaSlideAnimatorClear = ViewAnimator(
                    clearIconImageView,
                    LiveSearchBarCallback(this@LiveResultListSearchBar, 0)
                )
                alphaSlideAnimatorQuery = ViewAnimator(
                    searchQueryEditText,
                    RecentGameItemMapper(8)
                )
                searchLensAnimator = ViewAnimator(
                    searchLens,
                    searchLensAnimatedValue,
                    RecentGameItemMapper(8),
                    2
                )
                filterAnimator = ViewAnimator(
                    filterLayout,
                    filterAnimatedValue,
                    LiveSearchBarCallback(this@LiveResultListSearchBar, 1),
                    1
                )
            }
        }
    }

    /**
     * Does nothing unless animatedState is true, and flips it before animating so a second call
     * returns early. It then runs the query and clear animators backwards, shows the symbol view
     * again and clears the search.
     */
    fun reverseAnimation() {
        if (!animatedState) {
            return
        }
        // Ensures the lateinit animators exist before animate is called on them.
        initAnimators()
        animatedState = !animatedState

        alphaSlideAnimatorQuery.animate(false)
        alphaSlideAnimatorClear.animate(false)

        with(binding) {
            symbol.visibility = View.VISIBLE
            clearSearch()
        }
    }

    /**
     * Each tag has its own LiveResultFilter code and its own slot on the SearchQueryListener:
     * Favourite 3 in filter, ResultChronoMeter 2 in filterThree, ResultLive 1 in filterTwo,
     * IsInCoupon 0 in filterFive, LiveStream 4 in filterFour. Active creates a filter, stores it
     * and adds it to the view model; Passive removes the stored instance and empties the slot.
     * Other states and tags change nothing.
     */
    override fun onTagStateChanged(tag: BulletinTag, state: ButtonState) {
        stateListener?.let { listener ->
            when (tag) {
                BulletinTag.Favourite -> {
                    val searchQueryListener = listener as SearchQueryListener
                    val viewModel = searchQueryListener.viewModel

                    when (state) {
                        // Active
                        ButtonState.Active -> {
                            val filter = LiveResultFilter(3)
                            searchQueryListener.filter = filter
                            viewModel.addFilter(filter)
                        }
                        // Passive
                        ButtonState.Passive -> {
                            // Removal uses the instance stored when the button went Active; if the
                            // slot is empty, as for Passive with no prior Active, nothing is
                            // removed.
                            val filter = searchQueryListener.filter
                            filter?.let { viewModel.removeFilter(filter) }
                            searchQueryListener.filter = null
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                BulletinTag.ResultChronoMeter -> {
                    val searchQueryListener = listener as SearchQueryListener
                    val viewModel = searchQueryListener.viewModel

                    when (state) {
                        // Active
                        ButtonState.Active -> {
                            val filter = LiveResultFilter(2)
                            searchQueryListener.filterThree = filter
                            viewModel.addFilter(filter)
                        }
                        // Passive
                        ButtonState.Passive -> {
                            val filter = searchQueryListener.filterThree
                            filter?.let { viewModel.removeFilter(filter) }
                            searchQueryListener.filterThree = null
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }
                BulletinTag.ResultLive -> {
                    val searchQueryListener = listener as SearchQueryListener
                    val viewModel = searchQueryListener.viewModel
                    when (state) {
                        // Active
                        ButtonState.Active -> {
                            val filter = LiveResultFilter(1)
                            searchQueryListener.filterTwo = filter
                            viewModel.addFilter(filter)
                        }
                        // Passive
                        ButtonState.Passive -> {
                            val filter = searchQueryListener.filterTwo
                            filter?.let { viewModel.removeFilter(filter) }
                            searchQueryListener.filterTwo = null
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }

                BulletinTag.IsInCoupon -> {
                    val searchQueryListener = listener as SearchQueryListener
                    val viewModel = searchQueryListener.viewModel
                    when (state) {
                        // Active
                        ButtonState.Active -> {
                            val filter = LiveResultFilter(0)
                            searchQueryListener.filterFive = filter
                            viewModel.addFilter(filter)
                        }
                        // Passive
                        ButtonState.Passive -> {
                            val filter = searchQueryListener.filterFive
                            filter?.let { viewModel.removeFilter(filter) }
                            searchQueryListener.filterFive = null
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }

                BulletinTag.LiveStream -> {
                    val searchQueryListener = listener as SearchQueryListener
                    val viewModel = searchQueryListener.viewModel

                    when (state) {
                        // Active
                        ButtonState.Active -> {
                            val filter = LiveResultFilter(4)
                            searchQueryListener.filterFour = filter
                            viewModel.addFilter(filter)
                        }
                        // Passive
                        ButtonState.Passive -> {
                            val filter = searchQueryListener.filterFour
                            filter?.let { viewModel.removeFilter(filter) }
                            searchQueryListener.filterFour = null
                        }
                        else -> {
                            // Do nothing.
                        }
                    }
                }

                else -> return
            }
        }
    }

    /**
     * Acts only while the filter button is not Active. A true argument makes it Unavailable, and
     * false moves it from Passive or Unavailable to Active. Example: Passive with false becomes
     * Active, Passive with true becomes Unavailable, and an Active button is left unchanged. The
     * stored state is whatever applyState returns for the requested one.
     */
    fun updateButtonState(isFilterActive: Boolean) {
        with(binding) {
            if (filter.state != ButtonState.Active) {
                if (isFilterActive) {
                    filter.apply {
                        state = applyState(ButtonState.Unavailable)
                    }
                } else if (filter.state == ButtonState.Passive ||
                    filter.state == ButtonState.Unavailable
                ) {
                    filter.apply {
                        state = applyState(ButtonState.Active)
                    }
                }
            }
        }
    }
    
    /**
     * Order: the field loses focus, the SearchQueryListener is told to reset, the keyboard is
     * hidden, then the text is emptied, a change the text watcher added in init also receives.
     */
    fun clearSearch() {
        with(binding) {
            searchQueryEditText.clearFocus()
            (stateListener as SearchQueryListener?)?.searchQueryResetTrigger()
            AppUtils.hideKeyboard(searchQueryEditText)
            searchQueryEditText.setText("")
        }
    }

    fun setOnStateListener(listener: Presenter) {
        stateListener = listener
    }

    // The live results screen's side of the bar: the counts of the day, the branch list and a
    // reset of every filter.
    fun setLiveCount(count: Int) {
        binding.liveCount.text = count.toString()
    }

    fun setCouponCount(count: Int) {
        binding.couponCount.text = count.toString()
    }

    /** Without favourites among the results the favourites button can't be switched on. */
    fun setNoFavorites(noFavorites: Boolean) = updateButtonState(noFavorites)

    /**
     * Replaces the adapter on each call, so a later selectBranch searches the new list.
     */
    fun setBranches(branches: List<VOLiveScoreFilterBranch>) {
        binding.table.adapter = FilterBranchAdapter(context, branches)
    }

    /**
     * Scans every position without stopping, so with duplicate names the last match is selected.
     * No match leaves the selection unchanged, a list never set returns at once, and an item that
     * is not a VOLiveScoreFilterBranch makes the cast throw.
     */
    fun selectBranch(branch: String) {
        val adapter = binding.table.adapter ?: return
        for (position in 0 until adapter.count) {
            if ((adapter.getItem(position) as VOLiveScoreFilterBranch).name == branch) binding.table.setSelection(position)
        }
    }

    /** Switches every active filter button off (its listener drops the filter) and clears the search. */
    fun clearFilters() {
        with(binding) {
            listOf(favoriteButton, inCouponButton, liveButton).forEach {
                if (it.state == ButtonState.Active) it.performClick()
            }
        }
        // Runs after the buttons whether or not any was active.
        clearSearch()
    }

    /**
     * Stores offsets kept from an earlier layout so initAnimators uses them instead of measuring;
     * they take effect only if the animators are not built yet, and a 0 still counts as unset.
     * Setting animatedState lets a later reverseAnimation run.
     */
    fun restoreAnimatedState(filterValue: Float, searchLensValue: Float) {
        filterAnimatedValue = filterValue
        searchLensAnimatedValue = searchLensValue
        animatedState = true
    }
}
