/*
 * Handles clicks on the live results search bar. Action 0 reverses its animation. Action 1 logs an
 * analytics event and switches between the filter layout and the text search input, using
 * animatedState to know which one is showing. Any other action forwards the click to the toggle
 * button, so that button's own listener runs.
 */
package animation

import android.view.View
import app.analytics.AnalyticsEvents
import app.image.AppUtils
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar
import strings.StringUtils

class LiveSearchBarClickListener(
    val searchBar: LiveResultListSearchBar,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(searchBar) {
            when (action) {
                0 -> reverseAnimation()
                1 -> {
                    AnalyticsEvents.sendCustomEvent(
                        context,
                        category = listOf(
                            AnalyticsLabel.CATEGORY_LISTING_PAGE,
                            AnalyticsLabel.CATEGORY_LIVE_RESULTS
                        ),
                        action = AnalyticsLabel.EVENT_TOGGLE,
                        label = AnalyticsLabel.LABEL_EMPTY
                    )

                    // True means search input mode is showing; the flag is flipped before the
                    // animators are rebuilt and played backwards.
                    if (animatedState) {
                        animatedState = !animatedState
                        initAnimators()
                        alphaSlideAnimatorQuery.animate(false)
                        alphaSlideAnimatorClear.animate(false)
                        binding.filterLayout.setVisibility(View.VISIBLE)
                        with(binding.searchInput) {
                            val query = text?.toString()
                            // A non-blank query is cleared through the search bar; a blank or null
                            // one only drops focus and hides the keyboard.
                            if (query != null && StringUtils.isNotNullOrBlank(query))
                                searchBar.clearSearch()
                            else {
                                clearFocus()
                                AppUtils.hideKeyboard(this)
                                clearFocus()
                            }
                        }
                    } else {
                        // Entering search mode: the animators receive true because animatedState
                        // is still false until the next line.
                        binding.filterLayout.visibility = View.GONE
                        initAnimators()
                        filterAnimator?.animate(!animatedState)
                        searchLensAnimator?.animate(!animatedState)
                        animatedState = !animatedState
                        // Focus arrives 300 ms later, while the cursor is moved to the end of any
                        // existing text at once.
                        binding.searchInput.postDelayed({ binding.searchInput.requestFocus() }, 300)
                        binding.searchInput.text?.let { binding.searchInput.setSelection(it.length) }
                    }
                }
                else -> binding.toggleButton.performClick()
            }

        }
    }
}
