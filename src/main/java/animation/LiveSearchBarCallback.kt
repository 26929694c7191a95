/*
 * Turns one search bar callback into one of three reactions, chosen by the action code fixed at
 * construction. Codes 0 and 1 expect a Boolean and drive the bar's animators. Any other code
 * expects the query text and switches the filter visibility and the query listener.
 */
package animation

import app.favorite.search.SearchQueryListener
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar

class LiveSearchBarCallback(
    val searchBar: LiveResultListSearchBar,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        searchBar.run {
            when (action) {
                // Casting throws if a non-Boolean value, null included, reaches action 0 or 1.
                0 -> {
                    (value as Boolean).also {
                        if (!it) {
                            filterAnimator?.animate(false)
                            searchLensAnimator?.animate(false)
                        }
                    }
                }
                1 -> {
                    (value as Boolean).also {
                        if (it) {
                            this.alphaSlideAnimatorClear.animate(it)
                            this.alphaSlideAnimatorQuery.animate(it)
                        }
                    }
                }
                else -> {
                    (value as String).also {
                        when {
                            // Worked example: with filterVisible true, "ab" (length 2) hides the
                            // filter and reports onQueryCleared, and "abc" shows it and reports
                            // onQueryChanged. A short query while already hidden does nothing, so
                            // the cleared event fires once per drop.
                            it.length <= 2 && filterVisible -> {
                                filterVisible = false
                                (stateListener as SearchQueryListener?)?.onQueryCleared()

                            }
                            it.length > 2 -> {
                                filterVisible = true
                                (stateListener as SearchQueryListener?)?.onQueryChanged(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
