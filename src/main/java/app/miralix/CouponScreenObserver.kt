/*
 * Handles one observed value according to an index fixed at construction. Each branch casts the
 * value to the type its index expects. It then starts a tab or list setup, opens a scratch card or
 * transaction detail screen, or shows or hides the loading indicator. A value of another type
 * makes the cast throw.
 */
package app.miralix

import androidx.lifecycle.lifecycleScope
import app.scratchcard.CardFilter
import app.scratchcard.ScratchCardFragment
import app.games.othergame.OtherGameTransactionDetailFragment
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTransaction
import tabs.navigation.FragmentTransactionType

class CouponScreenObserver(private val fragment: MiraLixFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val items = p1 as List<GameType>
                // A list that arrives while this loader reports loading is dropped, not queued.
                // launchWhenStarted runs the setup only once the fragment is at least STARTED.
                if (!fragment.gameViewModel.otherGameLoader.isLoading()) {
                    fragment.lifecycleScope.launchWhenStarted { SetupTabsCoroutine(fragment, items, null).invokeSuspend(Unit) }
                }
            }
            1 -> {
                // A null id opens nothing; otherwise the id goes to the scratch card screen as a
                // string, with the OTHER card filter.
                val couponId = p1 as Int?
                if (couponId != null) {
                    fragment.getNavigationManager()?.addFragment(
                        ScratchCardFragment.getInstance(couponId.toString(), CardFilter.OTHER),
                        FragmentTransactionType.Add
                    )
                }
            }
            2 -> {
                val boolean = p1 as Boolean
                if (boolean) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            3 -> {
                val items = p1 as List<OtherGameItem>
                // Same guard as index 0, but checked against the scratch card loader.
                if (!fragment.gameViewModel.scratchCardLoader.isLoading()) {
                    fragment.lifecycleScope.launchWhenStarted { LoadListCoroutine(fragment, items, null).invokeSuspend(Unit) }
                }
            }
            4 -> {
                val otherGameTransaction = p1 as OtherGameTransaction
                val navigationManager = fragment.getNavigationManager()
                // Without a navigation manager the transaction is ignored. The selected game's
                // slug may be null when no game is selected.
                if (navigationManager != null) {
                    val selectedGame = fragment.gameViewModel.selectedGame?.gameSlug
                    val response = otherGameTransaction.couponHash
                    navigationManager.addFragment(OtherGameTransactionDetailFragment.newInstance(selectedGame, response), FragmentTransactionType.Add)
                }
            }
            5 -> {
                val boolean = p1 as Boolean
                if (boolean) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            6 -> {
                val items = p1 as List<OtherGameItem>
                // Same guard again, this time checked against the item lottery loader.
                if (!fragment.gameViewModel.itemLotteryLoader.isLoading()) {
                    fragment.lifecycleScope.launchWhenStarted { LoadTabsCoroutine(fragment, items, null).invokeSuspend(Unit) }
                }
            }
            else -> {
                // Every index not listed uses the same Boolean loading toggle as indices 2 and 5.
                val boolean = p1 as Boolean
                if (boolean) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
        }
    }
}
