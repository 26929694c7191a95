/*
 * Fetches a paged result for one event and period in the view model's scope and posts the result's
 * first part to eventResult.
 */
package app.events

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun runFetchOddChange(viewModel: EventViewModel, eventId: Int, periodId: Int) {

    viewModel.viewModelScope.launch {

        try {

            val result = viewModel.eventRepository.fetchPaged(eventId, periodId).result()
            viewModel.eventResult.postValue(result.first)

        } catch (e: Exception) {
            // A failure posts nothing, so eventResult keeps its earlier value; the error is only
            // logged.
            Log.e("TapiResult error", "fetch odd change error: ${e.message}")

        }
    }
}
