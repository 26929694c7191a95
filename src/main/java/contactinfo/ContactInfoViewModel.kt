/*
 * Holds the repository and dispatcher the sheet uses. It also holds an untyped LiveData state and
 * a Boolean loading flag, each exposed through a read-only view.
 */
package contactinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.remote.ProfileRepository

class ContactInfoViewModel(
    val profileRepository: ProfileRepository, val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val mutableState = MutableLiveData<Any?>(null)
    val state: LiveData<Any?> = mutableState

    /**
     * Starts false, and writes to it reach loadingFlow's collectors.
     */
    @JvmField val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

}
