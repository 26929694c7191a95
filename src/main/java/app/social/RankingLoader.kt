package app.social

import app.remote.NetworkDataSource

/**
 * This loader writes its results directly into the view model's public fields and LiveData.
 */
class RankingLoader(private val viewModel: RankingViewModel) {

    suspend fun load() {
        val flow = viewModel.rankingRepository.getSocialBestsTabs()

        flow.collect { response ->
            when (response) {
                is NetworkDataSource.Companion.NetworkResult.Success -> {
                    val tabs = response.data.second.list.orEmpty()
                    // Tabs are appended, not replaced. The list must be filled before selectTab(0)
                    // reads index 0.
                    viewModel.tabsList.addAll(tabs)
                    // If the tab list is empty, this selects a null tab and clears the sub menus.
                    viewModel.selectTab(0)
                }

                is NetworkDataSource.Companion.NetworkResult.Error -> viewModel.errorState.value = response.exception
                NetworkDataSource.Companion.NetworkResult.Loading -> viewModel.loadingState.value = true
                NetworkDataSource.Companion.NetworkResult.NoInternet -> viewModel.errorState.value = response.message
            }
        }
    }
}
