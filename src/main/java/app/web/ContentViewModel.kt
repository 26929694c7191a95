package app.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData as d0_2
import app.remote.FinanceRepository
import kotlinx.coroutines.CoroutineDispatcher

class ContentViewModel(
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Created once, together with the view model, and kept for its lifetime.
     */
    val liveData = d0_2()
}
