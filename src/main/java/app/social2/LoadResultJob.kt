/*
 * Fetches the module repository's default result once and posts it to kingsResult.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun runLoadResult(viewModel: SocialViewModel) {
    viewModel.viewModelScope.launch {
        val result = viewModel.moduleRepository.fetchDefault()
        viewModel.kingsResult.postValue(result)
    }

}
