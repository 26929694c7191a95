package app.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.FinanceRepository
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxMessageContentResponse
import com.oblelia.oblelia_mobile_android.vo.inbox.InboxType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class InboxViewModel(
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    var inboxType = InboxType.KAMPANYALAR

    val listLiveData = MutableLiveData<Pair<List<*>, Int>>()
    val loadedLiveData = MutableLiveData<Boolean>()

    val messageContentLiveData = MutableLiveData<InboxMessageContentResponse>()
    val campaignLiveData = MutableLiveData<Campaign>()
    val countLiveData = MutableLiveData<Int>()

    init {
        viewModelScope.launch(defaultDispatcher, block = CollectMessagesTask(this))
    }

    companion object {
        @JvmStatic
        fun titleWithCount(
            count: Int,
            title: String,
        ): String {
            return when {
                count > 0 -> "$title ($count)"
                else ->
                    title
            }
        }
    }
}
