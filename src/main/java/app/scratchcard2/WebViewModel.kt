package app.scratchcard2

import androidx.lifecycle.ViewModel

/**
 * The state of a scratch card / web page screen: the page to open again after the login that the
 * page asked for, and whether the page is the player's own cards.
 */
class WebViewModel : ViewModel() {
    var preloadUrl: String? = null
    var targetUrl: String? = null
    var isMyCards: Boolean = false

    /** The web page shows the player's purchased cards (the my-cards list). */
    var isPurchasedPage: Boolean
        get() = isMyCards
        set(value) { isMyCards = value }
}

/** The scratch card page's state under the name ScratchCardWebFragment uses. */
typealias BridgeStateViewModel = WebViewModel
