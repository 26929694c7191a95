package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import kotlinx.coroutines.flow.collectLatest

/**
 * Runs off the main thread, so every LiveData update uses postValue. Each page requests 50 items.
 */
internal suspend fun loadBestsCoroutine(
    viewScope: SocialKingsViewModel,
    isReLoading: Boolean = false
) {
    viewScope.socialKingsWinningsRepository
        .getBestsList(viewScope.filterId, viewScope.query, viewScope.page, 50).collectLatest {
            when(it) {

                is SdkUiEvent.Loading -> {
                    viewScope.isLoading.postValue(true)
                }

                is SdkUiEvent.HttpOk -> {
                    viewScope.isLoading.postValue(false)
                    viewScope.bests.postValue(it.data.results)
                    viewScope.isEmpty.postValue(it.data.pagination?.count == 0)

                    // The page advances unless count is 0; a missing pagination still advances it.
                    if (it.data.pagination?.count != 0)
                        viewScope.page++
                }

                is SdkUiEvent.HttpNotOk -> {
                    viewScope.isLoading.postValue(false)
                    viewScope.errorMessage.postValue(it.errorMessage)
                    // A failed reload keeps the empty state hidden; only a first load shows it.
                    viewScope.isEmpty.postValue(!isReLoading)
                }
            }
        }
}
