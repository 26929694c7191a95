package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun runObserveContent(viewModel: ContentViewModel) {

    viewModel.viewModelScope.launch {

        // Collection runs until the flow completes or viewModelScope is cancelled.
        viewModel.contentRepository.createFlow().collect { v ->
            viewModel.contentResult.postValue(v)

        }
    }

}

/** The same collection as a block for a launch on the caller's dispatcher. */
internal fun ObserveContentJob(viewModel: ContentViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.contentRepository.createFlow().collect { v -> viewModel.contentResult.postValue(v) }
}
