package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.network.system.repository.ISystemRepository
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import com.oblelia.data.network.system.model.LiveChatBanner
import com.oblelia.data.util.Resource
import kotlinx.coroutines.launch

class SysaViaViewModel(
    val systemRepository: ISystemRepository,
    private val ioDispatcher: CoroutineDispatcher
): ViewModel() {
    val mutableChatBanner: MutableLiveData<LiveChatBanner?> = MutableLiveData()
    /**
     * Same instance as mutableChatBanner, so a write through either name reaches the same
     * observers.
     */
    val chatBanner: MutableLiveData<LiveChatBanner?> = mutableChatBanner

    /** The banner request as it loads (the shared flow collector posts it here); a success's banner goes on to chatBanner. */
    val result: MutableLiveData<Resource<*>> = object : MutableLiveData<Resource<*>>() {
        override fun postValue(value: Resource<*>?) {
            super.postValue(value)
            (value as? Resource.Success<*>)?.let { mutableChatBanner.postValue(it.data as? LiveChatBanner) }
        }
    }

    /** Loads the live-support banner (its image). */
    fun fetchBanner() {
        viewModelScope.launch(ioDispatcher) { collectLiveChatBanner() }
    }
}
