package app.social2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

internal fun runObserveContent(viewModel: ContentViewModel) {

    viewModel.viewModelScope.launch {

        // Collection runs until the flow completes or viewModelScope is cancelled.
        viewModel.contentRepository.createFlow().collect { v ->
            viewModel.contentResult.postValue(v)

        }
    }

}

/**
 * The same collection as a block for a launch on the caller's dispatcher, for the discover screen's campaigns
 * widget, which reads a finished load as Success or TapiError (a load still running posts nothing).
 */
internal fun ObserveContentJob(viewModel: ContentViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.contentRepository.createFlow().collect { v ->
        when (v.status) {
            Status.SUCCESS -> viewModel.contentResult.postValue(Success(v.data))
            Status.ERROR -> viewModel.contentResult.postValue(TapiError(Exception(v.message)))
            else -> {}
        }
    }
}
