package app.social

import app.remote.NetworkDataSource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * This loader runs off the main thread and posts its results into the view model's LiveData.
 */
class RankingLoader(private val viewModel: RankingViewModel) {

    suspend fun load() {
        val flow = viewModel.rankingRepository.getSocialBestsTabs()

        flow.collect { response ->
            when (response) {
                is NetworkDataSource.Companion.NetworkResult.Success -> {
                    val tabs = response.data.second.list.orEmpty()
                    // The fragment's tabs observer replaces the tab list, selects the current tab and builds the pages.
                    viewModel.loadingState.postValue(Resource.success(tabs))
                }

                is NetworkDataSource.Companion.NetworkResult.Error -> viewModel.errorState.postValue(response.exception)
                NetworkDataSource.Companion.NetworkResult.Loading -> viewModel.loadingState.postValue(Resource.loading(null))
                NetworkDataSource.Companion.NetworkResult.NoInternet -> viewModel.errorState.postValue(response.message)
            }
        }
    }
}
