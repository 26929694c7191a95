/*
 * Turns one click callback into a screen action, with the id fixed at construction deciding how
 * the argument is read: open a game list by slug, follow a deep link, apply a filter chip or
 * toggle a favourite. The argument is cast to the type that id expects, so pairing an id with the
 * wrong argument throws ClassCastException. Favourite changes are launched on the view model's
 * scope with its IO dispatcher.
 */
package app.games

import android.net.Uri
import app.deeplink.SectionRoute
import gamegrid.GamesOfChanceGridItem
import app.games.recent.GamesOfChanceRecentGameItemEntity
import app.image.AppUtils
import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList.GameFilterType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GamesOfChanceClickHandler(private val fragment: GamesOfChanceFragment, private val id: Int)
    : Function1<Any?,Unit> {

    override fun invoke(p1: Any?) {
        // Ids 0 to 4 are fixed actions; any other id falls through to the favourite toggle.
        when (id) {
            0 -> fragment.navigateToGameList(p1 as String?)

            // Son oynanan item tıklama
            1 -> {
                fragment.navigateToGameList((p1 as GamesOfChanceRecentGameItemEntity).slug)
            }

            // Deep link tık
            2 -> {
                val url = p1 as String?
                if (!url.isNullOrBlank()) {
                    // Links to the EvneTia host, bare or with the tutturapp scheme, are resolved
                    // on this screen; all other links go to MainActivity.
                    if (url.startsWith(SectionRoute.EvneTia.host) ||
                        url.startsWith("tutturapp://${SectionRoute.EvneTia.host}")) {
                        // The bare scheme link names no game, so the slug is null and nothing
                        // opens.
                        val deepLinkSlug = if (url == "tutturapp://${SectionRoute.EvneTia.host}") {
                            null
                        } else {
                            val redirectPart = url.substringAfter("tutturapp:/", url)
                            fragment.gamesViewModel.gameItems
                                .find { it.redirectUrl == redirectPart }
                                ?.slug
                        }
                        // No matching game or an empty slug leaves the click without effect.
                        deepLinkSlug?.takeIf { it.isNotEmpty() }?.let {
                            fragment.navigateToGameList(it)
                        }
                    } else {
                        val normalizedUrl = with(AppUtils) { url.normalizeDeepLink() }
                        (fragment.activity as? MainActivity)?.apply {
                            intent.putExtra("from_deep_link", true)
                            intent.data = Uri.parse(normalizedUrl)
                            delayedDeepLinkNavigate(1L)
                        }
                    }
                }
            }

            // Filtre seçimi
            3 -> {
                val filter = p1 as GameFilterType
                val vm = fragment.gamesViewModel
                // Stored so onGamesTabChanged can reapply this chip later.
                vm.selectedFilter = filter
                vm.gameListUiState.update {
                    it.copy(games = vm.filterGamesBy(filter))
                }
            }

            // Ana liste item tıklaması: navigate
            4 -> fragment.navigateToGameList((p1 as GamesOfChanceGridItem).slug)

            // Favori ekle / çıkar
            else -> {
                val item = p1 as GamesOfChanceGridItem
                val slug = item.slug
                if (item.isFavorite) {
                    val vm = fragment.gamesViewModel
                    if (!slug.isNullOrEmpty()) {
                        vm.viewModelScope.launch(vm.ioDispatcher) { vm.updateFavorite(slug) }
                    }
                } else {
                    val vm = fragment.gamesViewModel
                    if (!slug.isNullOrEmpty()) {
                        vm.viewModelScope.launch(vm.ioDispatcher) { vm.addFavorite(slug) }
                    }
                }
            }
        }
    }
}
