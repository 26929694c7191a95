package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.network.system.repository.ISystemRepository
import kotlinx.coroutines.CoroutineDispatcher

class SysaViaViewModel(
    val systemRepository: ISystemRepository,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {
    val mutableChatBanner: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Same instance as mutableChatBanner, so a write through either name reaches the same
     * observers.
     */
    val chatBanner: MutableLiveData<Any?> = mutableChatBanner
}
