package contentdashboard

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The content dashboard's tiles; the content shown now ([currentSlug]) is left out of them. */
class DashboardViewModel : ViewModel() {

    data class UiState(val items: List<DashboardItem> = emptyList())

    var currentSlug: String? = null

    val _uiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> get() = _uiState
}
