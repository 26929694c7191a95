package app.evnetia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.OtherGameApiRepository
import app.remote.OtherGameTokenFetcher
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenRequest
import com.oblelia.oblelia_mobile_android.vo.other_game.OtherGameTokenResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The game being played: its name and the page (a url or a starter page's html) that runs it. */
data class GameInfoState(val gameUrl: String?, val gameName: String)

/** Whether the game's token is being fetched, and the last error. */
data class GameScreenState(val isLoading: Boolean, val errorMessage: String?)

/**
 * The game container: fetches the game's token for its slug (the provider answers with a url or a
 * starter script) and keeps the game's name, page and the other fast games.
 */
class EvneTiaViewModel(
    private val otherGameRepository: OtherGameApiRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The social view model factory's argument order; the game screen needs no finance calls. */
    constructor(
        ioDispatcher: CoroutineDispatcher,
        otherGameRepository: OtherGameApiRepository,
        financeRepository: app.remote.FinanceRepository
    ) : this(otherGameRepository, ioDispatcher)

    @JvmField
    val gameInfoFlow = MutableStateFlow(GameInfoState(null, ""))

    @JvmField
    val screenStateFlow = MutableStateFlow(GameScreenState(false, null))

    internal val fastGamesFlow = MutableStateFlow(EvneTiaGameContainerFastGameState(emptyList()))

    /** The token answer's provider (ertGaming, betSolution, mobileProcess). */
    @JvmField
    var unusedText: String? = null

    /** The game's type for its page: the provider that the token answer names. */
    val gameType: String? get() = unusedText

    val gameInfoState: StateFlow<GameInfoState> get() = gameInfoFlow
    val screenState: StateFlow<GameScreenState> get() = screenStateFlow
    val mutableScreenState: MutableStateFlow<GameScreenState> get() = screenStateFlow
    internal val fastGamesState: StateFlow<EvneTiaGameContainerFastGameState> get() = fastGamesFlow

    /** Fetches the token of the game [slug] and opens it. */
    fun loadGame(slug: String) {
        viewModelScope.launch(ioDispatcher) {
            OtherGameTokenFetcher(otherGameRepository, OtherGameTokenRequest(slug))
                .invoke(GameTokenCollector(this@EvneTiaViewModel) as FlowCollector<Resource<OtherGameTokenResponse>>)
        }
    }

    companion object {
        @JvmStatic
        fun setLoading(viewModel: EvneTiaViewModel, loading: Boolean) {
            viewModel.screenStateFlow.value = viewModel.screenStateFlow.value.copy(isLoading = loading)
        }
    }
}
