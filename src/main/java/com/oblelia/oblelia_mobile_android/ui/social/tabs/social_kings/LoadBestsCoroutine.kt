/*
 * Fetches one page of the bests list, 50 per page, for the view model's current filter, query and
 * page. Each emitted Resource is turned into the view model's LiveData: Loading sets isLoading,
 * Success posts the results and emptiness and advances the page, and Error posts the message.
 * Every update uses postValue, so this can run off the main thread.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import com.oblelia.data.model.socialnew.kings.SocialBestsResponseData
import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadBestsCoroutine(
    viewScope: SocialKingsViewModel,
    isReLoading: Boolean = false
) {
    viewScope.socialKingsWinningsRepository
        .getBestsList(viewScope.filterId, viewScope.query, viewScope.page, 50).collectLatest {
            // Every state, Loading included, is posted paired with the filter it was fetched for.
            viewScope.resultLiveData.postValue(viewScope.filterId to it)
            when(it) {

                is Resource.Loading -> {
                    viewScope.isLoading.postValue(true)
                }

                is Resource.Success<*> -> {
                    // Throws if the data is null or of another type.
                    val data = it.data as SocialBestsResponseData
                    viewScope.isLoading.postValue(false)
                    viewScope.bests.postValue(data.results)
                    viewScope.isEmpty.postValue(data.pagination?.totalCount == 0)

                    // A null pagination counts as nonzero, so the page still advances and isEmpty
                    // is posted false; a total of 0 leaves the page unchanged.
                    if (data.pagination?.totalCount != 0)
                        viewScope.page++
                }

                is Resource.Error -> {
                    viewScope.isLoading.postValue(false)
                    viewScope.errorMessage.postValue(it.apiException.message)
                    // A reload (isReLoading true) posts false and keeps the current list; a first
                    // load posts true, so the empty state shows.
                    viewScope.isEmpty.postValue(!isReLoading)
                }
            }
        }
}
