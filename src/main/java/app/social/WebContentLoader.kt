/*
 * Feeds the repository's web content stream into the ranking view model's webContentState.
 * toWebContentResult maps Resource success, loading and error to the matching NetworkResult, and
 * anything else to null. WebContentLoader can run as a launch block, since invoke only calls load.
 */
package app.social

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.remote.NetworkDataSource
import app.remote.WebContent
import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.collectLatest

/** A web content answer of the repository (a Resource) as the ranking screen's result. */
internal fun toWebContentResult(result: Any?): NetworkDataSource.Companion.NetworkResult<WebContent>? = when (result) {
    is Resource.Success<*> -> NetworkDataSource.Companion.NetworkResult.Success(result.data as WebContent)
    is Resource.Loading -> NetworkDataSource.Companion.NetworkResult.Loading
    is Resource.Error -> NetworkDataSource.Companion.NetworkResult.Error(result.apiException.message)
    else -> null
}

class WebContentLoader(
    private val viewModel: RankingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Run as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Throws NullPointerException if webContentId is unset. postValue allows collection off
        // the main thread, but LiveData delivers only the last of several posts made before the
        // main thread runs.
        viewModel.webContentRepository.getWebContent(viewModel.webContentId!!)
            .collectLatest { result -> viewModel.webContentState.postValue(toWebContentResult(result)) }
    }
}
