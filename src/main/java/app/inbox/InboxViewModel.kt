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
import com.oblelia.data.network.system.datasource.SystemRemoteDataSource
import com.oblelia.data.network.system.model.UnreadCountListResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

class InboxViewModel(
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher,
    val systemDataSource: SystemRemoteDataSource? = null,
) : ViewModel() {
    var inboxType = InboxType.KAMPANYALAR

    val listLiveData = MutableLiveData<Pair<List<*>, Int>>()
    val loadedLiveData = MutableLiveData<Boolean>()

    val messageContentLiveData = MutableLiveData<InboxMessageContentResponse>()
    val campaignLiveData = MutableLiveData<Campaign>()
    val countLiveData = MutableLiveData<Int>()

    /** The campaigns tab's list, and the unread counts of the three tabs. */
    val campaignsLiveData = MutableLiveData<Resource<List<Campaign>>>()
    val unreadCountLiveData = MutableLiveData<UnreadCountListResponse>()

    /** The items read on this device (the server's read flags lag behind), and the unread counts left. */
    val readCampaignIds = mutableSetOf<Int?>()
    val readAnnouncementIds = mutableSetOf<Int?>()
    val readMessageIds = mutableSetOf<Int?>()
    var unreadTotal = 0
    var unreadCampaigns = 0
    var unreadAnnouncements = 0
    var unreadMessages = 0

    /** The detail screen's names of its two results. */
    @JvmField val messageContentResult = messageContentLiveData
    @JvmField val campaignResult = campaignLiveData

    /** Loads the list of the selected tab: the campaigns, or the messages of its type. */
    fun loadList() {
        if (inboxType == InboxType.KAMPANYALAR) {
            viewModelScope.launch(defaultDispatcher, block = CollectMessagesTask(this))
        } else {
            viewModelScope.launch(defaultDispatcher, block = LoadListTask(this, inboxType.messageType))
        }
    }

    /** Loads the unread counts of the tabs. */
    fun loadUnreadCounts() {
        val source = systemDataSource ?: return
        viewModelScope.launch(defaultDispatcher) {
            source.getUnreadCountList().collect { result ->
                (result as? com.oblelia.data.util.Resource.Success<*>)?.data?.let { counts ->
                    counts as UnreadCountListResponse
                    unreadCampaigns = counts.unreadCampaignCount
                    unreadAnnouncements = counts.unreadAnnouncementCount
                    unreadMessages = counts.unreadMessageCount
                    unreadTotal = counts.inboxUnreadCount
                    unreadCountLiveData.postValue(counts)
                }
            }
        }
    }

    /** Marks every item of the selected tab read on the server (the list then reloads). */
    suspend fun markAllAsRead() = LoadInboxTask(this).invoke(viewModelScope)

    fun loadInboxMessage(messageId: Int) {
        viewModelScope.launch(defaultDispatcher, block = LoadMessageContentTask(this, messageId))
    }

    fun loadCampaign(slug: String) {
        viewModelScope.launch(defaultDispatcher, block = LoadCampaignTask(this, slug))
    }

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
