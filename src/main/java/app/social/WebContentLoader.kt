package app.social

import kotlinx.coroutines.flow.collectLatest

class WebContentLoader(private val viewModel: RankingViewModel) {

    suspend fun load() {
        // webContentId must be set before load is called. If it is null, this throws
        // NullPointerException.
        viewModel.webContentRepository.getWebContent(viewModel.webContentId!!)
            .collectLatest { result -> viewModel.webContentState.postValue(result) }
    }
}
